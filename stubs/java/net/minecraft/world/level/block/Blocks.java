// Stand-in for Minecraft 1.20.1, written for Villager Venture: the blocks the mod uses.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block f_50016_ = new Block(new ResourceLocation("air"));
}
