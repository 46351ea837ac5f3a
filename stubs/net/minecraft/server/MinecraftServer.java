// Stands in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final Commands commands = new Commands();
    private final PlayerList playerList = new PlayerList();
    private final List<TickTask> tasks = new ArrayList<>();
    private int tickCount;

    public MinecraftServer(Map<String, CompoundTag> savedData) {
        overworld = new ServerLevel(new DimensionDataStorage(savedData));
    }

    public ServerLevel overworld() { return overworld; }
    public Commands getCommands() { return commands; }
    public PlayerList getPlayerList() { return playerList; }
    public int getTickCount() { return tickCount; }
    public void tell(TickTask task) { tasks.add(task); }

    public void tickServer() {
        tickCount++;
        // A task's tick is ignored: each queued task runs on the next call, and a task queued
        // while these run waits for the call after that.
        List<TickTask> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(TickTask::run);
        // As each player's tick does, an invalid menu closes
        for (ServerPlayer player : playerList.getPlayers()) {
            if (!player.containerMenu.stillValid(player)) player.closeContainer();
        }
    }
}
