// Stand-in for Forge's net.minecraftforge.event.entity.player.ArrowNockEvent: a bow is about to be drawn.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ArrowNockEvent extends Event
{
	/** The stack the hand holds when a listener cancels the draw. */
	public ItemStack result;

	public ArrowNockEvent(EntityPlayer player, ItemStack result)
	{
		// The player is not kept, unlike Forge's event.
		this.result = result;
	}
}
