// Stand-in for Minecraft 1.20.1, written for Villager Venture: a level: its entities, its water, its scoreboard.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	protected final List<Entity> entities = new ArrayList<>();
	private final Set<BlockPos> water = new HashSet<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final MinecraftServer server;

	protected Level(MinecraftServer server) {
		this.server = server;
		Registry<DamageType> damageTypes = registryAccess.add(Registries.f_268580_, new Registry<>());
		// Only these three damage types exist in this stub's registry, so looking up any other
		// type finds nothing.
		for (ResourceKey<DamageType> key : List.of(DamageTypes.f_268433_, DamageTypes.GENERIC_KILL, DamageTypes.MOB_ATTACK))
			damageTypes.register(key, new DamageType(key.f_135776_().m_135815_()));
	}

	public boolean m_5776_() {
		// Fixed at false, so every level acts as server side, whereas the game answers from the
		// level's own client-side flag.
		return false;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public Scoreboard m_6188_() {
		return server.m_129896_();
	}

	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	/** getEntitiesOfClass: the entities in the level of that class whose box meets the given one. */
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public boolean m_7967_(Entity entity) {
		// Always adds the entity and returns true, whereas the game can refuse one, for example
		// when an entity with the same UUID is already present.
		entities.add(entity);
		return true;
	}

	public void setWater(BlockPos pos) {
		water.add(pos);
	}

	public boolean isWater(BlockPos pos) {
		return water.contains(pos);
	}
}
