/*
 * Holds the mod's id and shared logger and performs one-time setup: init logs a load message and
 * subscribes the starter-chosen handler. A static flag makes repeated init calls return early, so
 * the handler is subscribed once per class load.
 */
package com.midedor.cobblemonstarterkit;

import com.mojang.logging.LogUtils;
import com.midedor.cobblemonstarterkit.event.StarterKitEvents;

import org.slf4j.Logger;

public final class CobblemonStarterKit {
    public static final String MOD_ID = "cobblemonstarterkit";
    public static final Logger LOGGER = LogUtils.getLogger();
    private static boolean initialized;

    private CobblemonStarterKit() {
    }

    public static void init() {
        // Without this guard a second call would subscribe the starter handler again, and each
        // starter choice would then hand out the kit twice.
        if (initialized) return;
        initialized = true;
        LOGGER.info("Loading Cobblemon Starter Kit");
        StarterKitEvents.register();
    }
}
