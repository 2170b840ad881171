// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: slots of stacks.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);
}
