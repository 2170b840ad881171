/*
 * Defines an item whose tooltip adds the text from VillagerInformationDetectorDescriptionProcedure
 * and whose use switches a string tag on the held stack between two modes. The constructor passes
 * 1 and Rarity.COMMON to the item properties, m_8105_ returns 10 for every stack, and m_7203_
 * returns the superclass result unchanged after it flips the tag.
 */
package net.mcreator.villagerventure.item;

import java.util.List;

import net.mcreator.villagerventure.procedures.VillagerInformationDetectorDescriptionProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class VillagerInformationDetectorItem extends Item {
	public VillagerInformationDetectorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 10;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(VillagerInformationDetectorDescriptionProcedure.execute()));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Nothing changes when m_6144_ is true for the player; otherwise a stored "Statistic"
		// becomes "Inventory", and any other stored value becomes "Statistic".
		if (!entity.m_6144_())
			entity.m_21120_(hand).m_41784_().m_128359_("VillagerInformationDetector", entity.m_21120_(hand).m_41784_().m_128461_("VillagerInformationDetector").equals("Statistic") ? "Inventory" : "Statistic");
		return ar;
	}
}
