// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.Event.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;

	public boolean isCanceled()
	{
		return this.canceled;
	}

	/**
	 * Forge throws here unless the event is marked cancelable.
	 */
	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}
}
