// Stands in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Messages print to standard output after the name, and permissions come from a plain field,
 * unlike Minecraft's server-backed checks.
 */
public class Player {
    public final String name;
    public int permissionLevel;
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu();
    public AbstractContainerMenu containerMenu = inventoryMenu;

    public Player(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public boolean hasPermissions(int level) { return permissionLevel >= level; }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        EquipmentSlot slot = stack.isEmpty() ? null : stack.getItem().equipmentSlot();
        return slot == null ? EquipmentSlot.MAINHAND : slot;
    }

    public void sendSystemMessage(Component message) { System.out.println("[" + name + "] " + message.getString()); }
}
