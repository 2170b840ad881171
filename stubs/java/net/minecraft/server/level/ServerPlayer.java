// Stand-in for Minecraft 1.20.1, written for Villager Venture: a player on the server, and its clicks in the game's order.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** interactOn: Forge's EntityInteract event, then the entity's own use, then the item's use on a living entity. */
	public InteractionResult m_36157_(Entity target, InteractionHand hand) {
		// A cancelled event does not stop the use here, unlike Forge, which returns the event's
		// result instead.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
		InteractionResult result = target.m_6096_(this, hand);
		if (result.m_19077_())
			return result;
		ItemStack stack = m_21120_(hand);
		return !stack.m_41619_() && target instanceof LivingEntity living ? stack.m_41720_().m_6880_(stack, this, living, hand) : InteractionResult.PASS;
	}

	/** useItem: the held item's use, unless it cools down. */
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (stack.m_41619_() || m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		return stack.m_41720_().m_7203_(m_9236_(), this, hand).m_19089_();
	}

	/** A right click in the air, as the client sends it: each hand's use until one is consumed. */
	public InteractionResult useItemInAir() {
		for (InteractionHand hand : InteractionHand.values()) {
			InteractionResult result = useItem(hand);
			if (result.m_19077_())
				return result;
		}
		return InteractionResult.PASS;
	}

	/** A right click on an entity, as the client sends it: each hand's use on it; where none is consumed, a use in the air. */
	public InteractionResult useItemOn(Entity target) {
		for (InteractionHand hand : InteractionHand.values()) {
			InteractionResult result = m_36157_(target, hand);
			if (result.m_19077_())
				return result;
		}
		return useItemInAir();
	}
}
