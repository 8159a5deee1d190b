/* Stand-in for the Minecraft 1.7.10 server (Bukkit API): only what TerraJobs calls. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	/** Keeps each @EventHandler method of the listener that takes one event. */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * Calls the handlers of the event's type by priority, then in the order they were registered,
	 * skipping those that ignore a cancelled event once it is cancelled. As on a server, a
	 * handler's exception is printed and the rest still run.
	 */
	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
				Method method = handler.getKey();
				EventHandler annotation = method.getAnnotation(EventHandler.class);
				boolean skipped = annotation.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled();
				if (annotation.priority() == priority && !skipped && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(handler.getValue(), event);
					} catch (ReflectiveOperationException e) {
						System.out.println("Could not pass event " + event.getClass().getSimpleName());
						e.printStackTrace();
					}
				}
			}
		}
	}
}
