package com.midedor.cobblemonstarterkit;

import static org.junit.jupiter.api.Assertions.*;

import com.midedor.cobblemonstarterkit.client.StarterKitScreen;
import com.midedor.cobblemonstarterkit.data.StarterKitData;
import com.midedor.cobblemonstarterkit.menu.StarterKitMenu;

import host.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StarterKitTest {
    private final Host host = new Host();

    @BeforeAll
    static void loadMods() throws Exception {
        Host.loadMods();
    }

    // The operator ash, with 5 stone in hotbar slot 0, opens the editor; misty is a plain player
    @BeforeEach
    void openEditor() {
        run("join ash", "op ash", "ash give stone 5", "join misty", "ash /cobblemonstarterkit");
    }

    // Runs host actions and returns what they printed
    private String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Words are split on single spaces, so an action must not contain doubled spaces.
        for (String line : lines) host.act(line.split(" "));
        System.setOut(out);
        return printed.toString();
    }

    /**
     * The tests expect the kit slots to come first in the editor menu, so slot 1 shows a kit item
     * and slot 41 shows the stone from inventory slot 0.
     */
    private String menu(int slot) { return host.player("ash").containerMenu.slots.get(slot).getItem().toString(); }

    /**
     * Reads the stored kit of whichever server is current, so after a restart it shows what was
     * saved rather than the draft.
     */
    private String kit(int slot) { return StarterKitData.get(host.server).copyContents().getItem(slot).toString(); }

    private String inventory(String player, int slot) { return host.player(player).getInventory().getItem(slot).toString(); }

    @Test
    void modStartAndCommandOpenEditorWithKitAboveInventory() {
        // The host finds the menu type by the id that the mod registered
        assertInstanceOf(StarterKitScreen.class, host.client("ash").screen);
        assertEquals("10 cobblemon:poke_ball 5 minecraft:stone", menu(1) + " " + menu(41));
    }

    @Test
    void saveStoresDraftForRestartsAndCancelDiscardsIt() {
        // Before any edit, the server-side menu is expected to refuse the SAVE id, which matches
        // the grey Save button.
        assertFalse(host.player("ash").containerMenu.clickMenuButton(host.player("ash"), StarterKitMenu.SAVE));
        // THROW with button 1 throws the whole stack in kit slot 0, which changes the draft so
        // that Save stores it.
        assertTrue(run("ash click 0 1 THROW", "ash render 0 0", "ash press Save").contains("[ash] Starter kit saved."));
        // This second edit, emptying kit slot 1, is cancelled, so after the restart slot 1 still
        // holds its 10 poke balls.
        run("ash /cobblemonstarterkit", "ash click 1 1 THROW", "ash press Cancel");
        assertNull(host.client("ash").screen);
        // The restart saves the data storage into the Host's world map and starts a new server on
        // that map, so kit reads come from stored data.
        run("restart");
        assertEquals("empty 10 cobblemon:poke_ball", kit(0) + " " + kit(1));
    }

    @Test
    void screenEnablesSaveOnChangeAndLabelsEmptySlots() {
        // The mouse is over the player's own empty hotbar slot 3, then over the boots
        String drawn = run("ash press Save", "ash render 204 220");
        assertTrue(drawn.contains("\"Save\" 294 127 A0A0A0") && drawn.contains("\"4\"") && drawn.contains("\"Hotbar slot 3\""));
        drawn = run("ash click 0 1 THROW", "ash render 222 131");
        assertTrue(drawn.contains("\"Save\" 294 127 FFFFFF") && drawn.contains("\"Boots\""));
    }

    @Test
    void commandRefusals() {
        // Without operator rights, the stub dispatcher treats the command as unknown.
        assertTrue(run("misty /cobblemonstarterkit").contains("[misty] Unknown or incomplete command"));
        assertTrue(run("op misty", "misty /cobblemonstarterkit").contains("[misty] The starter kit editor is already open."));
        // After deop, a tick closes every menu whose stillValid fails, and that close sends a null
        // title, which clears ash's screen.
        run("deop ash", "tick");
        assertNull(host.client("ash").screen);
    }

    // A copied pumpkin: one goes into the helmet, none into the boots, the rest is dropped on a player slot or outside
    @Test
    void editingCopiesFromInventoryWithinTheDraftRules() {
        // The 10 pumpkins land in inventory slot 1, which these clicks reach as menu slot 42. The
        // expected result still has all 10 there, so picking them up copies them.
        run("ash give carved_pumpkin 10", "ash click 42 0 PICKUP", "ash click 36 0 PICKUP", "ash click 39 0 PICKUP", "ash click 41 0 PICKUP");
        // -999 is the slot number for a click outside the window.
        run("ash click 42 0 PICKUP", "ash click -999 0 PICKUP");
        assertEquals("empty 1 minecraft:carved_pumpkin empty 10 minecraft:carved_pumpkin",
                menu(36) + " " + menu(39) + " " + host.player("ash").containerMenu.getCarried() + " " + inventory("ash", 1));
        // THROW with button 0 removes a single item, which takes kit slot 1 from 10 to 9 poke
        // balls.
        run("ash click 0 1 THROW", "ash click 1 0 THROW", "ash click 39 0 QUICK_MOVE", "ash click 42 0 QUICK_MOVE");
        assertEquals("9 minecraft:carved_pumpkin 9 cobblemon:poke_ball 1 minecraft:carved_pumpkin", menu(0) + " " + menu(1) + " " + menu(39));
        run("ash click 41 0 PICKUP", "ash press Cancel");
        assertEquals("5 minecraft:stone", inventory("ash", 0));
    }

    // Occupied slots keep their items, overflow takes free slots, the rest drops; a cancel gives nothing
    @Test
    void starterGetsKitOnNextTick() {
        // 2304 is 36 full stacks of 64 stone.
        run("misty give stone 1", "join brock", "brock give stone 2304", "misty starter", "brock starter", "ash starter cancel");
        // Nothing arrives during the event itself; the kit is expected only after the next tick.
        assertEquals("empty", inventory("misty", 1));
        String out = run("tick");
        assertEquals("1 minecraft:stone 10 cobblemon:poke_ball 1 cobblemon:pokedex_red empty",
                inventory("misty", 0) + " " + inventory("misty", 1) + " " + inventory("misty", 3) + " " + inventory("ash", 1));
        assertTrue(out.contains("[brock] dropped 1 cobblemon:pokedex_red"));
    }
}
