// Stands in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/**
 * broadcastChanges copies slot items, data slot values and the carried stack straight into the
 * linked clientMenu, where Minecraft syncs them over the network.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;
    // The client's copy, kept in step by broadcastChanges; the host links it
    public AbstractContainerMenu clientMenu;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    protected DataSlot addDataSlot(DataSlot dataSlot) {
        dataSlots.add(dataSlot);
        return dataSlot;
    }

    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack stack) { carried = stack; }
    public boolean clickMenuButton(Player player, int button) { return false; }
    public boolean canDragTo(Slot slot) { return true; }
    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) { return true; }

    /**
     * stillValid and quickMoveStack are abstract in Minecraft, but here they give true and EMPTY.
     */
    public boolean stillValid(Player player) { return true; }
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (boolean merging : new boolean[] {true, false}) {
            for (int i = start; i < end; i++) {
                Slot slot = slots.get(reverse ? start + end - 1 - i : i);
                if (merging == slot.hasItem()) slot.safeInsert(stack, stack.getCount());
            }
        }
        return stack.getCount() != before;
    }

    public void removed(Player player) {
        if (!carried.isEmpty()) player.getInventory().add(carried);
        carried = ItemStack.EMPTY;
    }

    public void broadcastChanges() {
        if (clientMenu == null) return;
        for (int i = 0; i < slots.size(); i++) clientMenu.slots.get(i).set(slots.get(i).getItem().copy());
        for (int i = 0; i < dataSlots.size(); i++) clientMenu.dataSlots.get(i).set(dataSlots.get(i).get());
        clientMenu.carried = carried.copy();
    }

    // PICKUP only: take all or half, place all or one; the kit menu handles the other types
    public void clicked(int index, int button, ClickType type, Player player) {
        if (type != ClickType.PICKUP) return;
        Slot slot = slots.get(index);
        ItemStack in = slot.getItem();
        if (carried.isEmpty()) {
            if (slot.mayPickup(player)) carried = slot.remove(button == 0 ? in.getCount() : (in.getCount() + 1) / 2);
        } else {
            slot.safeInsert(carried, button == 0 ? carried.getCount() : 1);
        }
    }
}
