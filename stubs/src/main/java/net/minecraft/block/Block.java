// Stand-in for the game's net.minecraft.block.Block: only its item form, which recipes hold.
package net.minecraft.block;

import net.minecraft.item.Item;

public class Block
{
	public final Item item;

	public Block(String name)
	{
		this.item = new Item().func_77655_b(name);
	}
}
