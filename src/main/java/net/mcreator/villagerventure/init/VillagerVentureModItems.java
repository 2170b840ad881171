/*
 * Registers three items under the mod's id. Once client setup runs, two of them get a float model
 * property computed by a procedure from the item stack, which item models can use to pick a
 * texture. The field suppliers build the items only when the registry fires, so the get calls in
 * client setup rely on registration having finished first.
 */
package net.mcreator.villagerventure.init;

import net.mcreator.villagerventure.item.LeatherFlaskItem;
import net.mcreator.villagerventure.item.VillagerInformationDetectorItem;
import net.mcreator.villagerventure.item.VillagerStatsChangerItem;
import net.mcreator.villagerventure.procedures.LeatherFlaskTextureProcedure;
import net.mcreator.villagerventure.procedures.VillagerInformationDetectorPropertyValueProviderVillagerInformationDetectorTextureProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VillagerVentureModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "villager_venture");
	public static final RegistryObject<Item> VILLAGER_INFORMATION_DETECTOR = REGISTRY.register("villager_information_detector", () -> new VillagerInformationDetectorItem());
	public static final RegistryObject<Item> LEATHER_FLASK = REGISTRY.register("leather_flask", () -> new LeatherFlaskItem());
	public static final RegistryObject<Item> VILLAGER_STATS_CHANGER = REGISTRY.register("villager_stats_changer", () -> new VillagerStatsChangerItem());

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Queued so the property registration runs on the main thread rather than inside the
		// parallel setup event.
		event.enqueueWork(() -> {
			// Only the stack is passed on. World, holder and seed are ignored, and the procedure's
			// result is cast to float.
			ItemProperties.register(VILLAGER_INFORMATION_DETECTOR.get(), new ResourceLocation("villager_venture:villager_information_detector_texture"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) VillagerInformationDetectorPropertyValueProviderVillagerInformationDetectorTextureProcedure.execute(itemStackToRender));
			ItemProperties.register(LEATHER_FLASK.get(), new ResourceLocation("villager_venture:leather_flask_texture"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) LeatherFlaskTextureProcedure.execute(itemStackToRender));
		});
	}
}
