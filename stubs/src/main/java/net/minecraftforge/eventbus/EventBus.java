// Stand-in for Forge's event bus: dispatches an event to the listeners whose event type it is an instance of.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.*;
import java.util.*;
import java.lang.reflect.*;
import java.util.function.Consumer;


public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Consumer<Event> handler) {
	}

	private final List<Listener> listeners = new ArrayList<>();
	private final Set<Object> registered = new HashSet<>();

	@Override
	public void register(Object target) {
		if (!registered.add(target))
			return;
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			// A method with another parameter count is skipped silently here, where Forge's bus
			// throws an IllegalArgumentException.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1)
				continue;
			method.setAccessible(true);
			Object receiver = isClass ? null : target;
			listeners.add(new Listener(method.getParameterTypes()[0], event -> {
				try {
					method.invoke(receiver, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
				}
			}));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
		listeners.add(new Listener(eventType, event -> consumer.accept((T) event)));
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		throw new UnsupportedOperationException("the stand-in bus needs the event type: addListener(Class, Consumer)");
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added, because this stub has no priorities; Forge's
		// bus orders them by EventPriority.
		for (Listener listener : new ArrayList<>(listeners)) {
			if (listener.type().isInstance(event))
				listener.handler().accept(event);
		}
		return event.isCancelable() && event.isCanceled();
	}
}
