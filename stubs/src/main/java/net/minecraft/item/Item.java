// Stand-in for the game's net.minecraft.item.Item: stack size, names, and the use hooks an item overrides.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Item
{
	protected static Random field_77697_d = new Random();
	protected int field_77777_bU = 64;
	private String unlocalizedName;
	private int maxDamage;
	private Item containerItem;

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public Item func_77656_e(int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public Item func_77642_a(Item containerItem)
	{
		this.containerItem = containerItem;
		return this;
	}

	public int getItemStackLimit()
	{
		return this.field_77777_bU;
	}

	/** Right-click; returns the stack the hand holds afterwards. */
	public ItemStack func_77659_a(ItemStack stack, World worldIn, EntityPlayer playerIn)
	{
		return stack;
	}

	/** The player let go of the use with that many ticks left. */
	public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
	{
	}

	/** The use ran its full duration. */
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
	{
		return stack;
	}

	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public int func_77619_b()
	{
		return 0;
	}

	@Override
	public String toString()
	{
		return this.unlocalizedName;
	}
}
