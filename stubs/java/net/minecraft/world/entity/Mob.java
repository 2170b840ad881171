// Stand-in for Minecraft 1.20.1, written for Villager Venture: a living entity with a target and a navigation.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	protected Mob(String type, float width, float height, float maxHealth, Level level) {
		super(type, width, height, maxHealth, level);
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_213877_())
			navigation.m_7638_();
	}
}
