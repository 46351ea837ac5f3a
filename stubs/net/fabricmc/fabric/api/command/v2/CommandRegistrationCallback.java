// Stands in for Fabric API's CommandRegistrationCallback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.*;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>();

    void register(CommandDispatcher<CommandSourceStack> dispatcher, HolderLookup.Provider registryAccess,
            Commands.CommandSelection environment);
}
