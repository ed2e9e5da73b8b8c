/*
 * Registers the mod's content in two Forge lifecycle steps. Pre-init stores each OldGunsItem
 * constant's instance under its lower-case name and gives the five bullet classes mod entity ids 0
 * to 4. Init then adds the recipes, which can rely on every item already existing because Forge
 * runs pre-init first.
 */
package zach2039.oldguns.common;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import zach2039.oldguns.common.entity.EntityFlintlockMusketBullet;
import zach2039.oldguns.common.entity.EntityFlintlockPistolBullet;
import zach2039.oldguns.common.entity.EntityFlintlockRifleBullet;
import zach2039.oldguns.common.entity.EntityMatchlockBlunderbussShot;
import zach2039.oldguns.common.entity.EntityMatchlockDerringerBullet;
import zach2039.oldguns.common.item.recipes.RecipesOldGuns;

/**
 * The mod's start: items and bullets are registered in pre-init, the recipes in init.
 */
@Mod(modid = "oldguns")
public class OldGuns
{
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Enum names are unique, so the keys are too; FLINTLOCK_PISTOL is stored as
		// "flintlock_pistol".
		for (OldGunsItem item : OldGunsItem.values())
			GameRegistry.registerItem(item.getInstance(), item.name().toLowerCase());

		// Bullets are tracked within 64 blocks, updated every tick, with their velocity sent.
		EntityRegistry.registerModEntity(EntityFlintlockPistolBullet.class, EntityFlintlockPistolBullet.name, 0, this, 64, 1, true);
		// Ids must differ within the mod; a new bullet class would take the next free one, 5.
		EntityRegistry.registerModEntity(EntityFlintlockMusketBullet.class, EntityFlintlockMusketBullet.name, 1, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityFlintlockRifleBullet.class, EntityFlintlockRifleBullet.name, 2, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMatchlockDerringerBullet.class, EntityMatchlockDerringerBullet.name, 3, this, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMatchlockBlunderbussShot.class, EntityMatchlockBlunderbussShot.name, 4, this, 64, 1, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		RecipesOldGuns.registerRecipes();
	}
}
