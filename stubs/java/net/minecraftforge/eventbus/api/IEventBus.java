// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, by their parameter's event type. */
    void register(Object target);
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);
    void post(Event event);
}
