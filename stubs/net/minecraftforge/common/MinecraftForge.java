// Forge stand-in: a listener refuses an event of another type with a ClassCastException.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.Consumer;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    /**
     * Forge instead matches listeners by their declared event type.
     */
    public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

    public void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            try {
                listener.accept(event);
            } catch (ClassCastException otherEvent) {
            }
        }
    }
}
