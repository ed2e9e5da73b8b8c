// Stand-in for the game's net.minecraft.world.World: keeps its entities, and the sounds and particles asked for.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;

public class World
{
	/** Client side. */
	public boolean field_72995_K;
	public boolean raining;
	public final List<Entity> loadedEntities = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();

	public boolean func_72838_d(Entity entity)
	{
		return this.loadedEntities.add(entity);
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
		this.sounds.add(sound);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... parameters)
	{
		this.particles.add(String.format("%s at %.2f %.2f %.2f", type, x, y, z));
	}

	/** Updates every entity once and drops the removed ones. */
	public void tick()
	{
		for (Entity entity : new ArrayList<Entity>(this.loadedEntities))
			if (!entity.dead)
				entity.tick();
		for (int i = this.loadedEntities.size() - 1; i >= 0; --i)
			if (this.loadedEntities.get(i).dead)
				this.loadedEntities.remove(i);
	}
}
