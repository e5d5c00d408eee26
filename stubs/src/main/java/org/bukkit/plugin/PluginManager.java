// Stand-in for Bukkit 1.8.8's PluginManager: runs the listeners' @EventHandler methods in priority order (sorted once, when registered).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Entry<Listener, Method>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
		// a stable sort: handlers of one priority keep the order they were registered in
		handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
	}

	public void callEvent(Event event) {
		for(Entry<Listener, Method> handler : handlers) {
			Method method = handler.getValue();
			if(method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler.getKey(), event);
				} catch(InvocationTargetException e) {
					System.out.println("Could not pass event " + event.getClass().getSimpleName() + ": " + e.getCause());
				} catch(IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
