// Stand-in for Minecraft 1.20.1, written for Villager Venture: the registries of a level, by registry key.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> r = registries.get(key);
		if (r == null)
			throw new IllegalStateException("Missing registry: " + key.f_135776_());
		return (Registry<E>) r;
	}

	public <E> Registry<E> add(ResourceKey<? extends Registry<E>> key, Registry<E> registry) {
		registries.put(key, registry);
		return registry;
	}
}
