/*
 * A single-shot flintlock rifle on ItemBow, with the same hold-then-release flow as the pistol but
 * with its own bullet, sound and smoke. func_77659_a starts a hold lasting 72000, and on release
 * func_77615_a turns the elapsed hold into charge, gives an ArrowLooseEvent the chance to cancel
 * or change it, and then either misfires or fires an EntityFlintlockRifleBullet. A real shot
 * without the creative flag swaps the FLINTLOCK_RIFLE item for FLINTLOCK_RIFLE_EMPTY. Both methods
 * require the creative flag or a FLINTLOCK_RIFLE in the inventory.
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
import zach2039.oldguns.common.entity.EntityFlintlockRifleBullet;

public class ItemFlintlockRifle extends ItemBow
{
	
	/**
	 * The three entries are identical, so every index yields the same resource name.
	 */
	public static final String[] bowPullIconNameArray = new String[] {"oldguns:flintlock_rifle", "oldguns:flintlock_rifle", "oldguns:flintlock_rifle"};
    
	public ItemFlintlockRifle()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(384);
        this.func_77655_b("flintlock_rifle");
    }

	@Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // Because func_77626_a returns 72000, charge counts down from the start of the hold: a
        // timeLeft of 71985 gives a charge of 15.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
        // A cancelled event ends the release with no sound, smoke or item change; otherwise a
        // listener may have altered the charge, so the event's value is used from here on.
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        charge = event.charge;
        
        boolean creative = playerIn.field_71075_bZ.field_75098_d;
        // Outside the creative flag, the player must have a FLINTLOCK_RIFLE in the inventory, or
        // the release is silently ignored.
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_RIFLE.getInstance()))
        {
            float power = charge / 20.0F;
            // Charge 15 gives 0.75, then (0.5625+1.5)/3 ≈ 0.69; charge 20 or more reaches at least
            // 1.
            power = (power * power + power * 2.0F) / 3.0F;

            // Charge 2 gives about 0.07 and stops here; charge 3 gives about 0.11, so the shortest
            // hold that fires is a charge of 3.
            if (power < 0.1D)
                return;

            if (power > 1.0F)
                power = 1.0F;
           
            EntityThrowable entitybullet;
            
            final double unlucky = Math.random();
            // The misfire threshold is 0.9, so when func_70026_G() is true about one release in
            // ten only fizzes, with no bullet and no swap to the empty rifle.
            if (playerIn.func_70026_G() && unlucky > 0.9)
            {
            	worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            } else 
            {
	            entitybullet = new EntityFlintlockRifleBullet(worldIn, playerIn);
	            
	            //Recoil code
	            // Pitch drops by 1.5 degrees, kicking the aim up as recoil.
	            playerIn.field_70125_A -= 1.5F;
	            // The spread is a difference of two uniform draws scaled by 0.1, so it lies in
	            // (-0.1, 0.1) and peaks near 0.
	            double spread = (Math.random() - Math.random()) * 0.1D;
	            // The pitch is 1.0 over a value in [0.8, 1.2), about 0.83 to 1.25, lower than the
	            // pistol's bang.
	            worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	            
	            // Five normal puffs at 1.3, 1.1, 1.0 and 1.2 along the look vector, 1.5 above the
	            // player's y, with the fifth offset on all three axes by the same spread.
	            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.2D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.2D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.2D + spread, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b + spread, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.2D + spread, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
	            
	            if (!creative)
				{
					ItemStack held = playerIn.func_71045_bC();
		            // A held rifle is replaced in place, in the slot indexed by field_70461_c;
		            // otherwise the rifle item is passed to func_146026_a and an empty rifle to
		            // func_70441_a.
		            if (held != null && held.func_77973_b() == OldGunsItem.FLINTLOCK_RIFLE.getInstance())
		            	playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_EMPTY.getInstance()));
		            else
		            {
		            	playerIn.field_71071_by.func_146026_a(OldGunsItem.FLINTLOCK_RIFLE.getInstance());
		            	playerIn.field_71071_by.func_70441_a(new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_EMPTY.getInstance()));
		            }
		        }
	            
	            // The bullet is positioned 1.1 along the look vector and handed to func_72838_d
	            // only when field_72995_K is false.
	            if (!worldIn.field_72995_K)
	            {
	                entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D);
	                worldIn.func_72838_d(entitybullet);
	            }
            }
            
            // A new spread is drawn here, separate from the one inside the firing branch, so the
            // two jittered puffs usually land at different offsets.
            double spread = (Math.random() - Math.random()) * 0.1D;
            // These five puffs run after either branch, so a misfire smokes as well, and a real
            // shot emits ten puffs in total.
            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.2D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.2D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.2D + spread, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b + spread, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.2D + spread, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
        }
    }

	@Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        return stack;
    }

	@Override
    public int func_77626_a(ItemStack stack)
    {
        // The same 72000 is the length passed to func_71008_a and the base that charge is measured
        // from.
        return 72000;
    }

    public EnumAction getItemUseAction(ItemStack stack)
    {
        return EnumAction.BOW;
    }

	@Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        // If a listener cancels the nock event, its event.result is returned as is, and the use
        // never starts.
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_RIFLE.getInstance()))
        {
        	// When func_70090_H() is true, a fizz at volume 0.6 plays and no hold begins, so
        	// func_77615_a has no release to act on.
        	if (!playerIn.func_70090_H())
        		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        	else
        	{
        		worldIn.func_72956_a(playerIn, "random.fizz", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        }

        return itemStackIn;
    }

	@Override
    public int func_77619_b()
    {
        return 0;
    }
}
