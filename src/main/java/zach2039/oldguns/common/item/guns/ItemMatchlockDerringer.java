/*
 * Implements a single-shot matchlock derringer as a bow-style item. A right-click begins a hold if
 * a loaded derringer is present or the player is in creative, unless the player is underwater.
 * Releasing converts the ticks held into power, ignores holds too short to count, and only fizzes
 * when the player is wet. Otherwise it recoils, spawns one bullet on the server and replaces one
 * loaded derringer with an empty one. Forge nock and loose events may cancel either stage.
 */
package zach2039.oldguns.common.item.guns;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.EntityMatchlockDerringerBullet;

public class ItemMatchlockDerringer extends ItemBow {
	/**
	 * Each of the three pull stages uses the identical texture name.
	 */
	public static final String[] bowPullIconNameArray = new String[] {"oldguns:matchlock_derringer","oldguns:matchlock_derringer","oldguns:matchlock_derringer"};

	public ItemMatchlockDerringer() {
		super();
		// With a stack size of 1, replacing the whole hotbar slot on firing affects only this gun.
		field_77777_bU = 1;
		func_77656_e(384);
		func_77655_b("matchlock_derringer");
	}

	@Override
	public void func_77615_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, int timeLeft) {
		// Ticks held equals 72000 minus timeLeft; for example, timeLeft 71990 gives 10.
		int charge = func_77626_a(itemStackIn) - timeLeft;
		ArrowLooseEvent event = new ArrowLooseEvent(playerIn, itemStackIn, charge);
		// Cancelling the loose event aborts the shot. Otherwise the charge is re-read because a
		// listener may have changed it.
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		charge = event.charge;

		boolean creative = playerIn.field_71075_bZ.field_75098_d;

		// Firing needs this loaded derringer item in the inventory unless in creative mode.
		if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.MATCHLOCK_DERRINGER.getInstance())) {
			float power = charge / 20.0F;
			// For 10 ticks p=0.5, which gives (0.25+1.0)/3≈0.42 and fires. At 2 ticks the result
			// of 0.07 is under 0.1 and returns early.
			power = (power * power + power * 2.0F) / 3.0F;

			if (power < 0.1D) {
				return;
			}

			// For example, 30 ticks gives p=1.5, then (2.25+3)/3=1.75, which is capped at 1.
			if (power > 1.0F) {
				power = 1.0F;
			}			

			if (playerIn.func_70026_G()) // Misfire when wet
			{				
				// Being wet spends no ammo and spawns nothing, only a randomly pitched fizz.
				worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));				
			}
			else 
			{
				// Lowering the pitch by 1.5 degrees kicks the view upward.
				playerIn.field_70125_A -= 1.5F;
				
				EntityThrowable entitymatchlockshot = new EntityMatchlockDerringerBullet(worldIn, playerIn);			

				// A pitch of 2.5 makes the bang higher than the blunderbuss's 2.0.
				worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.5F);

				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, new int[]{1});		
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, new int[]{1});		

				worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, new int[]{1});

				if (!creative) {
					// A held loaded derringer is replaced in place by an empty one. Otherwise one
					// loaded derringer is consumed elsewhere in the inventory and an empty one is
					// added.
					ItemStack held = playerIn.func_71045_bC();
					if (held != null && held.func_77973_b() == OldGunsItem.MATCHLOCK_DERRINGER.getInstance()) {
						playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c,
								new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER_EMPTY.getInstance()));
					} else {
						playerIn.field_71071_by.func_146026_a(OldGunsItem.MATCHLOCK_DERRINGER.getInstance());
						playerIn.field_71071_by.func_70441_a(
								new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER_EMPTY.getInstance()));
					}
				}

				// Only the server places and spawns the bullet, 1.1 look-vector lengths ahead of
				// the player's position and 1.5 blocks above it.
				if (!worldIn.field_72995_K) 
				{
					entitymatchlockshot.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1);
					worldIn.func_72838_d(entitymatchlockshot);
				}
				
			}
			// Runs for both misfire and shot, adding a second puff of smoke in the fire case.
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, new int[]{1});		
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, new int[]{1});		
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, new int[]{1});

		} // Can fire
	}

    @Override
	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) 
	{
        // A cancelled nock event returns its own result stack without any ammo check.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
		
		boolean initialHasAmmo = playerIn.field_71075_bZ.field_75098_d
				|| playerIn.field_71071_by.func_146028_b(OldGunsItem.MATCHLOCK_DERRINGER.getInstance());

		if (initialHasAmmo) {
			// In water the fizz replaces starting the hold, so releasing cannot fire.
			if (playerIn.func_70090_H()) {
				worldIn.func_72956_a(playerIn, "random.fizz", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			} else {
				// This starts the hold whose remaining ticks the release handler turns into
				// charge.
				playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
			}
		}

		return itemStackIn;
	}

    @Override
	public ItemStack func_77654_b(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
		// Running out the full hold neither fires nor changes the stack.
		return itemStackIn;
	}

    @Override
	public int func_77626_a(ItemStack stack) {
		// A very long duration, so charge depends only on how long the player held the use.
		return 72000;
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		// Shows the bow-draw pose during the hold.
		return EnumAction.BOW;
	}
    
    // No ench
    @Override
    public int func_77619_b()
    {
        return 0;
    }
}
