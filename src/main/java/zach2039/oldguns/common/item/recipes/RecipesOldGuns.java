/*
 * Registers the mod's crafting and smelting recipes through Forge's GameRegistry in one static
 * pass. Raw materials become parts such as barrels, handles, stocks and mechanisms. Parts become
 * empty guns, iron or gravel becomes ammunition, and iron bits smelt into bullets. Each empty gun
 * plus a projectile ingredient and powder then gives the loaded gun. Ingredient stacks are built
 * once at the top and reused, and because those stacks and every result come from OldGunsItem
 * instances, the items must exist before registerRecipes runs.
 */
package zach2039.oldguns.common.item.recipes;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import zach2039.oldguns.common.OldGunsItem;

/**
 * Holds no state; all work happens in the static registerRecipes.
 */
public class RecipesOldGuns {
	
	/**
	 * In each shaped recipe, the leading strings are grid rows, and each character is a key mapped
	 * to the ingredient that follows it; a space leaves that slot empty.
	 */
	public static void registerRecipes() {
		
		// Item stacks for raw ingredients
		ItemStack stickStack 				= new ItemStack(Items.field_151055_y); // Sticks
		ItemStack gunpowderStack 			= new ItemStack(Items.field_151016_H); // Gunpowder
		// The suppression covers the deprecated call used to build the bowl stack on the next
		// line.
		@SuppressWarnings("deprecation")
		ItemStack bowlStack 				= new ItemStack(Items.field_151054_z.func_77642_a(Items.field_151054_z)); // Bowl
		// Block stacks built this way carry the default metadata of zero, which is the variant
		// these recipes will look for.
		ItemStack logStack 					= new ItemStack(Blocks.field_150364_r); // Logs
		ItemStack stoneStack 				= new ItemStack(Blocks.field_150348_b); // Stone
		ItemStack gravelStack 				= new ItemStack(Blocks.field_150351_n); // Gravel
		ItemStack ironStack 				= new ItemStack(Items.field_151042_j); // Iron ingots
		ItemStack goldStack 				= new ItemStack(Items.field_151043_k); // Gold ingots
		ItemStack flintStack 				= new ItemStack(Items.field_151145_ak); // Flint
		
		// Part stacks are taken from OldGunsItem, so those items must already be created when this
		// method runs.
		ItemStack makeshiftbarrelStack 		= new ItemStack(OldGunsItem.MAKESHIFT_BARREL.getInstance());
		ItemStack makeshiftblunderbussbarrelStack = new ItemStack(OldGunsItem.MAKESHIFT_BLUNDERBUSS_BARREL.getInstance());
		ItemStack smallbarrelStack 			= new ItemStack(OldGunsItem.SMALL_BARREL.getInstance());
		ItemStack mediumbarrelStack 		= new ItemStack(OldGunsItem.MEDIUM_BARREL.getInstance());
		ItemStack largebarrelStack 			= new ItemStack(OldGunsItem.LARGE_BARREL.getInstance());
		ItemStack smallhandleStack 			= new ItemStack(OldGunsItem.SMALL_HANDLE.getInstance());
		ItemStack mediumhandleStack 		= new ItemStack(OldGunsItem.MEDIUM_HANDLE.getInstance());
		ItemStack mediumstockStack 			= new ItemStack(OldGunsItem.MEDIUM_STOCK.getInstance());
		ItemStack largestockStack 			= new ItemStack(OldGunsItem.LARGE_STOCK.getInstance());
		ItemStack flintlockmechanismStack 	= new ItemStack(OldGunsItem.FLINTLOCK_MECHANISM.getInstance());
		ItemStack matchlockmechanismStack	= new ItemStack(OldGunsItem.MATCHLOCK_MECHANISM.getInstance());
		// Lets the matchlock mechanism recipe use the crafted lit string as an ingredient.
		ItemStack litstringStack			= new ItemStack(OldGunsItem.LIT_STRING.getInstance());
		
		// Fine gunpowder recipe
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FINE_GUNPOWDER.getInstance()), new Object[] {
				"A", "B", "C", 
				'A', stickStack, 
				'B', gunpowderStack, 
				'C', bowlStack
			}
		);
		
		// Shapeless, so torch and string may sit in any slots; yields one lit string.
		GameRegistry.addShapelessRecipe(
			new ItemStack(OldGunsItem.LIT_STRING.getInstance(), 1), new Object[] {
				Blocks.field_150478_aa,							// Torch
				Items.field_151007_F							// String
			}
		);
		
		// Barrel recipes
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MAKESHIFT_BARREL.getInstance()), new Object[] {
				"A", 
				" ", 
				"A", 
				'A', stoneStack
			}
		);
		
		// Three stone zigzag left, right, left in a 2x3 shape, which keeps it apart from the
		// straight, gapped makeshift barrel column.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MAKESHIFT_BLUNDERBUSS_BARREL.getInstance()), new Object[] {
				"A ", 
				" A", 
				"A ", 
				'A', stoneStack
			}
		);
		
		// Same gapped column as the makeshift barrel but in iron, so only the ingredient tells the
		// two apart; costs 2 ingots.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.SMALL_BARREL.getInstance()), new Object[] {
				"A", 
				" ", 
				"A", 
				'A', ironStack
			}
		);
		
		// Widening the gapped pattern scales the cost: the small barrel takes 2 iron ingots, the
		// medium 4 and the large 6.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MEDIUM_BARREL.getInstance()), new Object[] {
				"AA", 
				"  ", 
				"AA", 
				'A', ironStack
			}
		);
		
		// Six ingots in two full rows of three with an empty middle row.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.LARGE_BARREL.getInstance()), new Object[] {
				"AAA", 
				"   ", 
				"AAA", 
				'A', ironStack
			}
		);
		
		// Handle recipes
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.SMALL_HANDLE.getInstance()), new Object[] {
				"AA", 
				'A', stickStack
			}
		);
		
		// Two sticks side by side give the small handle and three give the medium one; the widths
		// differ, so the shapes cannot collide.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MEDIUM_HANDLE.getInstance()), new Object[] {
				"AAA", 
				'A', stickStack
			}
		);
		
		// Stock recipes
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MEDIUM_STOCK.getInstance()), new Object[] {
				"C ",
				"AB",
				'A', stickStack,
				'B', logStack,
				'C', goldStack
			}
		);
		
		// Extends the medium stock layout with gold over the stick and over the last log: 1 stick,
		// 2 logs, 2 gold.
		GameRegistry.addShapedRecipe(
				new ItemStack(OldGunsItem.LARGE_STOCK.getInstance()), new Object[] {
					"C C",
					"ABB",
					'A', stickStack,
					'B', logStack,
					'C', goldStack
				}
			);
		
		// Mechanism recipes
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_MECHANISM.getInstance()), new Object[] {
				" B", 
				"AA", 
				'A', ironStack, 
				'B', flintStack
			}
		);
		
		// Same L shape as the flintlock mechanism, but stone replaces iron and lit string replaces
		// flint.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MATCHLOCK_MECHANISM.getInstance()), new Object[] {
				" B", 
				"AA", 
				'A', stoneStack, 
				'B', litstringStack
			}
		);
		
		// Empty gun recipes
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER_EMPTY.getInstance()), new Object[] {
				"AC", 
				" B", 
				'A', makeshiftbarrelStack, 
				'B', smallhandleStack,
				'C', matchlockmechanismStack
			}
		);
		
		// All empty guns share the layout of barrel top left, mechanism top right, and grip or
		// stock under the mechanism, so only the ingredients choose which gun results.
		GameRegistry.addShapedRecipe(
				new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_EMPTY.getInstance()), new Object[] {
					"AC", 
					" B", 
					'A', makeshiftblunderbussbarrelStack, 
					'B', mediumhandleStack,
					'C', matchlockmechanismStack
				}
			);
		
		// The pistol shares the derringer's small handle but takes an iron small barrel and a
		// flintlock mechanism.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_EMPTY.getInstance()), new Object[] {
				"AC", 
				" B", 
				'A', smallbarrelStack, 
				'B', smallhandleStack,
				'C', flintlockmechanismStack
			}
		);
		
		// The musket and rifle take stocks rather than handles, sized medium and large to match
		// their barrels.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_EMPTY.getInstance()), new Object[] {
				"AC", 
				" B", 
				'A', mediumbarrelStack, 
				'B', mediumstockStack,
				'C', flintlockmechanismStack
			}
		);
		
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_EMPTY.getInstance()), new Object[] {
				"AC", 
				" B", 
				'A', largebarrelStack, 
				'B', largestockStack,
				'C', flintlockmechanismStack
			}
		);
		
		// Ammo recipes
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), 4), new Object[] {
				" A", 
				"A ", 
				'A', ironStack
			}
		);
		
		// Four iron in a 2x2 square give four musket bits, one ingot per bit, against half an
		// ingot per pistol bit from the diagonal above.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLETBITS.getInstance(), 4), new Object[] {
				"AA", 
				"AA", 
				'A', ironStack
			}
		);
		
		// Six iron in a 2x3 block give four rifle bits, 1.5 ingots each.
		GameRegistry.addShapedRecipe(
				new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance(), 4), new Object[] {
					"AA",
					"AA",
					"AA",
					'A', ironStack
				}
			);
		
		// Same diagonal as the pistol bits but in gravel, so the ingredient separates them; two
		// gravel give four shot.
		GameRegistry.addShapedRecipe(
			new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_SHOT.getInstance(), 4), new Object[] {
				" A", 
				"A ", 
				'A', gravelStack
			}
		);
		
		// Ammo smelting recipes
		GameRegistry.addSmelting(
				OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), 
				new ItemStack(OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance()), 0.0F);
			
		// As with pistol bits, each bit smelts into one bullet and gives 0 experience; blunderbuss
		// shot has no smelting step and is used as crafted.
		GameRegistry.addSmelting(
				OldGunsItem.FLINTLOCK_MUSKET_BULLETBITS.getInstance(), 
				new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance()), 0.0F);
		
		// Rifle bits follow the same one-bit-to-one-bullet rule with no experience.
		GameRegistry.addSmelting(
				OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance(), 
				new ItemStack(OldGunsItem.FLINTLOCK_RIFLE_BULLET.getInstance()), 0.0F);
		
		// Gun recipes
		GameRegistry.addShapelessRecipe(
			new ItemStack(OldGunsItem.MATCHLOCK_DERRINGER.getInstance(), 1), new Object[] {
				OldGunsItem.MATCHLOCK_DERRINGER_EMPTY.getInstance(), 
				Blocks.field_150351_n, 
				Items.field_151016_H
			}
		);
		
		// Unlike the derringer, which loads a raw gravel block, the blunderbuss takes the crafted
		// shot; being shapeless, slot order does not matter.
		GameRegistry.addShapelessRecipe(
			new ItemStack(OldGunsItem.MATCHLOCK_BLUNDERBUSS.getInstance(), 1), new Object[] {
				OldGunsItem.MATCHLOCK_BLUNDERBUSS_EMPTY.getInstance(), 
				OldGunsItem.MATCHLOCK_BLUNDERBUSS_SHOT.getInstance(), 
				Items.field_151016_H
			}
		);
		
		// Each loading recipe consumes the empty gun and its charge and returns one loaded gun.
		GameRegistry.addShapelessRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_PISTOL.getInstance(), 1), new Object[] {
				OldGunsItem.FLINTLOCK_PISTOL_EMPTY.getInstance(), 
				OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance(), 
				Items.field_151016_H
			}
		);
		
		// Gunpowder is listed twice, so two separate gunpowder items are needed, one more than the
		// pistol.
		GameRegistry.addShapelessRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_MUSKET.getInstance(), 1), new Object[] {
				OldGunsItem.FLINTLOCK_MUSKET_EMPTY.getInstance(),
				OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance(), 
				Items.field_151016_H, Items.field_151016_H}
		);
		
		// The rifle alone is loaded with fine gunpowder, two of it, from the stick, gunpowder and
		// bowl recipe at the top.
		GameRegistry.addShapelessRecipe(
			new ItemStack(OldGunsItem.FLINTLOCK_RIFLE.getInstance(), 1), new Object[] {
				OldGunsItem.FLINTLOCK_RIFLE_EMPTY.getInstance(), 
				OldGunsItem.FLINTLOCK_RIFLE_BULLET.getInstance(), 
				OldGunsItem.FINE_GUNPOWDER.getInstance(), OldGunsItem.FINE_GUNPOWDER.getInstance()
			}
		);
		
	}
	
}
