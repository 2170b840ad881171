/*
 * Builds a server with the mod loaded and gives tests one level to fill. Each helper places an
 * entity at y 64, z 0 and adds it to that level, tick advances the server, and score and setScore
 * read and write the server's scoreboard by entity and objective name.
 */
package net.mcreator.villagerventure;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.fml.ModLoader;

/** A server with the mod loaded as Forge loads it, and a level to put players, villagers and items in. */
class TestWorld {
	final MinecraftServer server;
	final ServerLevel level;

	TestWorld() {
		ModLoader.load();
		server = new MinecraftServer();
		level = server.m_129783_();
	}

	<T extends Entity> T add(T entity, double x, double y, double z) {
		// The position is set before the entity joins the level, so it enters where asked.
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	ServerPlayer player(String name) {
		return add(new ServerPlayer(level, new GameProfile(UUID.randomUUID(), name)), 0, 64, 0);
	}

	Villager villager(double x) {
		return add(new Villager(level), x, 64, 0);
	}

	ItemEntity drop(ItemStack stack, double x) {
		return add(new ItemEntity(level, x, 64, 0, stack), x, 64, 0);
	}

	List<ItemEntity> items() {
		// Only item entities in the box x and z -100..100, y -100..200 are found, so one dropped
		// at x 150 is missed; the m_41619_ test on each stack filters the rest.
		return level.m_6443_(ItemEntity.class, new AABB(-100, -100, -100, 100, 200, 100), e -> !e.m_32055_().m_41619_());
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_();
	}

	int score(Entity entity, String name) {
		Objective objective = server.m_129896_().m_83477_(name);
		// A name with no objective reads as 0, so an objective never set cannot be told from a
		// score of 0.
		return objective == null ? 0 : server.m_129896_().m_83471_(entity.m_6302_(), objective).m_83400_();
	}

	/** Sets a score, as a command or the larger mod would. */
	void setScore(Entity entity, String name, int value) {
		Scoreboard board = server.m_129896_();
		// The objective is made on first use, with its name as display text, so any name can be
		// set.
		Objective objective = board.m_83477_(name) != null ? board.m_83477_(name) : board.m_83436_(name, ObjectiveCriteria.f_83588_, Component.m_237113_(name), ObjectiveCriteria.RenderType.INTEGER);
		board.m_83471_(entity.m_6302_(), objective).m_83402_(value);
	}
}
