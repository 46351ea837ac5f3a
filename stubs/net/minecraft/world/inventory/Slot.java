// Stands in for Minecraft's Slot.
package net.minecraft.world.inventory;

import com.mojang.datafixers.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/**
 * set skips setChanged, remove splits the stack in place, and safeInsert returns nothing and
 * matches by item alone, unlike Minecraft, which notifies the container and compares components.
 */
public class Slot {
    public final Container container;
    private final int slot;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public int getContainerSlot() { return slot; }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }

    public void set(ItemStack stack) { container.setItem(slot, stack); }
    public ItemStack remove(int amount) { return getItem().split(amount); }

    public boolean mayPlace(ItemStack stack) { return true; }
    public boolean mayPickup(Player player) { return true; }
    public int getMaxStackSize() { return 64; }
    public Pair<ResourceLocation, ResourceLocation> getNoItemIcon() { return null; }

    public void safeInsert(ItemStack stack, int amount) {
        ItemStack in = getItem();
        if (stack.isEmpty() || !mayPlace(stack) || !in.isEmpty() && !ItemStack.isSameItem(in, stack)) return;
        int moved = Math.min(Math.min(amount, stack.getCount()), Math.min(getMaxStackSize(), stack.getMaxStackSize()) - in.getCount());
        if (moved > 0) {
            set(stack.copyWithCount(in.getCount() + moved));
            stack.shrink(moved);
        }
    }
}
