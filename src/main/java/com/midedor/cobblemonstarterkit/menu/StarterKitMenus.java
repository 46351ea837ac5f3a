package com.midedor.cobblemonstarterkit.menu;

import com.midedor.cobblemonstarterkit.CobblemonStarterKit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

/**
 * Defines the editor's menu type and id. StarterKitMenu::new resolves to the two-argument
 * constructor, so menus built from this type, as on the client, have no saved data.
 */
public final class StarterKitMenus {
    public static final ResourceLocation ID =
            ResourceLocation.fromNamespaceAndPath(CobblemonStarterKit.MOD_ID, "kit_editor");
    public static final MenuType<StarterKitMenu> EDITOR =
            new MenuType<>(StarterKitMenu::new, FeatureFlags.DEFAULT_FLAGS);

    private StarterKitMenus() {
    }
}
