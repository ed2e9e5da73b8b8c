// Stand-in for the game's net.minecraft.entity.projectile.EntityThrowable: a projectile that flies each tick
// and hits living entities and the flat floor at y = 0.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	private EntityLivingBase thrower;

	public EntityThrowable(World worldIn)
	{
		super(worldIn);
	}

	/** Starts at the thrower's eyes, heading where it looks. */
	public EntityThrowable(World worldIn, EntityLivingBase thrower)
	{
		super(worldIn);
		this.thrower = thrower;
		// Starts exactly at y + 1.62; the game also shifts the start a little sideways and down.
		this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + 1.62D, thrower.field_70161_v);
		Vec3 look = thrower.func_70040_Z();
		this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5F, 1.0F);
	}

	public EntityThrowable(World worldIn, double x, double y, double z)
	{
		super(worldIn);
		this.func_70107_b(x, y, z);
	}

	public EntityLivingBase func_85052_h()
	{
		return this.thrower;
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	/** Points the motion along (x, y, z) at that speed, with a random spread. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		// The spread here is 0.01 per unit of inaccuracy, while the game uses about 0.0075.
		this.field_70159_w = (x / length + this.field_70146_Z.nextGaussian() * 0.01D * inaccuracy) * velocity;
		this.field_70181_x = (y / length + this.field_70146_Z.nextGaussian() * 0.01D * inaccuracy) * velocity;
		this.field_70179_y = (z / length + this.field_70146_Z.nextGaussian() * 0.01D * inaccuracy) * velocity;
	}

	@Override
	public void tick()
	{
		double[] from = {this.field_70165_t, this.field_70163_u, this.field_70161_v};
		double[] step = {this.field_70159_w, this.field_70181_x, this.field_70179_y};
		Entity hit = null;
		double when = 1.0D;
		for (Entity entity : this.field_70170_p.loadedEntities)
		{
			// The thrower is never hit here, but the game lets a projectile hit its thrower after
			// five ticks in the air.
			if (!(entity instanceof EntityLivingBase) || entity == this.thrower || entity.dead)
				continue;
			double t = entry(from, step, entity);
			if (t >= 0.0D && t <= when)
			{
				hit = entity;
				when = t;
			}
		}
		// The only block here is the floor at y = 0; the game traces each step against real
		// blocks.
		if (hit == null && from[1] > 0.0D && from[1] + step[1] <= 0.0D)
			when = from[1] / -step[1];
		this.func_70107_b(from[0] + step[0] * when, from[1] + step[1] * when, from[2] + step[2] * when);
		if (hit != null)
			this.func_70184_a(new MovingObjectPosition(hit));
		else if (when < 1.0D)
			this.func_70184_a(new MovingObjectPosition());
		this.field_70159_w *= 0.99D;
		this.field_70181_x = this.field_70181_x * 0.99D - this.func_70185_h();
		this.field_70179_y *= 0.99D;
		if (this.field_70163_u < -64.0D)
			this.func_70106_y();
	}

	/** The part of the step at which it enters the entity's box (0.6 wide, 1.8 tall), or -1 if it misses. */
	private static double entry(double[] from, double[] step, Entity entity)
	{
		double[] low = {entity.field_70165_t - 0.3D, entity.field_70163_u, entity.field_70161_v - 0.3D};
		double[] high = {entity.field_70165_t + 0.3D, entity.field_70163_u + 1.8D, entity.field_70161_v + 0.3D};
		double near = 0.0D, far = 1.0D;
		for (int i = 0; i < 3; ++i)
		{
			if (step[i] == 0.0D)
			{
				if (from[i] < low[i] || from[i] > high[i])
					return -1.0D;
				continue;
			}
			double a = (low[i] - from[i]) / step[i], b = (high[i] - from[i]) / step[i];
			near = Math.max(near, Math.min(a, b));
			far = Math.min(far, Math.max(a, b));
		}
		return near <= far ? near : -1.0D;
	}
}
