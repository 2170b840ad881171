/*
 * Formats the found villager's VillagerReputation as a whole percentage, rounding half-even
 * through DecimalFormat("##"), so 99.0 gives 99%. With no villager nearby the result is an empty
 * string.
 */
package net.mcreator.villagerventure.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnReputationProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		Entity _v = VillagerStatsModelDisplayProcedure.execute(world, x, y, z, entity);
		return _v == null ? "" : new DecimalFormat("##").format(_v.getPersistentData().m_128459_("VillagerReputation")) + "%";
	}
}
