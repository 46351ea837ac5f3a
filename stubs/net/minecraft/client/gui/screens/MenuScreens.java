// Stands in for Minecraft's MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    private MenuScreens() {
    }

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void register(MenuType<M> type,
            ScreenConstructor<M, U> factory) {
        SCREENS.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft minecraft, int id, Component title) {
        Inventory inventory = minecraft.player.getInventory();
        // A type with no registered factory throws a NullPointerException here, whereas Minecraft
        // logs a warning and opens no screen.
        minecraft.setScreen(((ScreenConstructor<T, ?>) SCREENS.get(type)).create(type.create(id, inventory), inventory, title));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
