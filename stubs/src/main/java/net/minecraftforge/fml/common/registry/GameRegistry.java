// Stand-in for Forge's net.minecraftforge.fml.common.registry.GameRegistry: keeps the items and recipes it is given.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	/** Output to its grid of ingredients, rows of cells, null for an empty cell. */
	public static final Map<ItemStack, ItemStack[][]> shapedRecipes = new LinkedHashMap<ItemStack, ItemStack[][]>();
	public static final Map<ItemStack, List<ItemStack>> shapelessRecipes = new LinkedHashMap<ItemStack, List<ItemStack>>();
	public static final Map<Item, ItemStack> smelting = new LinkedHashMap<Item, ItemStack>();

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	/** The rows as strings, then pairs of a character and its ingredient; a space is an empty cell. */
	public static void addShapedRecipe(ItemStack output, Object... params)
	{
		int rows = 0;
		// Rows must be loose strings; the game also takes them as one String array.
		while (params[rows] instanceof String)
			++rows;
		Map<Character, ItemStack> keys = new LinkedHashMap<Character, ItemStack>();
		for (int i = rows; i < params.length; i += 2)
			keys.put((Character)params[i], stackOf(params[i + 1]));
		ItemStack[][] grid = new ItemStack[rows][];
		for (int row = 0; row < rows; ++row)
		{
			String line = (String)params[row];
			grid[row] = new ItemStack[line.length()];
			for (int column = 0; column < line.length(); ++column)
				grid[row][column] = keys.get(line.charAt(column));
		}
		shapedRecipes.put(output, grid);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		List<ItemStack> ingredients = new ArrayList<ItemStack>();
		for (Object param : params)
			ingredients.add(stackOf(param));
		shapelessRecipes.put(output, ingredients);
	}

	public static void addSmelting(Item input, ItemStack output, float experience)
	{
		// The experience is dropped here.
		smelting.put(input, output);
	}

	private static ItemStack stackOf(Object ingredient)
	{
		if (ingredient instanceof Item)
			return new ItemStack((Item)ingredient);
		if (ingredient instanceof Block)
			return new ItemStack((Block)ingredient);
		return (ItemStack)ingredient;
	}
}
