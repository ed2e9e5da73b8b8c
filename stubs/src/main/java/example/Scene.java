// Part of the example host, standing in for the game: a world with a player holding an item and a target ahead.
package example;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Scene
{
	public final World world = new World();
	public final EntityPlayer player = new EntityPlayer(this.world);
	public final EntityLivingBase target = new EntityLivingBase(this.world, 100.0F);

	/** The player stands at the origin facing +z with the item in the selected slot; the target stands that many blocks ahead. */
	public Scene(Item held, double distance)
	{
		this.player.field_71071_by.func_70299_a(this.player.field_71071_by.field_70461_c, new ItemStack(held));
		this.target.func_70107_b(0.0D, 0.0D, distance);
		this.world.func_72838_d(this.player);
		this.world.func_72838_d(this.target);
	}

	/** Right-clicks the held item, holds use for that many ticks and lets go. */
	public void use(int ticks)
	{
		ItemStack held = this.player.func_71045_bC();
		this.player.field_71071_by.func_70299_a(this.player.field_71071_by.field_70461_c, held.func_77973_b().func_77659_a(held, this.world, this.player));
		for (int i = 0; i < ticks; ++i)
			this.world.tick();
		this.player.releaseItem();
	}

	public int bullets()
	{
		int count = 0;
		for (Object entity : this.world.loadedEntities)
			if (entity instanceof EntityThrowable)
				++count;
		return count;
	}
}
