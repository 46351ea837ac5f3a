// Stands in for Minecraft's InventoryMenu, here with no slots.
package net.minecraft.world.inventory;

import net.minecraft.resources.*;

public class InventoryMenu extends AbstractContainerMenu {
    public static final ResourceLocation BLOCK_ATLAS = ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png");
    public static final ResourceLocation EMPTY_ARMOR_SLOT_HELMET = icon("helmet");
    public static final ResourceLocation EMPTY_ARMOR_SLOT_CHESTPLATE = icon("chestplate");
    public static final ResourceLocation EMPTY_ARMOR_SLOT_LEGGINGS = icon("leggings");
    public static final ResourceLocation EMPTY_ARMOR_SLOT_BOOTS = icon("boots");
    public static final ResourceLocation EMPTY_ARMOR_SLOT_SHIELD = icon("shield");

    /**
     * Takes none of the inventory, active flag or player that Minecraft's constructor needs.
     */
    public InventoryMenu() { super(null, 0); }

    private static ResourceLocation icon(String name) {
        return ResourceLocation.withDefaultNamespace("item/empty_armor_slot_" + name);
    }
}
