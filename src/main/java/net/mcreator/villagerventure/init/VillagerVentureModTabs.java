/*
 * Adds the mod's items to vanilla creative tabs as each tab's contents are built: the detector and
 * stats changer go to one tab, in that order, and the flask to another. The event fires once per
 * tab being filled, so the key checks decide which items are added on each call.
 */
package net.mcreator.villagerventure.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VillagerVentureModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "villager_venture");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get());
			tabData.m_246326_(VillagerVentureModItems.VILLAGER_STATS_CHANGER.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(VillagerVentureModItems.LEATHER_FLASK.get());
		}
	}
}
