// Stand-in for Minecraft 1.20.1, written for Villager Venture: a stack lying on the ground. Empty, it leaves the level on its next tick.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ItemEntity extends Entity {
	private static final int LIFETIME = 6000;
	private final ItemStack stack;
	private int age, pickupDelay;
	private boolean unlimitedLifetime;

	public ItemEntity(ServerLevel level, double x, double y, double z, ItemStack stack) {
		super("item", 0.25F, 0.25F, level);
		this.stack = stack;
		m_6034_(x, y, z);
	}

	public ItemStack m_32055_() {
		return stack;
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	public void m_149678_() {
		unlimitedLifetime = true;
	}

	@Override
	public void m_8119_() {
		// Unlike the game, a delay of 32767 still counts down here instead of lasting for ever.
		if (pickupDelay > 0)
			pickupDelay--;
		if (stack.m_41619_() || !unlimitedLifetime && ++age >= LIFETIME)
			m_146870_();
	}
}
