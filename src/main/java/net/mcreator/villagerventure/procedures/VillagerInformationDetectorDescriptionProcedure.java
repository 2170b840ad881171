/*
 * Turns the detector's description translation key into a plain string through getString.
 */
package net.mcreator.villagerventure.procedures;

import net.minecraft.network.chat.Component;

public class VillagerInformationDetectorDescriptionProcedure {
	public static String execute() {
		return Component.m_237115_("item.villager_venture.villager_information_detector.description").getString();
	}
}
