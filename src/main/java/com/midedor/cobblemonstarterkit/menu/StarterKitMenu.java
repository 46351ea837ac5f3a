/*
 * Server-authoritative editor for the starter kit. It works on a draft copy of the saved kit: 36
 * main slots, four armor slots and one offhand slot, then the player's 36 inventory slots as a
 * read-only palette. Clicks on palette slots place copies on the cursor, and the source items are
 * never moved; clicks on draft slots use normal menu handling. A data slot syncs whether the draft
 * differs from the saved kit, and the Save and Cancel buttons commit or discard it. Only the
 * server instance holds the data, so only it can save.
 */
package com.midedor.cobblemonstarterkit.menu;

import com.mojang.datafixers.util.Pair;
import com.midedor.cobblemonstarterkit.data.StarterKitData;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class StarterKitMenu extends AbstractContainerMenu {
    /**
     * Button ids sent by the screen and read in clickMenuButton.
     */
    public static final int SAVE = 0;
    public static final int CANCEL = 1;

    private final StarterKitData data;
    private final SimpleContainer draft;

    private final DataSlot changed;

    /**
     * Used by the menu type on the client, which has no saved data and starts with an empty draft
     * that the server fills by syncing.
     */
    public StarterKitMenu(int id, Inventory inventory) {
        this(id, inventory, null);
    }

    public StarterKitMenu(int id, Inventory inventory, StarterKitData data) {
        super(StarterKitMenus.EDITOR, id);
        this.data = data;
        draft = data == null ? new SimpleContainer(StarterKitData.SIZE) : data.copyContents();

        // Server side compares the draft to the saved kit; client side uses the synced value
        changed = addDataSlot(new DataSlot() {
            private int syncedValue;

            @Override
            public int get() {
                // On the server, for example, a draft that still equals the saved kit returns 0
                // and one that differs returns 1; the client only stores what was synced.
                return data == null ? syncedValue : data.matchesContents(draft) ? 0 : 1;
            }

            @Override
            public void set(int value) { syncedValue = value; }
        });

        // Menu slot index equals draft index here, which lets the rest of the menu test for draft
        // slots with index < SIZE.
        for (int i = 0; i < 36; i++) {
            int x = 8 + (i % 9) * 18;
            int y = 18 + (i / 9) * 18;
            addSlot(new Slot(draft, i, x, y));
        }
        EquipmentSlot[] equipment = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        ResourceLocation[] icons = {
                InventoryMenu.EMPTY_ARMOR_SLOT_BOOTS,
                InventoryMenu.EMPTY_ARMOR_SLOT_LEGGINGS,
                InventoryMenu.EMPTY_ARMOR_SLOT_CHESTPLATE,
                InventoryMenu.EMPTY_ARMOR_SLOT_HELMET
        };
        for (int i = 0; i < equipment.length; i++) {
            EquipmentSlot type = equipment[i];
            ResourceLocation icon = icons[i];
            // Columns run in reverse: boots at i = 0 sit in column 3 (x 62) and the helmet in
            // column 0 (x 8).
            addSlot(new Slot(draft, 36 + i, 8 + (3 - i) * 18, 90) {
                @Override
                public boolean mayPlace(ItemStack stack) {
                    // Accepts only items whose equipment slot matches this position, so a helmet
                    // cannot go into the boots slot.
                    return inventory.player.getEquipmentSlotForItem(stack) == type;
                }

                @Override
                public int getMaxStackSize() { return 1; }

                @Override
                public Pair<ResourceLocation, ResourceLocation> getNoItemIcon() {
                    return Pair.of(InventoryMenu.BLOCK_ATLAS, icon);
                }
            });
        }
        // Column 4 of the armor row; it has no placement rule, so any item fits.
        addSlot(new Slot(draft, 40, 80, 90) {
            @Override
            public Pair<ResourceLocation, ResourceLocation> getNoItemIcon() {
                return Pair.of(InventoryMenu.BLOCK_ATLAS, InventoryMenu.EMPTY_ARMOR_SLOT_SHIELD);
            }
        });

        // The player's own inventory is read-only and only serves as a source of copies
        for (int i = 0; i < 36; i++) {
            // The hotbar (0 to 8) sits at the bottom at y 179; rows 9 to 35 go at y 121, 139 and
            // 157.
            int y = i < 9 ? 179 : 121 + ((i / 9) - 1) * 18;
            addSlot(new Slot(inventory, i, 8 + (i % 9) * 18, y) {
                @Override
                public boolean mayPlace(ItemStack stack) { return false; }

                @Override
                public boolean mayPickup(Player player) { return false; }
            });
        }
    }

    @Override
    public boolean stillValid(Player player) {
        // The client always allows the menu to stay open; the server closes it as soon as the
        // player loses level-2 permission.
        return player.level().isClientSide || player.hasPermissions(2);
    }

    @Override
    public void clicked(int index, int button, ClickType type, Player player) {
        if (!stillValid(player)) return;
        // Swaps are ignored because they would move items directly between the draft and the
        // player's real inventory.
        if (type == ClickType.SWAP || index >= slots.size()) {
            return;
        }

        if (type == ClickType.QUICK_MOVE) {
            quickMoveStack(player, index);
        } else if (type == ClickType.THROW) {
            if (index >= 0 && index < StarterKitData.SIZE) {
                Slot slot = slots.get(index);
                // Left button removes one item and any other button removes the whole stack; the
                // removed items are discarded, not dropped into the world.
                slot.remove(button == 0 ? 1 : slot.getItem().getCount());
            }
        } else if (type == ClickType.QUICK_CRAFT) {
            super.clicked(index, button, type, player);
        } else if (index < 0) {
            if (type == ClickType.PICKUP) {
                if (button == 1) {
                    getCarried().shrink(1);
                } else {
                    setCarried(ItemStack.EMPTY);
                }
            }
        } else if (index >= StarterKitData.SIZE) {
            if (type == ClickType.PICKUP) {
                if (getCarried().isEmpty()) {
                    ItemStack source = slots.get(index).getItem();
                    setCarried(source.copyWithCount(button == 1 ? (source.getCount() + 1) / 2 : source.getCount()));
                } else {
                    setCarried(ItemStack.EMPTY);
                }
            }
        } else {
            super.clicked(index, button, type, player);
        }
        // Sends the result at once, including the changed flag the screen uses for the Save
        // button.
        broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        if (stillValid(player) && index >= 0 && index < slots.size()) {
            if (index < StarterKitData.SIZE) {
                // Shift-clicking a draft slot clears it instead of moving the stack anywhere.
                slots.get(index).set(ItemStack.EMPTY);
                return ItemStack.EMPTY;
            }

            ItemStack source = slots.get(index).getItem();
            if (source.isEmpty()) {
                return ItemStack.EMPTY;
            }
            // Works on a copy, so the player's stack stays untouched.
            ItemStack copy = source.copy();
            // Slots 36 to 39 are the armor slots. The first empty slot that accepts the item gets
            // one of it, and the rest is merged into main slots 0 to 35; the offhand is never
            // filled this way.
            for (int target = 36; target < 40; target++) {
                Slot armor = slots.get(target);
                if (!armor.hasItem() && armor.mayPlace(copy)) {
                    armor.set(copy.split(1));
                    break;
                }
            }
            moveItemStackTo(copy, 0, 36, false);
        }
        return ItemStack.EMPTY;
    }

    public boolean hasChanges() {
        return changed.get() != 0;
    }

    @Override
    public boolean clickMenuButton(Player player, int button) {
        // Saving needs the server-side data, a still-authorised player, and this menu as the
        // player's open one.
        if (data == null || !(player instanceof ServerPlayer serverPlayer)
                || !player.hasPermissions(2) || player.containerMenu != this) {
            return false;
        }
        if (button == SAVE) {
            // Returning false leaves the editor open when there is nothing to save.
            if (!hasChanges()) return false;
            data.updateFrom(draft);
            player.sendSystemMessage(Component.literal("Starter kit saved."));
        } else if (button != CANCEL) {
            return false;
        }
        // Cancel reaches this line without writing anything, so closing drops the draft.
        serverPlayer.closeContainer();
        return true;
    }

    @Override
    public boolean canDragTo(Slot slot) {
        // Drag-splitting can only place items into the draft slots.
        return slot.container == draft;
    }

    @Override
    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
        // A double-click collect gathers only from the draft, so palette slots are never emptied
        // into the cursor.
        return slot.container == draft;
    }

    @Override
    public void removed(Player player) {
        // Clears the cursor before the base removal, which would otherwise put a copied palette
        // item into the player's real inventory or drop it.
        setCarried(ItemStack.EMPTY);
        super.removed(player);
    }
}
