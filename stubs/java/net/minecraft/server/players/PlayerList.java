// Stand-in for Minecraft 1.20.1, written for Villager Venture: the players on the server.
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final ServerLevel level;

	public PlayerList(ServerLevel level) {
		this.level = level;
	}

	public List<ServerPlayer> m_11314_() {
		return level.m_6907_();
	}

	public ServerPlayer m_11255_(String name) {
		// Names match case-sensitively here; Minecraft ignores case.
		return m_11314_().stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst().orElse(null);
	}

	/** broadcastSystemMessage: to every player's chat, or (overlay) action bar. */
	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer p : m_11314_())
			p.m_5661_(message, overlay);
	}
}
