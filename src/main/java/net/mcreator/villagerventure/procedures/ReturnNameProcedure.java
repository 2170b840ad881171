/*
 * Reads the VillagerName string from the persistent data of the villager found near (x, y, z), or
 * gives an empty string when none is found.
 */
package net.mcreator.villagerventure.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnNameProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		Entity _v = VillagerStatsModelDisplayProcedure.execute(world, x, y, z, entity);
		return _v == null ? "" : _v.getPersistentData().m_128461_("VillagerName");
	}
}
