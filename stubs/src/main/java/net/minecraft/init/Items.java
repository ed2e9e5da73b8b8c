// Stand-in for the game's net.minecraft.init.Items: the vanilla items the recipes use.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	/**
	 * The game's unlocalized name for gunpowder is sulphur.
	 */
	public static final Item field_151016_H = new Item().func_77655_b("gunpowder");
	public static final Item field_151054_z = new Item().func_77655_b("bowl");
	public static final Item field_151042_j = new Item().func_77655_b("iron_ingot");
	public static final Item field_151043_k = new Item().func_77655_b("gold_ingot");
	public static final Item field_151145_ak = new Item().func_77655_b("flint");
	public static final Item field_151007_F = new Item().func_77655_b("string");
}
