// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: makes event buses; a listener gets each posted event of its type or a subtype, in the order registered.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class BusBuilder {
	public static IEventBus builder() {
		return new IEventBus() {
			private record Listener(Class<?> type, Consumer<Event> call) {
			}

			private final List<Listener> listeners = new CopyOnWriteArrayList<>();

			public void register(Object target) {
				boolean isClass = target instanceof Class<?>;
				for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
					if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1)
						listeners.add(new Listener(m.getParameterTypes()[0], e -> {
							try {
								m.invoke(isClass ? null : target, e);
							} catch (ReflectiveOperationException ex) {
								throw new IllegalStateException(ex.getCause() != null ? ex.getCause() : ex);
							}
						}));
			}

			@SuppressWarnings("unchecked")
			public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
				listeners.add(new Listener(type, e -> listener.accept((T) e)));
			}

			public boolean post(Event event) {
				for (Listener l : listeners)
					if (l.type().isInstance(event))
						l.call().accept(event);
				// Always false, since this stub has no cancelling; Forge's bus returns true for a
				// cancelled event and also orders listeners by priority.
				return false;
			}
		};
	}
}
