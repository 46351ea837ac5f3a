// Stands in for Minecraft's client, one per player.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

public class Minecraft {
    public final Player player;
    public final MultiPlayerGameMode gameMode;
    public final Font font = new Font();
    public AbstractContainerScreen<?> screen;

    public Minecraft(Player player, MultiPlayerGameMode gameMode) {
        this.player = player;
        this.gameMode = gameMode;
    }

    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        // The size is fixed at 480 by 270 here, whereas Minecraft passes the window's scaled size.
        if (screen != null) screen.init(this, 480, 270);
    }
}
