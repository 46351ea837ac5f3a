/*
 * Hands out the saved starter kit when a player picks a Cobblemon starter. Each kit position i
 * goes into the player's inventory position i, so in vanilla Inventory indexing 36 to 39 are armor
 * and 40 is the offhand. Stacks whose target slot is occupied are collected and given after all
 * direct placements, then dropped if they still don't fit.
 */
package com.midedor.cobblemonstarterkit.event;

import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.starter.StarterChosenEvent;
import com.midedor.cobblemonstarterkit.data.StarterKitData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public final class StarterKitEvents {
    private StarterKitEvents() {
    }

    public static void register() {
        CobblemonEvents.STARTER_CHOSEN.subscribe(StarterKitEvents::onStarterChosen);
    }

    private static void onStarterChosen(StarterChosenEvent event) {
        ServerPlayer player = event.getPlayer();
        MinecraftServer server = player.getServer();
        // Deferred so that other handlers get a chance to cancel the event first
        server.tell(new TickTask(server.getTickCount(), () -> {
            // Checked inside the task because a handler that runs later may cancel the event after
            // this one is subscribed.
            if (event.isCanceled()) return;
            SimpleContainer kit = StarterKitData.get(server).copyContents();
            List<ItemStack> overflow = new ArrayList<>();
            for (int i = 0; i < kit.getContainerSize(); i++) {
                ItemStack stack = kit.getItem(i);
                if (stack.isEmpty()) continue;
                // For example, if the player already holds something in slot 0, the kit's item for
                // slot 0 goes to overflow rather than replacing it.
                if (player.getInventory().getItem(i).isEmpty()) {
                    player.getInventory().setItem(i, stack);
                } else {
                    overflow.add(stack);
                }
            }
            // Runs only after every direct placement, so overflow cannot take a free slot that a
            // later kit position needed.
            overflow.forEach(stack -> giveItem(player, stack));
            player.getInventory().setChanged();
            // Sends the changed slots to the client straight away rather than waiting for the next
            // sync.
            player.containerMenu.broadcastChanges();
        }));
    }

    private static void giveItem(ServerPlayer player, ItemStack stack) {
        // add shrinks the stack by the amount it placed, so anything left over is dropped at the
        // player.
        player.getInventory().add(stack);
        if (!stack.isEmpty()) {
            player.drop(stack, false);
        }
    }
}
