// Stand-in for Minecraft 1.20.1, written for Villager Venture: the server's level, which ticks its entities.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/** The particles sent to the players, oldest first. */
	public final List<String> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(server);
	}

	/** sendParticles: count particles of the type around the point; the number sent. */
	public int m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(count + " " + type.name() + " at " + x + " " + y + " " + z);
		// This gives count, while Minecraft gives the number of players the particles were sent
		// to.
		return count;
	}

	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p && !p.m_213877_())
				players.add(p);
		return players;
	}

	/** tick: each living entity, then each item entity; then those that left are gone. */
	public void m_8793_() {
		for (Entity e : new ArrayList<>(entities))
			if (e instanceof LivingEntity && !e.m_213877_())
				e.m_8119_();
		for (Entity e : new ArrayList<>(entities))
			if (e instanceof ItemEntity && !e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}
}
