// Stands in for Cobblemon's EventObservable.
package com.cobblemon.mod.common.api.reactive;

import java.util.*;
import java.util.function.*;

public final class EventObservable<T> {
    private final List<Consumer<T>> handlers = new ArrayList<>();

    /**
     * subscribe returns nothing here, so a handler can never be removed.
     */
    public void subscribe(Consumer<T> handler) { handlers.add(handler); }
    public void post(T event) { handlers.forEach(handler -> handler.accept(event)); }
}
