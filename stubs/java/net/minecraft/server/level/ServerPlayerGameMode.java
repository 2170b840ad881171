// Stand-in for Minecraft 1.20.1, written for Villager Venture: a player's game mode on the server.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameType = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameType;
	}

	public void m_143414_(GameType gameType) {
		this.gameType = gameType;
	}
}
