package com.midedor.cobblemonstarterkit.fabric;

import com.midedor.cobblemonstarterkit.client.StarterKitScreen;
import com.midedor.cobblemonstarterkit.menu.StarterKitMenus;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

/**
 * Runs only on the physical client, keeping screen classes off dedicated servers.
 */
public final class CobblemonStarterKitFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Bind the editor menu type to its screen
        class_3929.method_17542(StarterKitMenus.EDITOR, StarterKitScreen::new);
    }
}
