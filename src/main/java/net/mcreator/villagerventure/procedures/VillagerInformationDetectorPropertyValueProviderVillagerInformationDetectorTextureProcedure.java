/*
 * Gives 1 only when the stack's VillagerInformationDetector mode is Inventory; Statistic or an
 * unset mode gives 0.
 */
package net.mcreator.villagerventure.procedures;

import net.minecraft.world.item.ItemStack;

public class VillagerInformationDetectorPropertyValueProviderVillagerInformationDetectorTextureProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128461_("VillagerInformationDetector").equals("Inventory"))
			return 1;
		return 0;
	}
}
