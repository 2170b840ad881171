// Stand-in for Minecraft 1.20.1, written for Villager Venture: the vanilla creative tabs that the mod fills.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/**
	 * Only two tabs are registered, and each starts empty, unlike the game's full set of built-in
	 * tabs.
	 */
	public static final Registry<CreativeModeTab> TABS = new Registry<>();
	public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> f_256839_ = register("food_and_drinks");

	private static ResourceKey<CreativeModeTab> register(String name) {
		ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
		TABS.register(key, new CreativeModeTab());
		return key;
	}
}
