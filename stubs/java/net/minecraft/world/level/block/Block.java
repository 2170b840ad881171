// Stand-in for Minecraft 1.20.1, written for Villager Venture: a block; its item is the item of the same name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public record Block(ResourceLocation name) implements ItemLike {
	public Item m_5456_() {
		return ForgeRegistries.ITEMS.getValue(name);
	}
}
