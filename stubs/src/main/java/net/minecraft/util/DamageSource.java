// Stand-in for the game's net.minecraft.util.DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	public final String damageType;

	private DamageSource(String damageType)
	{
		this.damageType = damageType;
	}

	/** Damage from a thrown projectile and whoever threw it. */
	public static DamageSource func_76356_a(Entity projectile, Entity thrower)
	{
		// Both entities are dropped here, unlike the game's source.
		return new DamageSource("thrown");
	}
}
