// Stand-in for Minecraft 1.7.10 / Forge, written from the mods' calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
	/** By event type, each listener and its method. */
	private final Map<Class<?>, List<Object[]>> listeners = new HashMap<Class<?>, List<Object[]>>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				Class<?> type = method.getParameterTypes()[0];
				if (!listeners.containsKey(type)) {
					listeners.put(type, new ArrayList<Object[]>());
				}
				listeners.get(type).add(new Object[] { target, method });
			}
		}
	}

	/** Calls each method registered for the event's type. */
	public void post(Event event) {
		if (listeners.containsKey(event.getClass())) {
			for (Object[] listener : listeners.get(event.getClass())) {
				try {
					((Method) listener[1]).invoke(listener[0], event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
