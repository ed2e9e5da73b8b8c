// Stand-in for Forge's net.minecraftforge.event.entity.player.ArrowLooseEvent: a drawn bow is let go.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ArrowLooseEvent extends Event
{
	/** Ticks held; a listener may change it. */
	public int charge;

	public ArrowLooseEvent(EntityPlayer player, ItemStack bow, int charge)
	{
		// Player and bow are not kept, unlike Forge's event.
		this.charge = charge;
	}
}
