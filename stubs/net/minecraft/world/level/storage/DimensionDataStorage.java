// Stands in for Minecraft's DimensionDataStorage; saved tags take the files' place.
package net.minecraft.world.level.storage;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved;

    public DimensionDataStorage(Map<String, CompoundTag> saved) { this.saved = saved; }

    // No registries: the tags hold stacks as they are
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> saved.containsKey(key)
                ? factory.deserializer().apply(saved.get(key), null) : factory.constructor().get());
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (data.isDirty()) saved.put(name, data.save(new CompoundTag(), null));
            data.setDirty(false);
        });
    }
}
