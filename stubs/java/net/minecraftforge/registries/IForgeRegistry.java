// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: a registry of things by name; an unknown name gives the default entry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new LinkedHashMap<>();
	private final ResourceLocation name, defaultKey;

	public IForgeRegistry(ResourceLocation name, ResourceLocation defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey;
	}

	public ResourceLocation getRegistryName() {
		return name;
	}

	public void register(ResourceLocation key, V value) {
		if (byName.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key);
		byName.put(key, value);
		// A value already registered under another name is remapped here silently, where Forge's
		// registry throws.
		byValue.put(value, key);
	}

	public ResourceLocation getKey(V value) {
		return byValue.containsKey(value) ? byValue.get(value) : defaultKey;
	}

	public V getValue(ResourceLocation key) {
		return byName.containsKey(key) || defaultKey == null ? byName.get(key) : byName.get(defaultKey);
	}

	public boolean containsKey(ResourceLocation key) {
		return byName.containsKey(key);
	}
}
