/*
 * Stores the server-wide starter kit as 41 item stacks in world saved data, seeded with default
 * Cobblemon items when nothing has been saved yet. The editor reads it through copyContents,
 * compares a draft with matchesContents and writes it back with updateFrom. The starter handler
 * also reads it through copyContents, so callers only ever handle copies of the stored stacks.
 */
package com.midedor.cobblemonstarterkit.data;

import com.cobblemon.mod.common.CobblemonItems;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public final class StarterKitData extends SavedData {
    /**
     * Index layout used across the mod: 0 to 35 main inventory, 36 to 39 feet, legs, chest and
     * head, 40 offhand.
     */
    public static final int SIZE = 41;
    private static final SavedData.Factory<StarterKitData> FACTORY =
            new SavedData.Factory<>(StarterKitData::createDefault, StarterKitData::load, null);

    private final NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);

    public static StarterKitData get(MinecraftServer server) {
        // Always kept in the overworld's storage, so every dimension shares the same kit.
        return server.overworld().getDataStorage().computeIfAbsent(FACTORY, "cobblemonstarterkit");
    }

    /**
     * Used only when no saved file exists. Positions 0 to 2 are the first three hotbar slots.
     */
    private static StarterKitData createDefault() {
        StarterKitData data = new StarterKitData();
        data.items.set(0, new ItemStack(CobblemonItems.POKEDEX_RED));
        data.items.set(1, new ItemStack(CobblemonItems.POKE_BALL, 10));
        data.items.set(2, new ItemStack(CobblemonItems.POTION, 5));
        // Marked dirty so the default kit is written on the next save even if nobody edits it.
        data.setDirty();
        return data;
    }

    static StarterKitData load(CompoundTag tag, HolderLookup.Provider registries) {
        StarterKitData data = new StarterKitData();
        // Only positions recorded in the tag are filled; the rest stay empty.
        ContainerHelper.loadAllItems(tag, data.items, registries);
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        return ContainerHelper.saveAllItems(tag, items, registries);
    }

    /**
     * Each stack is copied, so changes to the returned container never reach the saved kit.
     */
    public SimpleContainer copyContents() {
        SimpleContainer container = new SimpleContainer(SIZE);
        for (int i = 0; i < SIZE; i++) {
            container.setItem(i, items.get(i).copy());
        }
        return container;
    }

    /**
     * ItemStack.matches compares item, count and components, so changing only a count counts as a
     * difference.
     */
    public boolean matchesContents(Container container) {
        for (int i = 0; i < SIZE; i++) {
            if (!ItemStack.matches(items.get(i), container.getItem(i))) return false;
        }
        return true;
    }

    /**
     * Copies the stacks so later edits to the draft do not change the saved kit; setDirty
     * schedules a write to disk.
     */
    public void updateFrom(Container container) {
        for (int i = 0; i < SIZE; i++) {
            items.set(i, container.getItem(i).copy());
        }
        setDirty();
    }
}
