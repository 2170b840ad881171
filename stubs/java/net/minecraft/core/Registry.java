// Stand-in for Minecraft 1.20.1, written for Villager Venture: a registry of values by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

/**
 * register has no frozen-registry check, unlike the game's registries, and registering a key a
 * second time replaces the first holder.
 */
public class Registry<T> {
	private final Map<ResourceKey<T>, Holder.Reference<T>> entries = new LinkedHashMap<>();

	public void register(ResourceKey<T> key, T value) {
		entries.put(key, new Holder.Reference<>(value));
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> h = entries.get(key);
		if (h == null)
			throw new IllegalStateException("Missing key in " + key.f_135775_() + ": " + key.f_135776_());
		return h;
	}

	public T get(ResourceKey<T> key) {
		Holder.Reference<T> h = entries.get(key);
		return h == null ? null : h.m_203334_();
	}
}
