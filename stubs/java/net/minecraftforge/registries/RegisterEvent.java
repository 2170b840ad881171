// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: posted on each mod's bus once for each registry, for it to be filled.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final ResourceLocation registryName;
	private final IForgeRegistry<?> forgeRegistry;

	public RegisterEvent(ResourceLocation registryName, IForgeRegistry<?> forgeRegistry) {
		this.registryName = registryName;
		this.forgeRegistry = forgeRegistry;
	}

	public ResourceLocation getRegistryKey() {
		return registryName;
	}

	/** The Forge registry, or null for a vanilla one that Forge does not wrap. */
	public IForgeRegistry<?> getForgeRegistry() {
		return forgeRegistry;
	}
}
