/*
 * Registers the villager stats menu type under the mod id. The factory given to
 * IForgeMenuType.create also receives the data buffer sent when the menu opens, and
 * VillagerStatsMenu's constructor accepts that form.
 */
package net.mcreator.villagerventure.init;

import net.mcreator.villagerventure.world.inventory.VillagerStatsMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class VillagerVentureModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "villager_venture");
	public static final RegistryObject<MenuType<VillagerStatsMenu>> VILLAGER_STATS = REGISTRY.register("villager_stats", () -> IForgeMenuType.create(VillagerStatsMenu::new));
}
