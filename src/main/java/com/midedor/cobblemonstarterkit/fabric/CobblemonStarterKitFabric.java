/*
 * Sets up the mod on Fabric: registers the editor menu type in the game's menu registry, runs the
 * shared initialization, then subscribes to command registration.
 */
package com.midedor.cobblemonstarterkit.fabric;

import com.midedor.cobblemonstarterkit.CobblemonStarterKit;
import com.midedor.cobblemonstarterkit.command.StarterKitCommand;
import com.midedor.cobblemonstarterkit.menu.StarterKitMenus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class CobblemonStarterKitFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Register the editor menu type in the menu registry
        Registry.register(BuiltInRegistries.MENU, StarterKitMenus.ID, StarterKitMenus.EDITOR);
        CobblemonStarterKit.init();
        // The dispatcher exists only when this event fires, so commands are added in the callback;
        // the registry access and environment arguments go unused.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                StarterKitCommand.register(dispatcher));
    }
}
