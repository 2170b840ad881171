// Stand-in for Minecraft 1.20.1, written for Villager Venture: what the client knows of a player.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public record PlayerInfo(ServerPlayer player) {
	public GameType m_105325_() {
		return player.f_8941_.m_9290_();
	}
}
