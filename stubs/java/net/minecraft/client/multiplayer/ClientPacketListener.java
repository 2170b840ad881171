// Stand-in for Minecraft 1.20.1, written for Villager Venture: the client's connection; it knows the players of the server it plays on.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.player.LocalPlayer;

public record ClientPacketListener(LocalPlayer localPlayer) {
	public PlayerInfo m_104949_(UUID id) {
		return localPlayer.player.m_20194_().m_6846_().m_11314_().stream().filter(p -> p.m_20148_().equals(id)).findFirst().map(PlayerInfo::new).orElse(null);
	}
}
