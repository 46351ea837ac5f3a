/*
 * Registers the operator command that opens the starter kit editor for the player who runs it. It
 * allows only one open editor across the whole server. The editor receives the server's saved kit
 * data, so that menu instance compares its draft with the saved kit and can save to it.
 */
package com.midedor.cobblemonstarterkit.command;

import com.mojang.brigadier.CommandDispatcher;
import com.midedor.cobblemonstarterkit.data.StarterKitData;
import com.midedor.cobblemonstarterkit.menu.StarterKitMenu;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;

public final class StarterKitCommand {
    private StarterKitCommand() {
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 is the usual command-operator level; StarterKitMenu applies the same
        // level to stay open and to save.
        dispatcher.register(Commands.literal("cobblemonstarterkit")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    // Throws when the source is not a player, so the console cannot open the
                    // editor.
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    // Only one editor may be open at a time across the server
                    for (ServerPlayer online : context.getSource().getServer().getPlayerList().getPlayers()) {
                        if (online.containerMenu instanceof StarterKitMenu) {
                            context.getSource().sendFailure(Component.literal("The starter kit editor is already open."));
                            return 0;
                        }
                    }
                    StarterKitData data = StarterKitData.get(context.getSource().getServer());
                    // Returns 1 when the menu opened and 0 otherwise. The data instance is
                    // captured here, so only this server-side menu holds a reference to it.
                    return player.openMenu(new SimpleMenuProvider(
                            (id, inventory, menuPlayer) -> new StarterKitMenu(id, inventory, data),
                            Component.literal("Starter Kit")
                    )).isPresent() ? 1 : 0;
                }));
    }
}
