// Stands in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage;

    public ServerLevel(DimensionDataStorage dataStorage) {
        super(false);
        this.dataStorage = dataStorage;
    }

    public DimensionDataStorage getDataStorage() { return dataStorage; }
}
