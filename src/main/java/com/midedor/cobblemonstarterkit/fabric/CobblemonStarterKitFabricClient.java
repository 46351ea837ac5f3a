/*
 * Runs only on the client and binds the editor menu type to StarterKitScreen, so when a server
 * opens that menu the client builds this screen for it.
 */
package com.midedor.cobblemonstarterkit.fabric;

import com.midedor.cobblemonstarterkit.client.StarterKitScreen;
import com.midedor.cobblemonstarterkit.menu.StarterKitMenus;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.MenuScreens;

public final class CobblemonStarterKitFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Bind the editor menu type to its screen
        MenuScreens.register(StarterKitMenus.EDITOR, StarterKitScreen::new);
    }
}
