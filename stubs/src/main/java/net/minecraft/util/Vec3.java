// Stand-in for the game's net.minecraft.util.Vec3.
package net.minecraft.util;

public class Vec3
{
	public final double field_72450_a, field_72448_b, field_72449_c;

	/**
	 * The game's Vec3 turns -0.0 into 0.0, but this one keeps it.
	 */
	public Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}
}
