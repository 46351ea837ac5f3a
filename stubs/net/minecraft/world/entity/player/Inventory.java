// Stands in for Minecraft's Inventory: 0-35 main (0-8 the hotbar), 36-39 armor from feet to head, 40 offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public final Player player;

    public Inventory(Player player) {
        super(41);
        this.player = player;
    }

    public void add(ItemStack stack) {
        for (boolean merging : new boolean[] {true, false}) {
            for (int i = 0; i < 36; i++) {
                if (merging != getItem(i).isEmpty()) new Slot(this, i, 0, 0).safeInsert(stack, stack.getCount());
            }
        }
    }
}
