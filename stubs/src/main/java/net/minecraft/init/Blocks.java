// Stand-in for the game's net.minecraft.init.Blocks: the vanilla blocks the recipes use.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
	public static final Block field_150364_r = new Block("log");
	public static final Block field_150348_b = new Block("stone");
	public static final Block field_150351_n = new Block("gravel");
	public static final Block field_150478_aa = new Block("torch");
}
