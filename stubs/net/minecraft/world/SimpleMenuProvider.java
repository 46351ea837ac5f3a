// Stands in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;

/**
 * Has no createMenu, unlike Minecraft's provider, which delegates to the constructor.
 */
public record SimpleMenuProvider(MenuConstructor menuConstructor, Component title) {
    public Component getDisplayName() { return title; }
}
