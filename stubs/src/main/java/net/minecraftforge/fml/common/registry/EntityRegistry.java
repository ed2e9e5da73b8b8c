// Stand-in for Forge's net.minecraftforge.fml.common.registry.EntityRegistry: keeps the mod entities it is given.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRegistry
{
	/** Each entity class under the name it was registered with. */
	public static final Map<Class<?>, String> entities = new LinkedHashMap<Class<?>, String>();

	public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Keeps only class and name; id, mod and tracking settings are ignored.
		entities.put(entityClass, entityName);
	}
}
