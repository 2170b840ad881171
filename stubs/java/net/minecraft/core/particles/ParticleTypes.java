// Stand-in for Minecraft 1.20.1, written for Villager Venture: the particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** angry villager */
	public static final SimpleParticleType f_123792_ = new SimpleParticleType("minecraft:angry_villager");
}
