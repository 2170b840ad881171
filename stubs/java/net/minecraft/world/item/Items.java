// Stand-in for Minecraft 1.20.1, written for Villager Venture: the vanilla items that the mod's rules look at, registered under minecraft:<id>.
// Names in SRG form are the game's; the rest are this stand-in's own.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * Only the items listed below are registered; the names in the game's registry are the same,
	 * but most other vanilla items are absent.
	 */
	public static final Item f_41852_ = register("air", new Item.Properties());
	public static final Item f_42616_ = register("emerald", new Item.Properties());
	public static final Item STICK = register("stick", new Item.Properties());
	public static final Item f_42420_ = register("wooden_sword", new Item.Properties().m_41503_(59));
	public static final Item f_42425_ = register("stone_sword", new Item.Properties().m_41503_(131));
	public static final Item f_42383_ = register("iron_sword", new Item.Properties().m_41503_(250));
	public static final Item f_42430_ = register("golden_sword", new Item.Properties().m_41503_(32));
	public static final Item f_42388_ = register("diamond_sword", new Item.Properties().m_41503_(1561));
	public static final Item f_42393_ = register("netherite_sword", new Item.Properties().m_41503_(2031));
	public static final Item IRON_HELMET = register("iron_helmet", new Item.Properties().m_41503_(165));
	public static final Item IRON_CHESTPLATE = register("iron_chestplate", new Item.Properties().m_41503_(240));
	public static final Item IRON_LEGGINGS = register("iron_leggings", new Item.Properties().m_41503_(225));
	public static final Item IRON_BOOTS = register("iron_boots", new Item.Properties().m_41503_(195));
	public static final Item DIAMOND_HELMET = register("diamond_helmet", new Item.Properties().m_41503_(363));
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", new Item.Properties().m_41503_(528));
	public static final Item DIAMOND_LEGGINGS = register("diamond_leggings", new Item.Properties().m_41503_(495));
	public static final Item DIAMOND_BOOTS = register("diamond_boots", new Item.Properties().m_41503_(429));
	/**
	 * Foods here carry only their nutrition value; the game's saturation and other food properties
	 * such as fast eating are not modelled.
	 */
	public static final Item BREAD = register("bread", new Item.Properties().m_41489_(new FoodProperties(5)));
	public static final Item APPLE = register("apple", new Item.Properties().m_41489_(new FoodProperties(4)));
	public static final Item CARROT = register("carrot", new Item.Properties().m_41489_(new FoodProperties(3)));
	public static final Item COOKED_BEEF = register("cooked_beef", new Item.Properties().m_41489_(new FoodProperties(8)));

	private static Item register(String id, Item.Properties properties) {
		Item item = new Item(properties);
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
