// Stands in for Cobblemon's CobblemonEvents.
package com.cobblemon.mod.common.api.events;

import com.cobblemon.mod.common.api.events.starter.*;
import com.cobblemon.mod.common.api.reactive.*;

public final class CobblemonEvents {
    public static final EventObservable<StarterChosenEvent> STARTER_CHOSEN = new EventObservable<>();

    private CobblemonEvents() {
    }
}
