// Stands in for Cobblemon's StarterChosenEvent.
package com.cobblemon.mod.common.api.events.starter;

import net.minecraft.server.level.*;

public class StarterChosenEvent {
    private final ServerPlayer player;
    private boolean canceled;

    public StarterChosenEvent(ServerPlayer player) { this.player = player; }
    public ServerPlayer getPlayer() { return player; }
    public boolean isCanceled() { return canceled; }
    public void cancel() { canceled = true; }
}
