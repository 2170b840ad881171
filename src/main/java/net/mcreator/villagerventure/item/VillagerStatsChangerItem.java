/*
 * Item that, used on a villager by a server-side player, opens the VillagerStats menu for that
 * villager. On any other target, or for a player that is not a ServerPlayer, it defers to the base
 * Item behaviour.
 */
package net.mcreator.villagerventure.item;

import io.netty.buffer.Unpooled;

import net.mcreator.villagerventure.world.inventory.VillagerStatsMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.network.NetworkHooks;

public class VillagerStatsChangerItem extends Item {
	public VillagerStatsChangerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player entity, LivingEntity target, InteractionHand hand) {
		if (target instanceof Villager && entity instanceof ServerPlayer _ent) {
			// The villager's block position is the only data passed on. It is written into a fresh
			// buffer for the server's VillagerStatsMenu and also given to openScreen as extra data
			// for the client's menu, whose constructor reads it back as x, y, z.
			BlockPos _bpos = target.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("VillagerStats");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new VillagerStatsMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
			// Returning SUCCESS ends the interaction here instead of falling through to super.
			return InteractionResult.SUCCESS;
		}
		return super.m_6880_(itemstack, entity, target, hand);
	}
}
