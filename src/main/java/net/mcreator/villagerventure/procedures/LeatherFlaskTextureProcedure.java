/*
 * Returns 1 when LeatherFlaskWater is at least 15 and 0 otherwise, so 14.9 gives 0 and 15 gives 1.
 */
package net.mcreator.villagerventure.procedures;

import net.minecraft.world.item.ItemStack;

public class LeatherFlaskTextureProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("LeatherFlaskWater") >= 15)
			return 1;
		return 0;
	}
}
