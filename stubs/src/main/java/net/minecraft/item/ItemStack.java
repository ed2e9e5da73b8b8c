// Stand-in for the game's net.minecraft.item.ItemStack: an item and a count.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack
{
	private final Item item;
	public int stackSize;

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int stackSize)
	{
		this.item = item;
		this.stackSize = stackSize;
	}

	public ItemStack(Block block)
	{
		this(block.item);
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	@Override
	public String toString()
	{
		// The game's ItemStack prints as 1xitem.stick@0 instead.
		return this.stackSize == 1 ? this.item.toString() : this.stackSize + " " + this.item;
	}
}
