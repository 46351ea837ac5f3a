// Stands in for Fabric Loader starting a Minecraft client with its integrated server (README.md).
package host;

import com.cobblemon.mod.common.*;
import com.cobblemon.mod.common.api.events.*;
import com.cobblemon.mod.common.api.events.starter.*;
import com.google.gson.*;
import com.mojang.brigadier.exceptions.*;

import java.io.*;
import java.util.*;

import net.fabricmc.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public final class Host {
    private static final List<Item> ITEMS = List.of(CobblemonItems.POKEDEX_RED, CobblemonItems.POKE_BALL,
            CobblemonItems.POTION, new Item("minecraft:stone", 64, null), new Item("minecraft:carved_pumpkin", 64, EquipmentSlot.HEAD));
    // The world's saved data, which outlives a server
    private final Map<String, CompoundTag> world = new HashMap<>();
    private final Map<String, Minecraft> clients = new HashMap<>();
    public MinecraftServer server = new MinecraftServer(world);

    public static void main(String[] args) throws Exception {
        loadMods();
        Host host = new Host();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) host.act(line.trim().split(" +"));
    }

    public static void loadMods() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Only plain class names work here, each built through a public no-argument constructor,
        // whereas Fabric also accepts field and method references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    public ServerPlayer player(String name) { return clients.get(name).gameMode.serverPlayer(); }

    public Minecraft client(String name) { return clients.get(name); }

    public void act(String... words) {
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "op", "deop" -> player(words[1]).permissionLevel = words[0].equals("op") ? 2 : 0;
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) server.tickServer();
            }
            case "restart" -> restart();
            default -> act(player(words[0]), clients.get(words[0]), words);
        }
    }

    private void act(ServerPlayer player, Minecraft client, String[] words) {
        switch (words[1]) {
            case "click" -> player.containerMenu.clicked(Integer.parseInt(words[2]), Integer.parseInt(words[3]),
                    ClickType.valueOf(words[4]), player);
            case "press" -> client.screen.children().stream()
                    .filter(button -> button.getMessage().getString().equals(words[2])).forEach(button -> button.onPress());
            case "render" -> client.screen.render(new GuiGraphics(), Integer.parseInt(words[2]), Integer.parseInt(words[3]), 0);
            case "give" -> player.getInventory().add(new ItemStack(ITEMS.stream()
                    .filter(item -> item.id().endsWith(":" + words[2])).findFirst().orElseThrow(), Integer.parseInt(words[3])));
            case "starter" -> {
                StarterChosenEvent event = new StarterChosenEvent(player);
                CobblemonEvents.STARTER_CHOSEN.post(event);
                if (words.length > 2) event.cancel();
            }
            case "inv" -> {
                for (int i = 0; i < 41; i++) {
                    ItemStack stack = player.getInventory().getItem(i);
                    if (!stack.isEmpty()) System.out.println("[" + player.name + "] slot " + i + ": " + stack);
                }
            }
            default -> {
                try {
                    int result = server.getCommands().getDispatcher().execute(words[1].substring(1), new CommandSourceStack(server, player));
                    System.out.println("[" + player.name + "] result " + result);
                } catch (CommandSyntaxException e) {
                    System.out.println("[" + player.name + "] " + e.getMessage());
                }
            }
        }
    }

    private void join(String name) {
        ServerPlayer player = new ServerPlayer(server, name);
        server.getPlayerList().getPlayers().add(player);
        Minecraft client = new Minecraft(new Player(name, new Level(true)), new MultiPlayerGameMode(player));
        clients.put(name, client);
        player.connection = (menu, title) -> {
            client.setScreen(null);
            if (title == null) return;
            // The open-screen packet names the menu type by its registry id
            MenuScreens.create(BuiltInRegistries.MENU.get(BuiltInRegistries.MENU.getKey(menu.getType())), client, menu.containerId, title);
            menu.clientMenu = client.screen.getMenu();
        };
    }

    private void restart() {
        server.overworld().getDataStorage().save();
        MinecraftServer next = new MinecraftServer(world);
        for (Minecraft client : clients.values()) {
            ServerPlayer player = client.gameMode.serverPlayer();
            player.closeContainer();
            player.server = next;
            next.getPlayerList().getPlayers().add(player);
        }
        server = next;
    }
}
