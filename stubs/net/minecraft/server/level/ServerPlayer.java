// Stands in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class ServerPlayer extends Player {
    public MinecraftServer server;
    // To this player's client, set by the host: the open-screen packet, or the close one with no title
    public BiConsumer<AbstractContainerMenu, Component> connection = (menu, title) -> { };
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, String name) {
        super(name, server.overworld());
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public OptionalInt openMenu(SimpleMenuProvider provider) {
        closeContainer();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.menuConstructor().createMenu(containerCounter, getInventory(), this);
        connection.accept(containerMenu, provider.getDisplayName());
        containerMenu.broadcastChanges();
        return OptionalInt.of(containerCounter);
    }

    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = inventoryMenu;
        connection.accept(containerMenu, null);
    }

    /**
     * Only prints, unlike Minecraft, which puts an item entity into the world.
     */
    public void drop(ItemStack stack, boolean throwRandomly) { System.out.println("[" + name + "] dropped " + stack); }
}
