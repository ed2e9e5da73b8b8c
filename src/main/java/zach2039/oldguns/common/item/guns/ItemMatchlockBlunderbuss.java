/*
 * Implements a single-shot blunderbuss as a bow-style item: a right-click starts a hold only when
 * a loaded blunderbuss is in the inventory (or the player is in creative) and the player is not
 * underwater, and releasing the hold fires. On release the ticks held become a power value. Too
 * short a hold does nothing and a wet player only gets a fizz. Otherwise the gun recoils, the
 * server spawns a bullet entity plus a random spread of shot, and one loaded gun is swapped for an
 * empty one. Forge's nock and loose events can cancel either step.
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
import zach2039.oldguns.common.entity.EntityMatchlockBlunderbussShot;
import zach2039.oldguns.common.entity.EntityMatchlockDerringerBullet;

public class ItemMatchlockBlunderbuss extends ItemBow {
	/**
	 * One entry per pull stage, and all three name the same texture.
	 */
	public static final String[] bowPullIconNameArray = new String[] {"oldguns:matchlock_blunderbuss","oldguns:matchlock_blunderbuss","oldguns:matchlock_blunderbuss"};

	public ItemMatchlockBlunderbuss() {
		super();
		// A stack size of 1 means overwriting the hotbar slot with an empty gun on firing discards
		// nothing else.
		field_77777_bU = 1;
		// Durability of 384 uses.
		func_77656_e(384);
		func_77655_b("matchlock_blunderbuss");
	}

	@Override
	public void func_77615_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, int timeLeft) {
		// Charge is the number of ticks the use was held. The use duration is 72000, so releasing
		// with 71980 ticks left gives 20.
		int charge = func_77626_a(itemStackIn) - timeLeft;
		ArrowLooseEvent event = new ArrowLooseEvent(playerIn, itemStackIn, charge);
		// A listener that cancels the loose event stops the shot entirely. One that does not
		// cancel may still change the charge, which is why the charge is read back from the event.
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		charge = event.charge;

		// Creative mode skips the ammo check and keeps the loaded gun in place after firing.
		boolean creative = playerIn.field_71075_bZ.field_75098_d;

		// The gun fires only if this loaded blunderbuss item is in the inventory; creative mode
		// bypasses that.
		if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance())) {
			float power = charge / 20.0F;
			// Held ticks are mapped onto a curve. 2 ticks gives p=0.1 and (0.01+0.2)/3=0.07, which
			// is below the threshold, so nothing happens. 3 ticks gives 0.1075 and fires. 20 ticks
			// gives exactly 1.
			power = (power * power + power * 2.0F) / 3.0F;

			if (power < 0.1D) {
				return;
			}

			// Long holds overshoot: 40 ticks gives (4+4)/3≈2.67, which is clamped back to 1.
			if (power > 1.0F) {
				power = 1.0F;
			}			

			if (playerIn.func_70026_G()) // Misfire when wet
			{				
				// A wet player spends no ammo and spawns no bullet. The fizz pitch 1/(r*0.4+0.8)
				// falls between about 0.83 and 1.25.
				worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));				
			}
			else 
			{
				// Recoil: reducing the pitch by 1.5 degrees tips the view upward.
				playerIn.field_70125_A -= 1.5F;
				
				// The bullet is created on both client and server, but only the server positions
				// and spawns it.
				EntityThrowable entitymatchlockshot = new EntityMatchlockDerringerBullet(worldIn, playerIn);			

				worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.0F);

				// Smoke is placed 1.5 blocks above the player's position and 1.3, 1.1 and 1.0
				// look-vector lengths ahead, near the muzzle.
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, new int[]{1});		
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, new int[]{1});		

				worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, new int[]{1});

				if (!creative) 
				{
					// If the loaded gun is the held item, its hotbar slot is overwritten with an
					// empty gun. Otherwise one loaded gun is taken from elsewhere in the inventory
					// and an empty one is added.
					ItemStack held = playerIn.func_71045_bC();
					if (held != null && held.func_77973_b() == OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance()) {
						playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c,
								new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_EMPTY.getInstance()));
					} else {
						playerIn.field_71071_by.func_146026_a(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance());
						playerIn.field_71071_by.func_70441_a(
								new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_EMPTY.getInstance()));
					}
				}

				// Only the server spawns entities, so clients create no duplicates. The bullet
				// starts 1.1 look-vector lengths ahead, and the buckshot spread follows it.
				if (!worldIn.field_72995_K) 
				{
					entitymatchlockshot.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1);
					worldIn.func_72838_d(entitymatchlockshot);
					
					// Random buckshot spread
					EntityMatchlockBlunderbussShot.randomSpreadFire(worldIn, playerIn);
				}
				
			}
			// This second set of smoke runs after both the wet and the dry branch, so a misfire
			// also smokes.
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, new int[]{1});		
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, new int[]{1});		
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, new int[]{1});

		} // Can fire
	}

    @Override
	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) 
	{
        // A cancelled nock event returns the listener's chosen stack and skips the ammo check.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
		
		// Use starts only with the loaded gun present or in creative mode; underwater it
		// fizzes instead of starting.
		boolean initialHasAmmo = playerIn.field_71075_bZ.field_75098_d
				|| playerIn.field_71071_by.func_146028_b(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance());

		if (initialHasAmmo) {
			// Underwater the hold never starts, so no release and no shot can follow.
			if (playerIn.func_70090_H()) {
				worldIn.func_72956_a(playerIn, "random.fizz", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			} else {
				// Starting the use with the 72000-tick duration is what lets the release handler
				// compute charge as ticks held.
				playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
			}
		}

		return itemStackIn;
	}

    @Override
	public ItemStack func_77654_b(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
		// Reaching the end of the hold fires nothing and leaves the stack as it is.
		return itemStackIn;
	}

    @Override
	public int func_77626_a(ItemStack stack) {
		// This is effectively an unbounded hold length; only its difference from timeLeft matters.
		return 72000;
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		// Gives the bow-drawing pose while the hold is charging.
		return EnumAction.BOW;
	}
    
    // No ench
    @Override
    public int func_77619_b()
    {
        return 0;
    }
}
