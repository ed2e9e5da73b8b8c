// Stand-in for the game's net.minecraft.entity.EntityLivingBase: an entity with health and hurt resistance.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	public float health;

	public EntityLivingBase(World worldIn, float health)
	{
		super(worldIn);
		this.health = health;
	}

	@Override
	public void tick()
	{
		if (this.field_70172_ad > 0)
			--this.field_70172_ad;
	}

	/** Damage lands unless the hurt-resistance ticks are above 10, and then sets them to 20. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Unlike the game, stronger hits are refused too.
		if (this.field_70172_ad > 10)
			return false;
		this.health -= amount;
		this.field_70172_ad = 20;
		return true;
	}
}
