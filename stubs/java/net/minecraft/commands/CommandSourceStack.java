// Stand-in for Minecraft 1.20.1, written for Villager Venture: where a command runs from and as whom.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * withSuppressedOutput builds a new stack even when this one is already silent, where the game
 * returns the same stack unchanged.
 */
public record CommandSourceStack(CommandSource f_81288_, Vec3 m_81371_, Vec2 f_81291_, ServerLevel m_81372_, int f_81292_, String f_81293_, Component m_81357_, MinecraftServer m_81377_, Entity m_81373_, boolean f_81295_) {
	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rot, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, Entity entity) {
		this(source, pos, rot, level, permission, name, displayName, server, entity, false);
	}

	/** withSuppressedOutput */
	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(f_81288_, m_81371_, f_81291_, m_81372_, f_81292_, f_81293_, m_81357_, m_81377_, m_81373_, true);
	}
}
