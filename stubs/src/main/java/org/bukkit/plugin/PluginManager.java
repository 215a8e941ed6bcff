// Stand-in for the server API (not the real one).
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Method> handlers = new ArrayList<Method>();

    /**
     * Unlike Bukkit, the plugin argument is unused, and handlers run in registration order without
     * priorities.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    /** Calls each @EventHandler method whose parameter takes the event. */
    public void callEvent(Event event) throws ReflectiveOperationException {
        for (int i = 0; i < handlers.size(); i++) {
            if (handlers.get(i).getParameterTypes()[0].isInstance(event)) {
                handlers.get(i).invoke(listeners.get(i), event);
            }
        }
    }
}
