// Stand-in for Minecraft 1.20.1, written for Villager Venture: the properties an item's model overrides look at.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static ClampedItemPropertyFunction register(Item item, ResourceLocation name, ClampedItemPropertyFunction function) {
		PROPERTIES.computeIfAbsent(item, i -> new HashMap<>()).put(name, function);
		return function;
	}

	/** getProperty: null where the item has none of that name. */
	public static ClampedItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		// There are no generic properties here, unlike Minecraft, which checks those such as
		// damaged before the item's own.
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}

	public interface ClampedItemPropertyFunction {
		float unclampedCall(ItemStack stack, Level level, LivingEntity entity, int seed);

		/** call: the value, held within 0..1. */
		default float m_141951_(ItemStack stack, Level level, LivingEntity entity, int seed) {
			return Math.max(0, Math.min(1, unclampedCall(stack, level, entity, seed)));
		}
	}
}
