/*
 * Fires each of the five loaded guns inside a Scene, where a player holds the item with a target
 * at a set distance, and use(ticks) holds the use for that many ticks and then lets go. It checks
 * what the release leaves behind: spawned bullets, player pitch, sounds, particles, target health
 * and the held item. Further tests cover creative mode, short taps, water, rain, cancelled Forge
 * use events, a loaded gun in another slot and the client side. The valueOf(gun + "_EMPTY")
 * lookups tie each loaded gun to its empty constant.
 */
package zach2039.oldguns.common.item.guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Host;
import example.Scene;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.EntityFlintlockMusketBullet;
import zach2039.oldguns.common.entity.EntityFlintlockPistolBullet;
import zach2039.oldguns.common.entity.EntityFlintlockRifleBullet;
import zach2039.oldguns.common.entity.EntityMatchlockBlunderbussShot;
import zach2039.oldguns.common.entity.EntityMatchlockDerringerBullet;

public class GunsTest
{
	private static final OldGunsItem[] GUNS = {OldGunsItem.FLINTLOCK_PISTOL, OldGunsItem.FLINTLOCK_MUSKET, OldGunsItem.FLINTLOCK_RIFLE,
			OldGunsItem.MATCHLOCK_DERRINGER, OldGunsItem.MATCHLOCK_BLUNDERBUSS};

	@BeforeClass
	public static void load() throws Exception
	{
		Host.load();
	}

	private static List<Class<?>> bullets(Scene scene)
	{
		List<Class<?>> bullets = new ArrayList<Class<?>>();
		// Keeps spawn order and skips non-projectile entities such as the target, so the lists
		// compare bullets only.
		for (Entity entity : scene.world.loadedEntities)
			if (entity instanceof EntityThrowable)
				bullets.add(entity.getClass());
		return bullets;
	}

	private static Item held(Scene scene)
	{
		return scene.player.func_71045_bC() == null ? null : scene.player.func_71045_bC().func_77973_b();
	}

	/** Held for 20 ticks and let go at a target just ahead of the muzzle: one bullet, recoil, sound, smoke, hit, empty gun. */
	private static void firesOneBullet(OldGunsItem gun, Class<?> bullet, OldGunsItem empty, float damage)
	{
		// At 1.5 blocks the bullet reaches the target in its first tick, so the single world tick
		// below decides the hit.
		Scene scene = new Scene(gun.getInstance(), 1.5D);
		scene.use(20);
		assertEquals(Arrays.asList(bullet), bullets(scene));
		// Index 2 expects the bullet after two scene entities; 1.1 is the muzzle distance along
		// the look vector where the gun places the bullet, for a player at z 0 facing +z.
		assertEquals(1.1D, scene.world.loadedEntities.get(2).field_70161_v, 0.001D);
		assertEquals(-1.5F, scene.player.field_70125_A, 0.0F);
		assertEquals("random.explode", scene.world.sounds.get(0));
		assertTrue(scene.world.particles.get(0).startsWith("SMOKE_NORMAL"));
		assertSame(empty.getInstance(), held(scene));
		scene.world.tick();
		assertEquals(100.0F - damage, scene.target.health, 0.0F);
		assertEquals(0, scene.bullets());
	}

	@Test
	public void flintlockPistolFires()
	{
		firesOneBullet(OldGunsItem.FLINTLOCK_PISTOL, EntityFlintlockPistolBullet.class, OldGunsItem.FLINTLOCK_PISTOL_EMPTY, 25.0F);
	}

	@Test
	public void flintlockMusketFires()
	{
		firesOneBullet(OldGunsItem.FLINTLOCK_MUSKET, EntityFlintlockMusketBullet.class, OldGunsItem.FLINTLOCK_MUSKET_EMPTY, 35.0F);
	}

	@Test
	public void flintlockRifleFires()
	{
		firesOneBullet(OldGunsItem.FLINTLOCK_RIFLE, EntityFlintlockRifleBullet.class, OldGunsItem.FLINTLOCK_RIFLE_EMPTY, 45.0F);
	}

	@Test
	public void matchlockDerringerFires()
	{
		firesOneBullet(OldGunsItem.MATCHLOCK_DERRINGER, EntityMatchlockDerringerBullet.class, OldGunsItem.MATCHLOCK_DERRINGER_EMPTY, 10.0F);
	}

	@Test
	public void matchlockBlunderbussFiresABulletAndFivePellets()
	{
		Scene scene = new Scene(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance(), 1.5D);
		scene.use(20);
		Class<?> shot = EntityMatchlockBlunderbussShot.class;
		// The blunderbuss spawns a derringer bullet first and then five shot pellets, all under
		// one explode sound.
		assertEquals(Arrays.asList(EntityMatchlockDerringerBullet.class, shot, shot, shot, shot, shot), bullets(scene));
		assertEquals(-1.5F, scene.player.field_70125_A, 0.0F);
		assertEquals(Arrays.asList("random.explode"), scene.world.sounds);
		assertSame(OldGunsItem.MATCHLOCK_BLUNDERBUSS_EMPTY.getInstance(), held(scene));
		scene.world.tick();
		// The bullet lands its 10; each pellet that reaches the target adds 2 despite hurt resistance.
		float lost = 100.0F - scene.target.health;
		assertTrue(lost >= 10.0F && lost % 2.0F == 0.0F);
	}

	@Test
	public void creativeKeepsTheLoadedGun()
	{
		for (OldGunsItem gun : GUNS)
		{
			Scene scene = new Scene(gun.getInstance(), 1.5D);
			scene.player.field_71075_bZ.field_75098_d = true;
			// Creative skips the swap, so the loaded gun stays selected even though it fired.
			scene.use(20);
			assertTrue(gun + " fired", scene.bullets() > 0);
			assertSame(gun.getInstance(), held(scene));
		}
	}

	@Test
	public void nothingFiresOnATapUnderWaterOrWithoutALoadedGun()
	{
		for (OldGunsItem gun : GUNS)
		{
			Scene tap = new Scene(gun.getInstance(), 10.0D);
			// Two ticks give power (0.01 + 0.2) / 3 = 0.07, below the 0.1 threshold, so there is
			// no bullet and no sound, and the gun stays loaded.
			tap.use(2);
			assertEquals(gun + " tap", Arrays.asList(), bullets(tap));
			assertEquals(Arrays.asList(), tap.world.sounds);
			assertSame(gun.getInstance(), held(tap));

			Scene water = new Scene(gun.getInstance(), 10.0D);
			water.player.inWater = true;
			water.use(20);
			// Under water the use is refused at the start with a fizz, so nothing is ever released
			// and the gun stays loaded.
			assertEquals(gun + " under water", Arrays.asList("random.fizz"), water.world.sounds);
			assertEquals(0, water.bullets());
			assertSame(gun.getInstance(), held(water));

			// A loaded gun's item used from a stack the inventory does not hold.
			Scene unloaded = new Scene(Items.field_151055_y, 10.0D);
			ItemStack stack = new ItemStack(gun.getInstance());
			gun.getInstance().func_77659_a(stack, unloaded.world, unloaded.player);
			// The loaded item is not in the inventory, so the use never begins and no item is in
			// use.
			assertNull(gun + " unloaded", unloaded.player.getItemInUse());
			// A timeLeft of 72000 − 20 is a charge of 20, which is full power, so only the missing
			// loaded gun keeps this release from firing.
			gun.getInstance().func_77615_a(stack, unloaded.world, unloaded.player, 72000 - 20);
			assertEquals(0, unloaded.bullets());
			assertEquals(Arrays.asList(), unloaded.world.sounds);
		}
	}

	@Test
	public void matchlocksFizzInTheRainAndStayLoaded()
	{
		for (OldGunsItem gun : new OldGunsItem[] {OldGunsItem.MATCHLOCK_DERRINGER, OldGunsItem.MATCHLOCK_BLUNDERBUSS})
		{
			Scene scene = new Scene(gun.getInstance(), 10.0D);
			scene.world.raining = true;
			// For the matchlocks, a rainy release must fizz every time: one fizz, no bullet, no
			// recoil, and the gun is kept.
			scene.use(20);
			assertEquals(Arrays.asList("random.fizz"), scene.world.sounds);
			assertEquals(0, scene.bullets());
			assertEquals(0.0F, scene.player.field_70125_A, 0.0F);
			assertSame(gun.getInstance(), held(scene));
		}
	}

	public static class NockCanceller
	{
		@SubscribeEvent
		public void cancel(ArrowNockEvent event)
		{
			// A cancelled event makes post return true, which makes the gun return before it does
			// anything.
			event.setCanceled(true);
		}
	}

	public static class LooseCanceller
	{
		@SubscribeEvent
		public void cancel(ArrowLooseEvent event)
		{
			event.setCanceled(true);
		}
	}

	@Test
	public void aCancelledNockOrLooseFiresNothing()
	{
		for (Object canceller : new Object[] {new NockCanceller(), new LooseCanceller()})
		{
			// The bus is shared by every test, so the finally block removes the canceller even
			// when an assertion fails.
			MinecraftForge.EVENT_BUS.register(canceller);
			try
			{
				for (OldGunsItem gun : GUNS)
				{
					Scene scene = new Scene(gun.getInstance(), 10.0D);
					scene.use(20);
					assertEquals(gun + " " + canceller, 0, scene.bullets());
					assertEquals(Arrays.asList(), scene.world.sounds);
					assertSame(gun.getInstance(), held(scene));
				}
			}
			finally
			{
				MinecraftForge.EVENT_BUS.unregister(canceller);
			}
		}
	}

	@Test
	public void aLoadedGunInAnotherSlotIsSwappedForAnEmptyOne()
	{
		for (OldGunsItem gun : GUNS)
		{
			Scene scene = new Scene(Items.field_151055_y, 10.0D);
			ItemStack loaded = new ItemStack(gun.getInstance());
			// Slot 5 holds the loaded gun while the selected slot keeps the other item, so the
			// release cannot swap the gun in place.
			scene.player.field_71071_by.func_70299_a(5, loaded);
			gun.getInstance().func_77615_a(loaded, scene.world, scene.player, 72000 - 20);
			assertTrue(gun + " fired", scene.bullets() > 0);
			assertSame(Items.field_151055_y, held(scene));
			assertNull(scene.player.field_71071_by.mainInventory[5]);
			// The empty gun lands in slot 1, the first free slot, since slot 0 holds the selected
			// item; slot 5 is cleared.
			assertSame(OldGunsItem.valueOf(gun + "_EMPTY").getInstance(), scene.player.field_71071_by.mainInventory[1].func_77973_b());
		}
	}

	@Test
	public void theClientSideSpawnsNoBullet()
	{
		for (OldGunsItem gun : GUNS)
		{
			Scene scene = new Scene(gun.getInstance(), 10.0D);
			scene.world.field_72995_K = true;
			// On the client the sound and the swap still happen, but the bullet is spawned only
			// when field_72995_K is false.
			scene.use(20);
			assertEquals(gun + " on the client", 0, scene.bullets());
			assertEquals(Arrays.asList("random.explode"), scene.world.sounds);
			assertSame(OldGunsItem.valueOf(gun + "_EMPTY").getInstance(), held(scene));
		}
	}
}
