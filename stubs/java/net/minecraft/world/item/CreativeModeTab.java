// Stand-in for Minecraft 1.20.1, written for Villager Venture: a creative tab and the items it shows.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();

	/** getDisplayItems */
	public List<ItemStack> m_260957_() {
		return displayItems;
	}
}
