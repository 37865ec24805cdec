// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Calls, in registration order, each listener whose event type matches the posted event; unlike
 * Forge's bus, it has no priorities or cancellation, and post returns nothing.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call, OnlyIn side) { }

    private final List<Listener> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        Class<?> c = target instanceof Class<?> k ? k : target.getClass();
        for (Method m : c.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
            if ((target instanceof Class<?>) != Modifier.isStatic(m.getModifiers())) continue;
            Object self = target instanceof Class<?> ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, self, e), m.getAnnotation(OnlyIn.class)));
        }
    }

    private static void invoke(Method m, Object self, Event e) {
        try {
            m.setAccessible(true);
            m.invoke(self, e);
        } catch (InvocationTargetException x) {
            throw x.getCause() instanceof RuntimeException r ? r : new RuntimeException(x.getCause());
        } catch (IllegalAccessException x) {
            throw new RuntimeException(x);
        }
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, e -> listener.accept((T) e), null));
    }

    @Override public void post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (l.type.isInstance(event) && (l.side == null || l.side.value() == FMLEnvironment.dist)) l.call.accept(event);
        }
    }
}
