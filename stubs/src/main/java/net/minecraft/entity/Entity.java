// Stand-in for the game's net.minecraft.entity.Entity: position, motion, rotation and removal.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	protected Random field_70146_Z = new Random();
	public int field_70172_ad;
	public boolean dead;
	public boolean inWater;

	public Entity(World worldIn)
	{
		this.field_70170_p = worldIn;
	}

	/** One game tick; the world calls it for every entity it holds. */
	public void tick()
	{
	}

	public void func_70106_y()
	{
		this.dead = true;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/** Unit look vector: yaw 0 faces +z, yaw 90 faces -x, a positive pitch looks down. */
	public Vec3 func_70040_Z()
	{
		double yaw = Math.toRadians(this.field_70177_z), pitch = Math.toRadians(this.field_70125_A);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Any rain in the world counts here, unlike the game, which checks rain at the entity's own
	 * spot.
	 */
	public boolean func_70026_G()
	{
		return this.inWater || this.field_70170_p.raining;
	}

	public boolean func_70090_H()
	{
		return this.inWater;
	}
}
