// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: loads the mods on the classpath as Forge does, on a client.
// Each classpath root with a META-INF/mods.toml is a mod file: its @Mod classes are constructed, its
// @Mod.EventBusSubscriber classes registered on their buses, the registries filled from the DeferredRegisters,
// then the client's setup and the creative tabs' contents are posted. Loading happens once; later calls return the same mods.
package net.minecraftforge.fml;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/**
	 * This is always the client here, while Forge takes the side the game was launched on.
	 */
	public static final Dist DIST = Dist.CLIENT;
	private static Map<String, Object> mods;

	/** The mods loaded, by mod id. */
	public static synchronized Map<String, Object> load() {
		if (mods != null)
			return mods;
		try {
			Items.f_41852_.getClass(); // the vanilla registries are filled before any mod loads
			mods = new LinkedHashMap<>();
			List<IEventBus> modBuses = new ArrayList<>();
			ClassLoader loader = ModLoader.class.getClassLoader();
			for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				List<Class<?>> classes = new ArrayList<>();
				for (String name : classNames(toml))
					classes.add(Class.forName(name, false, loader));
				for (Class<?> modClass : classes) {
					Mod mod = modClass.getAnnotation(Mod.class);
					if (mod == null)
						continue;
					IEventBus modBus = BusBuilder.builder();
					modBuses.add(modBus);
					new FMLJavaModLoadingContext(modBus);
					mods.put(mod.value(), modClass.getConstructor().newInstance());
					for (Class<?> subscriber : classes) {
						Mod.EventBusSubscriber sub = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
						if (sub != null && Arrays.asList(sub.value()).contains(DIST))
							(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
					}
				}
			}
			for (IEventBus bus : modBuses) {
				bus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryName(), ForgeRegistries.ITEMS));
				bus.post(new RegisterEvent(ForgeRegistries.MENU_TYPES.getRegistryName(), ForgeRegistries.MENU_TYPES));
				// Tab entries are made here but kept in no registry, while Forge puts them in the
				// vanilla one.
				bus.post(new RegisterEvent(Registries.f_279569_.f_135776_(), null));
			}
			new Minecraft();
			FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
			modBuses.forEach(bus -> bus.post(clientSetup));
			clientSetup.work.forEach(Runnable::run);
			// Only these two tabs get their contents here, while Forge posts this event for every
			// tab.
			for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256869_, CreativeModeTabs.f_256839_))
				for (IEventBus bus : modBuses)
					bus.post(new BuildCreativeModeTabContentsEvent(tab, CreativeModeTabs.TABS.get(tab)));
			return mods;
		} catch (Exception e) {
			mods = null;
			throw new IllegalStateException("Loading the mods failed", e);
		}
	}

	/** The classes in the mod file that holds this mods.toml (a folder or a jar). */
	private static List<String> classNames(URL toml) throws Exception {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			((JarURLConnection) toml.openConnection()).getJarFile().stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n));
		} else {
			Path root = new File(toml.toURI()).toPath().getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		}
		names.replaceAll(n -> n.substring(0, n.length() - ".class".length()).replace('/', '.'));
		names.removeIf(n -> n.endsWith("module-info") || n.endsWith("package-info"));
		return names;
	}
}
