/*
 * Clamps LeatherFlaskWater to the range 0 to 30, then passes 30 minus that value to m_41721_. For
 * example, 12 water gives 18, a full 30 gives 0, and 12.5 gives 17 because the cast truncates
 * 17.5.
 */
package net.mcreator.villagerventure.procedures;

import net.minecraft.world.item.ItemStack;

public class LeatherFlaskItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("LeatherFlaskWater") > 30) {
			itemstack.m_41784_().m_128347_("LeatherFlaskWater", 30);
		} else if (itemstack.m_41784_().m_128459_("LeatherFlaskWater") < 0) {
			itemstack.m_41784_().m_128347_("LeatherFlaskWater", 0);
		}
		itemstack.m_41721_((int) (30 - itemstack.m_41784_().m_128459_("LeatherFlaskWater")));
	}
}
