// Stands in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public record Item(String id, int maxStackSize, EquipmentSlot equipmentSlot) {
}
