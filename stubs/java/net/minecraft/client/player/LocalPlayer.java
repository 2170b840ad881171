// Stand-in for Minecraft 1.20.1, written for Villager Venture: the client's own player; in this one-process game, the server's player it plays.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer {
	public final ServerPlayer player;
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ServerPlayer player) {
		this.minecraft = minecraft;
		this.player = player;
	}

	/** closeContainer: the menu closes on the server, and the screen on the client. */
	public void m_6915_() {
		player.m_6915_();
		minecraft.m_91152_(null);
	}
}
