/*
 * Builds the flask tooltip text from a fixed prefix, then the LeatherFlaskWater value formatted
 * with "##" (no decimals, so 12.6 shows as 13), then "/30".
 */
package net.mcreator.villagerventure.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.item.ItemStack;

public class LeatherFlaskDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		return "\u00A76" + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("LeatherFlaskWater")) + "/30";
	}
}
