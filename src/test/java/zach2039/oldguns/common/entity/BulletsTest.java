/*
 * Tests the five bullet entities directly, building them by reflection through their (World,
 * EntityLivingBase) and (World, x, y, z) constructors. It checks average launch speed and sideways
 * spread over many shots, the velocity change of one tick, and smoke, removal and damage on
 * impact. It also checks the blunderbuss volley against one target and that updateTick removes a
 * bullet only on the server. The arrays of expected values are read by index, in BULLETS order.
 */
package zach2039.oldguns.common.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Host;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

public class BulletsTest
{
	private static final Class<?>[] BULLETS = {EntityFlintlockPistolBullet.class, EntityFlintlockMusketBullet.class, EntityFlintlockRifleBullet.class,
			EntityMatchlockDerringerBullet.class, EntityMatchlockBlunderbussShot.class};

	@BeforeClass
	public static void load() throws Exception
	{
		Host.load();
	}

	private static EntityThrowable bullet(Class<?> type, World world, EntityLivingBase shooter) throws Exception
	{
		return (EntityThrowable)type.getConstructor(World.class, EntityLivingBase.class).newInstance(world, shooter);
	}

	private static EntityThrowable bullet(Class<?> type, World world, double x, double y, double z) throws Exception
	{
		return (EntityThrowable)type.getConstructor(World.class, double.class, double.class, double.class).newInstance(world, x, y, z);
	}

	@Test
	public void bulletsFlyAtTheirSpeedAndSpreadAndFall() throws Exception
	{
		// Per class: speed (thrown at 1.5, plus the class's own), spread per axis, gravity per tick.
		double[][] flights = {{2.5D, 0.02D, 0.008D}, {3.5D, 0.01D, 0.003D}, {4.5D, 0.009D, 0.001D}, {2.0D, 0.1D, 0.02D}, {2.0D, 0.2D, 0.02D}};
		World world = new World();
		EntityLivingBase shooter = new EntityLivingBase(world, 20.0F);
		shooter.func_70107_b(0.0D, 100.0D, 0.0D);
		for (int i = 0; i < BULLETS.length; ++i)
		{
			double speed = 0.0D, side = 0.0D;
			int shots = 1000;
			for (int shot = 0; shot < shots; ++shot)
			{
				EntityThrowable bullet = bullet(BULLETS[i], world, shooter);
				double length = Math.sqrt(bullet.field_70159_w * bullet.field_70159_w + bullet.field_70181_x * bullet.field_70181_x + bullet.field_70179_y * bullet.field_70179_y);
				speed += length / shots;
				side += Math.abs(bullet.field_70159_w) / length / shots;
			}
			double spread = flights[i][1];
			// For a unit aim with Gaussian spread s per axis, the mean length is about 1 + s²; for
			// the shot this gives 2.0 × 1.04 = 2.08, within 0.06.
			assertEquals(BULLETS[i].getSimpleName(), flights[i][0] * (1.0D + spread * spread), speed, flights[i][0] * 0.03D);
			// The x component is counted as spread alone, so the shooter's aim must have no x
			// part; the mean of |s·g| is s·√(2/π), for example 0.2 × 0.798 ≈ 0.16 for the shot.
			assertEquals(BULLETS[i].getSimpleName(), spread * Math.sqrt(2.0D / Math.PI), side, spread * 0.15D);

			EntityThrowable bullet = bullet(BULLETS[i], world, shooter);
			double fall = bullet.field_70181_x;
			bullet.tick();
			// Drag comes before gravity: for the musket, vy becomes vy × 0.99 − 0.003.
			assertEquals(BULLETS[i].getSimpleName(), fall * 0.99D - flights[i][2], bullet.field_70181_x, 1e-6D);
		}
	}

	@Test
	public void anyHitSmokesAndRemovesAndAnEntityHitDamages() throws Exception
	{
		float[] damages = {25.0F, 35.0F, 45.0F, 10.0F, 2.0F};
		for (int i = 0; i < BULLETS.length; ++i)
		{
			World world = new World();
			EntityThrowable floor = bullet(BULLETS[i], world, 0.0D, 0.5D, 0.0D);
			floor.field_70181_x = -1.0D;
			world.func_72838_d(floor);
			world.tick();
			// Starting 0.5 above the origin and falling 1 per tick, the bullet lands within the
			// first tick and leaves eight SMOKE_NORMAL particles at the origin.
			assertEquals(Collections.nCopies(8, "SMOKE_NORMAL at 0.00 0.00 0.00"), world.particles);
			assertTrue(BULLETS[i].getSimpleName(), floor.dead);

			EntityLivingBase target = new EntityLivingBase(world, 100.0F);
			target.func_70107_b(0.0D, 0.0D, 5.0D);
			EntityThrowable hit = bullet(BULLETS[i], world, 0.0D, 1.0D, 4.0D);
			hit.field_70179_y = 2.0D;
			world.func_72838_d(target);
			world.func_72838_d(hit);
			world.tick();
			assertEquals(BULLETS[i].getSimpleName(), 100.0F - damages[i], target.health, 0.0F);
			// The world is shared with the floor hit, so its 8 particles plus 8 for this hit make
			// 16.
			assertEquals(16, world.particles.size());
			assertTrue(hit.dead);
		}
	}

	@Test
	public void fivePelletsAtAPointAllLandThroughHurtResistance()
	{
		World world = new World();
		EntityLivingBase target = new EntityLivingBase(world, 100.0F);
		target.func_70107_b(3.0D, 0.0D, 5.0D);
		world.func_72838_d(target);
		EntityMatchlockBlunderbussShot.randomSpreadFire(world, 3.0D, 1.0D, 5.0D);
		// The target was added first, so the five pellets sit at indices 1 to 5, each spawned
		// exactly at the given point just above the target.
		assertEquals(6, world.loadedEntities.size());
		for (Entity pellet : world.loadedEntities.subList(1, 6))
		{
			assertTrue(pellet instanceof EntityMatchlockBlunderbussShot);
			assertEquals(Arrays.asList(3.0D, 1.0D, 5.0D), Arrays.asList(pellet.field_70165_t, pellet.field_70163_u, pellet.field_70161_v));
		}
		world.tick();
		// Five pellets of 2 each take 10, so none is blocked by the hurt resistance left by the
		// pellet before it.
		assertEquals(90.0F, target.health, 0.0F);
		assertEquals(Arrays.asList(target), world.loadedEntities);
	}

	@Test
	public void updateTickRemovesABulletOnTheServerOnly() throws Exception
	{
		for (Class<?> type : BULLETS)
		{
			World server = new World(), client = new World();
			// Setting field_72995_K true marks this world as the client in these tests.
			client.field_72995_K = true;
			EntityThrowable onServer = bullet(type, server, 0.0D, 1.0D, 0.0D), onClient = bullet(type, client, 0.0D, 1.0D, 0.0D);
			type.getMethod("updateTick").invoke(onServer);
			type.getMethod("updateTick").invoke(onClient);
			assertTrue(type.getSimpleName(), onServer.dead);
			assertFalse(type.getSimpleName(), onClient.dead);
		}
	}
}
