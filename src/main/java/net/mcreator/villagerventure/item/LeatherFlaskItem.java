/*
 * Item for a flask whose properties carry 30 as m_41503_. Its tooltip adds the line that
 * LeatherFlaskDescriptionProcedure builds from the stack. Using it while m_20069_ holds for the
 * user sets the stack's LeatherFlaskWater to 30. Every inventory tick hands the stack to
 * LeatherFlaskItemInInventoryTickProcedure.
 */
package net.mcreator.villagerventure.item;

import java.util.List;

import net.mcreator.villagerventure.procedures.LeatherFlaskDescriptionProcedure;
import net.mcreator.villagerventure.procedures.LeatherFlaskItemInInventoryTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class LeatherFlaskItem extends Item {
	public LeatherFlaskItem() {
		super(new Item.Properties().m_41503_(30).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(LeatherFlaskDescriptionProcedure.execute(itemstack)));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The base result is kept and returned unchanged. Only the tag of the stack in the used
		// hand changes, and it is set to exactly 30 whatever it held before.
		if (entity.m_20069_())
			entity.m_21120_(hand).m_41784_().m_128347_("LeatherFlaskWater", 30);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		LeatherFlaskItemInInventoryTickProcedure.execute(itemstack);
	}
}
