/*
 * Loads the mod through Host and checks what start-up put into the GameRegistry and EntityRegistry
 * maps: the item count and names, the bullet entities in registration order, the recipe counts and
 * the contents of a few recipes. The second test also requires every OldGunsItem constant to be
 * the output of at least one shaped, shapeless or smelting recipe. The helpers find a recipe by
 * the Item of its output and read grid cells by row and column.
 */
package zach2039.oldguns.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import example.Host;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import zach2039.oldguns.common.entity.EntityFlintlockMusketBullet;
import zach2039.oldguns.common.entity.EntityFlintlockPistolBullet;
import zach2039.oldguns.common.entity.EntityFlintlockRifleBullet;
import zach2039.oldguns.common.entity.EntityMatchlockBlunderbussShot;
import zach2039.oldguns.common.entity.EntityMatchlockDerringerBullet;

public class OldGunsTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		// Host.load runs the handlers only on its first call, so this class and the other test
		// classes share one set of filled registries.
		Host.load();
	}

	@Test
	public void startRegistersItemsBulletsAndRecipes()
	{
		// 30 is the enum's size: 5 loaded guns, 5 empty ones, 2 misc items, 11 parts and 7 kinds
		// of ammunition; a new constant must raise this number.
		assertEquals(30, GameRegistry.items.size());
		for (OldGunsItem item : OldGunsItem.values())
		{
			assertSame(item.getInstance(), GameRegistry.items.get(item.name().toLowerCase()));
			assertEquals(item.name().toLowerCase(), item.getInstance().toString());
		}
		// The musket's constructor sets this limit to 1.
		assertEquals(1, OldGunsItem.FLINTLOCK_MUSKET.getInstance().getItemStackLimit());
		// Compared as lists, so the registry must keep insertion order, which is the id order 0 to
		// 4 used in OldGuns.
		assertEquals(Arrays.asList(EntityFlintlockPistolBullet.class, EntityFlintlockMusketBullet.class, EntityFlintlockRifleBullet.class,
				EntityMatchlockDerringerBullet.class, EntityMatchlockBlunderbussShot.class), Arrays.asList(EntityRegistry.entities.keySet().toArray()));
		assertEquals(5, new HashSet<String>(EntityRegistry.entities.values()).size());
		assertEquals(21, GameRegistry.shapedRecipes.size());
		assertEquals(6, GameRegistry.shapelessRecipes.size());
		assertEquals(3, GameRegistry.smelting.size());
	}

	private static ItemStack[][] shaped(OldGunsItem output)
	{
		// The first recipe whose output has that Item wins; if an output had two shaped recipes,
		// the map's iteration order decides which one is checked.
		for (Map.Entry<ItemStack, ItemStack[][]> recipe : GameRegistry.shapedRecipes.entrySet())
			if (recipe.getKey().func_77973_b() == output.getInstance())
				return recipe.getValue();
		throw new AssertionError("no recipe for " + output);
	}

	private static List<ItemStack> shapeless(OldGunsItem output)
	{
		for (Map.Entry<ItemStack, List<ItemStack>> recipe : GameRegistry.shapelessRecipes.entrySet())
			if (recipe.getKey().func_77973_b() == output.getInstance())
				return recipe.getValue();
		throw new AssertionError("no recipe for " + output);
	}

	private static Item at(ItemStack[][] grid, int row, int column)
	{
		// A null cell is an empty slot of the grid and gives null instead of throwing.
		return grid[row][column] == null ? null : grid[row][column].func_77973_b();
	}

	@Test
	public void recipesBuildPartsThenEmptyGunsThenLoadedGuns()
	{
		ItemStack[][] barrel = shaped(OldGunsItem.SMALL_BARREL);
		assertSame(Items.field_151042_j, at(barrel, 0, 0));
		assertSame(null, at(barrel, 1, 0));
		assertSame(Items.field_151042_j, at(barrel, 2, 0));

		ItemStack[][] pistol = shaped(OldGunsItem.FLINTLOCK_PISTOL_EMPTY);
		assertSame(OldGunsItem.SMALL_BARREL.getInstance(), at(pistol, 0, 0));
		assertSame(OldGunsItem.FLINTLOCK_MECHANISM.getInstance(), at(pistol, 0, 1));
		assertSame(null, at(pistol, 1, 0));
		assertSame(OldGunsItem.SMALL_HANDLE.getInstance(), at(pistol, 1, 1));

		List<ItemStack> musket = shapeless(OldGunsItem.FLINTLOCK_MUSKET);
		assertEquals(4, musket.size());
		assertSame(OldGunsItem.FLINTLOCK_MUSKET_EMPTY.getInstance(), musket.get(0).func_77973_b());
		assertSame(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance(), musket.get(1).func_77973_b());
		// Index 2 of the four ingredients is not checked.
		assertSame(Items.field_151016_H, musket.get(3).func_77973_b());

		assertSame(OldGunsItem.FLINTLOCK_RIFLE_BULLET.getInstance(), GameRegistry.smelting.get(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance()).func_77973_b());
		assertEquals(4, shapeless(OldGunsItem.FLINTLOCK_RIFLE).size());

		// Every item of the mod comes out of some recipe or the furnace.
		List<Item> madeItems = new ArrayList<Item>();
		for (ItemStack output : GameRegistry.shapedRecipes.keySet())
			madeItems.add(output.func_77973_b());
		for (ItemStack output : GameRegistry.shapelessRecipes.keySet())
			madeItems.add(output.func_77973_b());
		for (ItemStack output : GameRegistry.smelting.values())
			madeItems.add(output.func_77973_b());
		for (OldGunsItem item : OldGunsItem.values())
			assertTrue(item + " has no recipe", madeItems.contains(item.getInstance()));
	}
}
