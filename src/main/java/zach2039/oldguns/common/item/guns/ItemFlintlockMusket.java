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
import zach2039.oldguns.common.entity.EntityFlintlockMusketBullet;

/**
 * Long gun on the pistol's pattern: holding use charges a shot, releasing fires one musket round
 * and swaps the loaded musket for its empty form unless the player is in creative mode.
 */
public class ItemFlintlockMusket extends ItemBow
{
	
	/**
	 * All three pull stages name the same texture, so the icon does not change while charging.
	 */
	public static final String[] bowPullIconNameArray = new String[] {"oldguns:flintlock_musket", "oldguns:flintlock_musket", "oldguns:flintlock_musket"};
    
	public ItemFlintlockMusket()
    {
        // Stack size of one, so the single-slot swap to the empty musket covers the whole stack.
        this.field_77777_bU = 1;
        this.func_77656_e(384);
        this.func_77655_b("flintlock_musket");
    }

	/**
	 * The shot happens on release: the ticks held set the charge, and the bullet, recoil, smoke
	 * and swap to the empty musket all happen here.
	 */
	@Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // Use duration is 72000, so charge is the number of ticks held.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
        // A cancelled loose event aborts the shot with no ammo use, sound or smoke.
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        // A listener may change the charge, so the power below is computed from the event's value.
        charge = event.charge;
        
        boolean creative = playerIn.field_71075_bZ.field_75098_d;
        // Without creative mode or a loaded musket in the inventory, the release does nothing at
        // all, not even a sound.
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_MUSKET.getInstance()))
        {
            // Same curve as the vanilla bow: 20 ticks gives power 1.0.
            float power = charge / 20.0F;
            // For example, 10 ticks gives 0.5, then (0.25 + 1.0) / 3 = 0.42. Two ticks gives 0.07
            // and three ticks gives 0.11.
            power = (power * power + power * 2.0F) / 3.0F;

            // Below 0.1 (about 2 ticks or less) nothing fires and no musket is emptied.
            if (power < 0.1D)
                return;

            if (power > 1.0F)
                power = 1.0F;
           
            // This is assigned only in the firing branch, and the fizz branch never touches it.
            EntityThrowable entitybullet;
            
            final double unlucky = Math.random();
            // When wet, roughly one release in five fizzles: no bullet, no recoil, and the musket
            // stays loaded.
            if (playerIn.func_70026_G() && unlucky > 0.8)
            {
            	// Pitch lies between about 0.83 and 1.25.
            	worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            } else 
            {
	            // The bullet is built on both sides, but only the server adds it to the world
	            // below.
	            entitybullet = new EntityFlintlockMusketBullet(worldIn, playerIn);
	            
	            //Recoil code
	            // Lowering the pitch by 1.5 degrees tilts the view upward as recoil.
	            playerIn.field_70125_A -= 1.5F;
	            // The divisor runs from 0.8 to 1.2, so the shot's pitch lies between about 1.67
	            // and 2.5.
	            worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	            
	            // Smoke is placed along the look vector at 1.3, 1.1 and 1.0 blocks, 1.5 above the
	            // feet, near the muzzle.
	            worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]
				{
					1
				});
	            
	            // Creative players keep the loaded musket.
	            if (!creative)
				{
					// This swap runs on client and server alike. Only the spawn below is limited
					// to the server.
					ItemStack held = playerIn.func_71045_bC();
		            // A held loaded musket is replaced in its slot; otherwise one is taken from
		            // anywhere and an empty one added.
		            if (held != null && held.func_77973_b() == OldGunsItem.FLINTLOCK_MUSKET.getInstance())
		            	playerIn.field_71071_by.func_70299_a(playerIn.field_71071_by.field_70461_c, new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_EMPTY.getInstance()));
		            else
		            {
		            	// This removes one loaded musket wherever it sits, and the empty one is
		            	// then added as a new stack.
		            	playerIn.field_71071_by.func_146026_a(OldGunsItem.FLINTLOCK_MUSKET.getInstance());
		            	playerIn.field_71071_by.func_70441_a(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_EMPTY.getInstance()));
		            }
		        }
	            
	            // The bullet is spawned only on the server so clients do not create duplicate
	            // entities.
	            if (!worldIn.field_72995_K)
	            {
	                // The spawn point is 1.1 blocks along the look vector and 1.5 above the feet,
	                // the same place as the middle smoke puff.
	                entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D);
	                worldIn.func_72838_d(entitybullet);
	            }
            }

			// This smoke runs after both branches, so a fizzle still puffs and a shot draws its
			// smoke twice.
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]
			{
				1
			});
        }
    }

	@Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        // Returning the stack unchanged means reaching the full use time consumes nothing; firing
        // happens only on release.
        return stack;
    }

	@Override
    public int func_77626_a(ItemStack stack)
    {
        // A long use time keeps the draw going until the player releases.
        return 72000;
    }

    public EnumAction getItemUseAction(ItemStack stack)
    {
        return EnumAction.BOW;
    }

	@Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        // A cancelled nock returns whatever stack the listener set and never starts the draw.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
        // Use starts only in creative or with a loaded musket in the inventory.
        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_MUSKET.getInstance()))
        {
        	// Underwater the draw never starts; only a fizz sound plays.
        	if (!playerIn.func_70090_H())
        		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        	else
        	{
        		worldIn.func_72956_a(playerIn, "random.fizz", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        }

        // The stack is returned unchanged, since starting the draw does not alter it.
        return itemStackIn;
    }

	@Override
    public int func_77619_b()
    {
        // Enchantability of zero keeps this item out of enchanting.
        return 0;
    }
}
