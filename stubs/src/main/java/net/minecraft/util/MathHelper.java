// Stand-in for the game's net.minecraft.util.MathHelper.
package net.minecraft.util;

public class MathHelper
{
	public static float func_76133_a(double value)
	{
		return (float)Math.sqrt(value);
	}
}
