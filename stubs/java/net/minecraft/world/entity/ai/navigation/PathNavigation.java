// Stand-in for Minecraft 1.20.1, written for Villager Venture: walks a mob in a straight line to a point (no terrain here).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
	/** Blocks walked per tick at speed 1. */
	private static final double BLOCKS_PER_TICK = 0.25;
	private final Mob mob;
	private double tx, ty, tz, speed;
	private boolean moving;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		tx = x;
		ty = y;
		tz = z;
		this.speed = speed;
		moving = true;
		// Always true here; the game gives false when it finds no path.
		return true;
	}

	public void m_26573_() {
		moving = false;
	}

	/** tick: one step toward the point; there it stops. */
	public void m_7638_() {
		if (!moving)
			return;
		double dx = tx - mob.m_20185_(), dy = ty - mob.m_20186_(), dz = tz - mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz), step = speed * BLOCKS_PER_TICK;
		if (dist <= step) {
			mob.m_6034_(tx, ty, tz);
			moving = false;
		} else {
			mob.m_6034_(mob.m_20185_() + dx / dist * step, mob.m_20186_() + dy / dist * step, mob.m_20189_() + dz / dist * step);
		}
	}
}
