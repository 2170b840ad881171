/*
 * Lookup shared by the Return procedures. With a null entity it returns null without searching.
 * Otherwise it returns the villager in the box AABB.m_165882_ builds around (x, y, z) with sizes
 * 4, 4, 4 that has the lowest m_20275_(x, y, z), or null if there is none.
 */
package net.mcreator.villagerventure.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VillagerStatsModelDisplayProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		return world.m_6443_(Villager.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
