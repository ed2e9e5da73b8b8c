// Stand-in for the game's net.minecraft.entity.player.EntityPlayer: inventory, capabilities and the item in use.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	private ItemStack itemInUse;
	private int itemInUseCount;

	public EntityPlayer(World worldIn)
	{
		super(worldIn, 20.0F);
	}

	public ItemStack func_71045_bC()
	{
		return this.field_71071_by.mainInventory[this.field_71071_by.field_70461_c];
	}

	/** Starts using the stack for that many ticks. */
	public void func_71008_a(ItemStack stack, int duration)
	{
		this.itemInUse = stack;
		this.itemInUseCount = duration;
	}

	public ItemStack getItemInUse()
	{
		return this.itemInUse;
	}

	/** Counts the use down; when it runs out, the item's use is finished. */
	@Override
	public void tick()
	{
		super.tick();
		// Unlike the game, the use goes on even if the selected slot no longer holds this stack.
		if (this.itemInUse != null && --this.itemInUseCount <= 0)
		{
			ItemStack used = this.itemInUse;
			this.itemInUse = null;
			this.field_71071_by.mainInventory[this.field_71071_by.field_70461_c] = used.func_77973_b().func_77654_b(used, this.field_70170_p, this);
		}
	}

	/** Letting go of the use button: the item is told how many ticks were left. */
	public void releaseItem()
	{
		if (this.itemInUse != null)
		{
			ItemStack used = this.itemInUse;
			this.itemInUse = null;
			used.func_77973_b().func_77615_a(used, this.field_70170_p, this, this.itemInUseCount);
		}
	}
}
