// Stands in for Cobblemon's CobblemonItems.
package com.cobblemon.mod.common;

import net.minecraft.world.item.*;

public final class CobblemonItems {
    public static final Item POKEDEX_RED = new Item("cobblemon:pokedex_red", 1, null);
    public static final Item POKE_BALL = new Item("cobblemon:poke_ball", 64, null);
    public static final Item POTION = new Item("cobblemon:potion", 16, null);

    private CobblemonItems() {
    }
}
