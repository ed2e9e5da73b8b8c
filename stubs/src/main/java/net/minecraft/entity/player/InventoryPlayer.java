// Stand-in for the game's net.minecraft.entity.player.InventoryPlayer: 36 slots and a selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	public final ItemStack[] mainInventory = new ItemStack[36];
	public int field_70461_c;

	private int slotOf(Item item)
	{
		for (int i = 0; i < this.mainInventory.length; ++i)
			if (this.mainInventory[i] != null && this.mainInventory[i].func_77973_b() == item)
				return i;
		return -1;
	}

	public boolean func_146028_b(Item item)
	{
		return slotOf(item) >= 0;
	}

	/** Takes one of the item away; false when there is none. */
	public boolean func_146026_a(Item item)
	{
		int i = slotOf(item);
		if (i < 0)
			return false;
		if (--this.mainInventory[i].stackSize <= 0)
			this.mainInventory[i] = null;
		return true;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		this.mainInventory[slot] = stack;
	}

	/** Puts the stack into the first free slot; false when the inventory is full. */
	public boolean func_70441_a(ItemStack stack)
	{
		// Never merges into a partial stack, unlike the game's inventory.
		for (int i = 0; i < this.mainInventory.length; ++i)
			if (this.mainInventory[i] == null)
			{
				this.mainInventory[i] = stack;
				return true;
			}
		return false;
	}
}
