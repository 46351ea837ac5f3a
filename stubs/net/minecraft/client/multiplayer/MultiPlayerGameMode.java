// Stands in for Minecraft's MultiPlayerGameMode.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;

public record MultiPlayerGameMode(ServerPlayer serverPlayer) {
    public void handleInventoryButtonClick(int containerId, int button) {
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        // Calls the server menu directly, whereas Minecraft sends a packet.
        if (menu.containerId == containerId && menu.stillValid(serverPlayer) && menu.clickMenuButton(serverPlayer, button)) {
            menu.broadcastChanges();
        }
    }
}
