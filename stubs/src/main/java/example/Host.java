// Example host, standing in for the game and Forge: loads the mod as Forge does, then plays the scene its
// arguments ask for.
//   (none)                      what the mod registered
//   recipes                     every recipe and the smelting
//   <item> <ticks held> [creative] [rain] [water] [target=<blocks>]
//                               a player uses the item at a target
package example;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Host
{
	private static final String MOD_CLASS = "zach2039.oldguns.common.OldGuns";
	private static Object mod;

	/** Constructs the @Mod class and calls its handlers with the pre-init, then the init event; once, as Forge does. */
	public static synchronized Object load() throws Exception
	{
		if (mod == null)
		{
			mod = Class.forName(MOD_CLASS).getDeclaredConstructor().newInstance();
			// Only pre-init and then init are sent here, each handler chosen by its parameter
			// type; Forge's loader also sends later stages such as post-init, which a handler
			// would never receive here.
			for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()})
				for (Method method : mod.getClass().getMethods())
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
						method.invoke(mod, event);
		}
		return mod;
	}

	public static void main(String[] args) throws Exception
	{
		System.out.println("loaded mod " + load().getClass().getAnnotation(Mod.class).modid());
		if (args.length == 0)
		{
			System.out.println("items (" + GameRegistry.items.size() + "):");
			for (Map.Entry<String, Item> item : GameRegistry.items.entrySet())
				System.out.println("  " + item.getKey() + ", stacks of " + item.getValue().getItemStackLimit());
			System.out.println("entities (" + EntityRegistry.entities.size() + "):");
			for (Map.Entry<Class<?>, String> entity : EntityRegistry.entities.entrySet())
				System.out.println("  " + entity.getValue() + ": " + entity.getKey().getSimpleName());
			System.out.println("recipes: " + GameRegistry.shapedRecipes.size() + " shaped, " + GameRegistry.shapelessRecipes.size() + " shapeless, " + GameRegistry.smelting.size() + " smelting");
		}
		else if (args[0].equals("recipes"))
		{
			for (Map.Entry<ItemStack, ItemStack[][]> recipe : GameRegistry.shapedRecipes.entrySet())
			{
				System.out.println(recipe.getKey() + ":");
				for (ItemStack[] row : recipe.getValue())
					System.out.println("  " + Arrays.toString(row).replace("null", "-"));
			}
			for (Map.Entry<ItemStack, List<ItemStack>> recipe : GameRegistry.shapelessRecipes.entrySet())
				System.out.println(recipe.getKey() + ": any of " + recipe.getValue());
			for (Map.Entry<Item, ItemStack> smelting : GameRegistry.smelting.entrySet())
				System.out.println("smelt " + smelting.getKey() + " -> " + smelting.getValue());
		}
		else
			play(args);
	}

	private static void play(String[] args)
	{
		Item item = GameRegistry.items.get(args[0]);
		if (item == null || args.length < 2)
			throw new IllegalArgumentException("usage: <item name> <ticks held> [creative] [rain] [water] [target=<blocks>]");
		List<String> options = Arrays.asList(args).subList(2, args.length);
		double distance = 10.0D;
		for (String option : options)
			if (option.startsWith("target="))
				distance = Double.parseDouble(option.substring(7));
		Scene scene = new Scene(item, distance);
		scene.player.field_71075_bZ.field_75098_d = options.contains("creative");
		scene.world.raining = options.contains("rain");
		scene.player.inWater = options.contains("water");

		System.out.println("the player holds " + item + " for " + args[1] + " ticks and lets go; the target is " + distance + " blocks ahead");
		scene.use(Integer.parseInt(args[1]));
		for (String sound : scene.world.sounds)
			System.out.println("sound " + sound);
		int particles = print("", scene.world.particles, 0);
		for (Entity entity : scene.world.loadedEntities)
			if (entity instanceof EntityThrowable)
				System.out.printf("spawned %s, speed %.2f%n", entity.getClass().getSimpleName(), Math.sqrt(entity.field_70159_w * entity.field_70159_w + entity.field_70181_x * entity.field_70181_x + entity.field_70179_y * entity.field_70179_y));
		for (int tick = 1; tick <= 100 && scene.bullets() > 0; ++tick)
		{
			float health = scene.target.health;
			scene.world.tick();
			particles = print("tick " + tick + ": ", scene.world.particles, particles);
			if (scene.target.health != health)
				System.out.println("tick " + tick + ": the target is hit for " + (health - scene.target.health));
		}
		System.out.println("target health " + scene.target.health);
		System.out.println("player pitch " + scene.player.field_70125_A);
		System.out.println("selected slot holds " + scene.player.func_71045_bC());
	}

	/** Prints the lines from that index on, a run of equal lines as one with its count; returns the new end. */
	private static int print(String prefix, List<String> lines, int from)
	{
		for (int i = from, run = 1; i < lines.size(); ++i, ++run)
			if (i + 1 == lines.size() || !lines.get(i + 1).equals(lines.get(i)))
			{
				System.out.println(prefix + (run > 1 ? run + " x " : "") + "particle " + lines.get(i));
				run = 0;
			}
		return lines.size();
	}
}
