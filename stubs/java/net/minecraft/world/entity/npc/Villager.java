// Stand-in for Minecraft 1.20.1, written for Villager Venture: a villager. Used by a player that does not sneak, it takes the use for itself (trading).
package net.minecraft.world.entity.npc;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
	public Villager(Level level) {
		super("villager", 0.6F, 1.95F, 20, level);
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_21223_() > 0 && !player.m_6144_() ? InteractionResult.SUCCESS : InteractionResult.PASS;
	}
}
