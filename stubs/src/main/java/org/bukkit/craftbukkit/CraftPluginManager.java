// Stand-in for the Spigot 1.8.8 server: hands each event to every @EventHandler whose parameter is its class or a superclass, in registration order.
package org.bukkit.craftbukkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class CraftPluginManager implements PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();
	private final Consumer<String> out;

	public CraftPluginManager(Consumer<String> out) {
		this.out = out;
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			Class<?>[] parameters = method.getParameterTypes();
			if (method.isAnnotationPresent(EventHandler.class) && parameters.length == 1 && Event.class.isAssignableFrom(parameters[0])) {
				handlers.add(new Object[] {listener, method, plugin});
			}
		}
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in registration order; the real manager orders them by EventPriority, which
		// this stub's annotation cannot carry.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					out.accept("[server] Could not pass event " + event.getEventName() + " to " + ((Plugin) handler[2]).getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
