// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventBus: hands events to @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener)
	{
		this.listeners.add(listener);
	}

	public void unregister(Object listener)
	{
		this.listeners.remove(listener);
	}

	/** Returns true when a listener cancelled the event. */
	public boolean post(Event event)
	{
		// Cancelled events still reach later listeners here; Forge skips those unless they set
		// receiveCanceled.
		for (Object listener : this.listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
				}
		return event.isCanceled();
	}
}
