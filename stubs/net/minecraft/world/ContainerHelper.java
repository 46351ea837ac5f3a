// Stands in for Minecraft's ContainerHelper.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

/**
 * Keeps stack copies under keys Slot0, Slot1 and so on and ignores registries, unlike Minecraft,
 * which writes an Items list of encoded stacks.
 */
public final class ContainerHelper {
    private ContainerHelper() {
    }

    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) tag.put("Slot" + i, items.get(i).copy());
        }
        return tag;
    }

    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        for (int i = 0; i < items.size(); i++) {
            if (tag.get("Slot" + i) instanceof ItemStack stack) items.set(i, stack.copy());
        }
    }
}
