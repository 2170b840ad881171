// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: slots of stacks that can be set.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
