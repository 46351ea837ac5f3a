// Stands in for Minecraft's CommandSourceStack: a player's, or the console's.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public record CommandSourceStack(MinecraftServer server, ServerPlayer player) {
    public boolean hasPermission(int level) { return (player == null ? 4 : player.permissionLevel) >= level; }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public MinecraftServer getServer() { return server; }

    public void sendFailure(Component message) {
        // Prints the text instead of sending it to the player's chat.
        System.out.println("[" + (player == null ? "console" : player.name) + "] " + message.getString());
    }
}
