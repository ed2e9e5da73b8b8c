// Stand-in for the game's net.minecraft.util.MovingObjectPosition: what a projectile hit.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	/** The entity hit, or null for a block. */
	public Entity field_72308_g;

	public MovingObjectPosition()
	{
	}

	public MovingObjectPosition(Entity entity)
	{
		this.field_72308_g = entity;
	}
}
