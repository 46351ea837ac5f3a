// Stands in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.builder.*;

import net.fabricmc.fabric.api.command.v2.*;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // As Fabric API does, for each server's new dispatcher
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, CommandSelection.INTEGRATED));
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /**
     * Only INTEGRATED exists here; Minecraft's enum also has ALL and DEDICATED.
     */
    public enum CommandSelection {
        INTEGRATED
    }
}
