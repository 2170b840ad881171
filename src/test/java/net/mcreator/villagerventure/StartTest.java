/*
 * Loads the mod through ModLoader and checks what it registers. Its three items and its menu type
 * must be the very objects its RegistryObjects hold, and two creative tabs must list exactly those
 * items in order. The menu's screen factory must build a VillagerStatsScreen from a menu made with
 * a real player inventory taken from TestWorld, and two item property functions must read the
 * stack's tag.
 */
package net.mcreator.villagerventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.netty.buffer.Unpooled;

import net.mcreator.villagerventure.client.gui.VillagerStatsScreen;
import net.mcreator.villagerventure.init.VillagerVentureModItems;
import net.mcreator.villagerventure.world.inventory.VillagerStatsMenu;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@Test
	@SuppressWarnings("unchecked")
	void loadingRegistersItemsMenuTabsScreenAndProperties() {
		// The loader's map is keyed by mod id, and getClass must equal VillagerVentureMod exactly,
		// so a subclass would fail.
		assertEquals(VillagerVentureMod.class, ModLoader.load().get("villager_venture").getClass());
		Item detector = ForgeRegistries.ITEMS.getValue(new ResourceLocation("villager_venture:villager_information_detector"));
		Item flask = ForgeRegistries.ITEMS.getValue(new ResourceLocation("villager_venture:leather_flask"));
		Item changer = ForgeRegistries.ITEMS.getValue(new ResourceLocation("villager_venture:villager_stats_changer"));
		// assertSame, not assertEquals: the registry and the RegistryObject must hand back one
		// instance.
		assertSame(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get(), detector);
		assertSame(VillagerVentureModItems.LEATHER_FLASK.get(), flask);
		assertSame(VillagerVentureModItems.VILLAGER_STATS_CHANGER.get(), changer);
		var menu = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("villager_venture:villager_stats"));
		assertSame(net.mcreator.villagerventure.init.VillagerVentureModMenus.VILLAGER_STATS.get(), menu);
		// The lists compare in order, so this tab must hold the detector, then the changer, and
		// nothing else.
		assertEquals(List.of(detector, changer), CreativeModeTabs.TABS.get(CreativeModeTabs.f_256869_).m_260957_().stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(flask), CreativeModeTabs.TABS.get(CreativeModeTabs.f_256839_).m_260957_().stream().map(ItemStack::m_41720_).toList());
		Inventory inventory = new TestWorld().player("Steve").m_150109_();
		// Window id 1 and a buffer holding the position 0, 64, 0; the cast fails if the factory
		// makes another menu class.
		VillagerStatsMenu statsMenu = (VillagerStatsMenu) menu.factory().create(1, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(0, 64, 0)));
		// getScreenFactory returns wildcard types, so the unchecked cast is needed to call the
		// constructor; the title is empty text.
		assertInstanceOf(VillagerStatsScreen.class, ((MenuScreens.ScreenConstructor<VillagerStatsMenu, ?>) MenuScreens.getScreenFactory(menu)).m_96214_(statsMenu, inventory, Component.m_237113_("")));
		ItemStack detectorStack = new ItemStack(detector);
		detectorStack.m_41784_().m_128359_("VillagerInformationDetector", "Inventory");
		// The string Inventory under the detector's tag key must map the property to 1.
		assertEquals(1F, ItemProperties.m_117829_(detector, new ResourceLocation("villager_venture:villager_information_detector_texture")).m_141951_(detectorStack, null, null, 0));
		ItemStack flaskStack = new ItemStack(flask);
		// A flask stack with no tag must give 0.
		assertEquals(0F, ItemProperties.m_117829_(flask, new ResourceLocation("villager_venture:leather_flask_texture")).m_141951_(flaskStack, null, null, 0));
	}
}
