// Fabric API stand-in.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public record Event<T>(List<T> listeners) {
    public Event() {
        this(new ArrayList<>());
    }

    /**
     * Only appends; Fabric's Event exposes an invoker rather than the listener list.
     */
    public void register(T listener) {
        listeners.add(listener);
    }
}
