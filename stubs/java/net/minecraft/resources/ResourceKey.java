// Stand-in for Minecraft 1.20.1, written for Villager Venture: the key of a value in a registry (registry name, value name).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation f_135775_, ResourceLocation f_135776_) {
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation name) {
		return new ResourceKey<>(registry.f_135776_(), name);
	}

	public static <T> ResourceKey<net.minecraft.core.Registry<T>> m_135788_(ResourceLocation name) {
		return new ResourceKey<>(new ResourceLocation("root"), name);
	}
}
