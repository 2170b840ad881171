/*
 * Runs on every living-entity tick and, for villagers that two scoreboard values do not hold back,
 * makes them walk to and take in dropped items nearby. A per-entity pickupTimer in persistent data
 * paces this: it climbs by one per tick, allows walking toward an item from 60 and taking it from
 * 100, and most pickups reset it. Taken items are routed by kind: "minecraft:" armor pieces are
 * swapped into equipment slots with the old piece dropped, keys ending in "sword" replace a stored
 * weapon ID, filled leather flasks set a VillagerWater score, and items passing the m_41472_ test
 * fill item-handler slot 1. An Items.f_42616_ item hands slot 1's contents back out one by one,
 * rebuilt from the stored VillagerFoodRegistryName.
 */
package net.mcreator.villagerventure.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.villagerventure.VillagerVentureMod;
import net.mcreator.villagerventure.init.VillagerVentureModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class VillagerPickupItemsProcedure {
	/**
	 * Fires for every living entity on every tick. It passes the entity's level and its three
	 * position values as x, y, z. All filtering happens in execute.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point with no event, for callers outside the event bus. It behaves exactly like the
	 * tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event argument is never read. Every decision comes from world, position and entity
	 * state.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// The guard keeps every later call on entity from throwing when a caller passes null.
		if (entity == null)
			return;
		// Both scores read 0 when their objective does not exist yet, so villagers act by default.
		// For example, VillagerSecretState 0 and timer 0 pass, while a state of 1 or a timer of
		// 6001 stops all pickup behavior for that tick.
		if (entity instanceof Villager && new Object() {
			// Looks up the named objective on the entity's scoreboard and returns this entity's
			// value in it. It returns 0 instead of creating the objective when it is missing.
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("VillagerSecretState", entity) != 1
				&& new Object() {
					// Same lookup as above, used here for the timer objective.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("VillagerSecretStateTimer", entity) <= 6000) {
			// The timer only rises while it is at most 100, so it stops at 101. Starting from a
			// reset of 0, it reaches 60 (walking allowed) after 60 ticks and 100 (pickup allowed)
			// after 100 ticks. Pickups that reset it restart this wait.
			if (entity.getPersistentData().m_128459_("pickupTimer") <= 100) {
				entity.getPersistentData().m_128347_("pickupTimer", (entity.getPersistentData().m_128459_("pickupTimer") + 1));
			}
			{
				// All boxes below are centred on the villager's position as passed in, not re-read
				// from the entity.
				Vec3 _center = new Vec3(x, y, z);
				// Collects every entity, not only items, inside a box grown by 2.5 around the
				// centre, nearest first. Only entities in this list can ever be walked to or
				// picked up, even when the 4-sized search below finds something farther away.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Each candidate is compared against the single nearest item, so at most one
				// entity in the list matches per pass and the rest fall through both checks.
				for (Entity entityiterator : _entfound) {
					// walk towards the nearest item the villager is interested in
					if (entity.getPersistentData().m_128459_("pickupTimer") >= 60 && (world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 4, 4, 4), e -> true).stream().sorted(new Object() {
						// Orders entities ascending by m_20275_ against the given point. findFirst
						// then yields the closest item, or null when the box has none, which never
						// equals a candidate.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator
							&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
									&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("helmet")
											|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("cap"))
									|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
											&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("chestplate")
													|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("tunic"))
									|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
											&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("leggings")
													|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("pants"))
									|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
											&& ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("boots")
									|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
											&& ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("sword")
									|| (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == VillagerVentureModItems.LEATHER_FLASK.get()
											&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41784_().m_128459_("LeatherFlaskWater") > 1
									|| (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41472_()
											&& Math.floor((((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41472_())
													? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38745_()
													: 0) * 10 / 2) > 2
											&& (new Object() {
												// Reads slot 1 of the entity's item-handler
												// capability through m_41777_. When the capability
												// is absent it returns ItemStack.f_41583_, so the
												// comparisons below see that stack instead of
												// failing.
												public ItemStack getItemStack(int sltid, Entity entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41720_() == (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()
													|| !new Object() {
														public ItemStack getItemStack(int sltid, Entity entity) {
															AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
															entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																	.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
															return _retval.get();
														}
													}.getItemStack(1, entity).m_41720_().m_41472_())
											&& ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41753_() && new Object() {
												public ItemStack getItemStack(int sltid, Entity entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41613_() < new Object() {
												public ItemStack getItemStack(int sltid, Entity entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41741_())
									|| (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42616_ && new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(1, entity).m_41720_().m_41472_())
							&& entity instanceof Mob _entity) {
						// Sends the villager's navigation to the item's position with a speed
						// argument of 0.7. The villager keeps walking there on later ticks until
						// the pickup range is reached.
						_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 0.7);
					}
					// Pickup uses a tighter 2,2,2 box than walking and needs the timer at 100 or
					// more. The branches below are separate ifs, not else-ifs, so each one is
					// tested against the same item in the same pass.
					if (entity.getPersistentData().m_128459_("pickupTimer") >= 100 && (world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 2, 2, 2), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator) {
						// Handles "minecraft:" keys ending in "helmet" or "cap". The chest, legs
						// and feet branches below follow the same pattern with their own suffixes
						// and slots.
						if (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
								&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("helmet")
										|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("cap"))) {
							// The item entity is only discarded when m_5776_ is false for its
							// level. On the other side it stays, and only the equip step below
							// applies.
							if (!entityiterator.m_9236_().m_5776_()) {
								entityiterator.m_146870_();
							}
							// The current head stack is dropped before the new one is equipped.
							// Reversing these two steps would drop the item just picked up instead
							// of the old one. An empty head slot yields an empty drop.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
								// The value 10 is passed to the dropped entity's m_32010_ before
								// it is added to the level, so the setting is in place before the
								// drop appears.
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							{
								Entity _ent = entity;
								// For players, the armor list index runs in reverse of the slot
								// order used here: HEAD 3, CHEST 2, LEGS 1, FEET 0. The matching
								// set call is followed by m_6596_ on the inventory.
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(3, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living)
									_living.m_8061_(EquipmentSlot.HEAD, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
							}
							// The timer reset only delays the next tick's pickup. The later
							// branches in this pass still run, because none of them re-check the
							// timer.
							entity.getPersistentData().m_128347_("pickupTimer", 0);
						}
						// Chest branch. It drops the current CHEST stack and equips the new one at
						// player armor index 2.
						if (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
								&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("chestplate")
										|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("tunic"))) {
							if (!entityiterator.m_9236_().m_5776_()) {
								entityiterator.m_146870_();
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(2, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living)
									_living.m_8061_(EquipmentSlot.CHEST, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
							}
							entity.getPersistentData().m_128347_("pickupTimer", 0);
						}
						// Legs branch. It drops the current LEGS stack and equips the new one at
						// player armor index 1.
						if (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
								&& (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("leggings")
										|| ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("pants"))) {
							if (!entityiterator.m_9236_().m_5776_()) {
								entityiterator.m_146870_();
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living)
									_living.m_8061_(EquipmentSlot.LEGS, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
							}
							entity.getPersistentData().m_128347_("pickupTimer", 0);
						}
						// Feet branch, with the single suffix "boots". It drops the current FEET
						// stack and equips the new one at player armor index 0.
						if (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
								&& ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("boots")) {
							if (!entityiterator.m_9236_().m_5776_()) {
								entityiterator.m_146870_();
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.m_150109_().f_35975_.set(0, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living)
									_living.m_8061_(EquipmentSlot.FEET, (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_));
							}
							entity.getPersistentData().m_128347_("pickupTimer", 0);
						}
						// Swords are not equipped. The old weapon is spawned again from its stored
						// registry ID, and the new ID and display name are recorded in persistent
						// data.
						if (ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().startsWith("minecraft:")
								&& ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString().endsWith("sword")) {
							if (world instanceof ServerLevel _level) {
								// The previous VillagerWeaponID must be read here, before it is
								// overwritten two statements later, or the old weapon could not be
								// dropped.
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((entity.getPersistentData().m_128461_("VillagerWeaponID")).toLowerCase(Locale.ENGLISH)))));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							// Stores the full registry key as text, for example "minecraft:"
							// followed by the path. The drop above lower-cases this string with
							// Locale.ENGLISH before turning it into a ResourceLocation.
							entity.getPersistentData().m_128359_("VillagerWeaponID", ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString());
							entity.getPersistentData().m_128359_("VillagerWeapon", (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41611_().getString());
							entity.getPersistentData().m_128347_("pickupTimer", 0);
							// Six specific Items fields map to VillagerWeapon scores 1 through 6
							// in the order written. Only these six matches discard the item
							// entity. Any other key ending in "sword" still updates the stored ID
							// and name.
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42420_) {
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerWeapon");
									// Creates the objective the first time any villager needs it,
									// with the same text as its name and integer rendering. Later
									// calls reuse it.
									if (_so == null)
										_so = _sc.m_83436_("VillagerWeapon", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWeapon"), ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1);
								}
								if (!entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42425_) {
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerWeapon");
									if (_so == null)
										_so = _sc.m_83436_("VillagerWeapon", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWeapon"), ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(2);
								}
								if (!entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42383_) {
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerWeapon");
									if (_so == null)
										_so = _sc.m_83436_("VillagerWeapon", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWeapon"), ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(3);
								}
								if (!entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42430_) {
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerWeapon");
									if (_so == null)
										_so = _sc.m_83436_("VillagerWeapon", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWeapon"), ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(4);
								}
								if (!entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42388_) {
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerWeapon");
									if (_so == null)
										_so = _sc.m_83436_("VillagerWeapon", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWeapon"), ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(5);
								}
								if (!entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42393_) {
								{
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerWeapon");
									if (_so == null)
										_so = _sc.m_83436_("VillagerWeapon", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWeapon"), ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(6);
								}
								if (!entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
						}
						// Only a flask whose LeatherFlaskWater tag value exceeds 1 is taken. A
						// value of exactly 1 is left on the ground.
						if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == VillagerVentureModItems.LEATHER_FLASK.get()
								&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41784_().m_128459_("LeatherFlaskWater") > 1) {
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_("VillagerWater");
								if (_so == null)
									_so = _sc.m_83436_("VillagerWater", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWater"), ObjectiveCriteria.RenderType.INTEGER);
								// The value is truncated toward zero, so a tag of 3.7 sets
								// VillagerWater to 3.
								_sc.m_83471_(_ent.m_6302_(), _so)
										.m_83402_((int) (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41784_().m_128459_("LeatherFlaskWater"));
							}
							if (!entityiterator.m_9236_().m_5776_()) {
								entityiterator.m_146870_();
							}
							if (world instanceof ServerLevel _level) {
								// A fresh flask built only from the item is dropped in place of
								// the taken one, so the water tag of the taken flask is not
								// carried over.
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(VillagerVentureModItems.LEATHER_FLASK.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
							entity.getPersistentData().m_128347_("pickupTimer", 0);
						}
						// First intake of an item passing m_41472_: slot 1 must not already hold
						// one. The score must satisfy floor(v*10/1.5) > 2.5, where v is the
						// m_38745_ value. For example, v of 1 gives 6 and passes, while v of 0
						// gives 0 and fails.
						if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41753_() && !new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
										.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(1, entity).m_41720_().m_41472_()
								&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41472_()
								&& Math.floor((((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41472_())
										? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38745_()
										: 0) * 10 / 1.5) > 2.5) {
							// Setting the timer to 95 rather than 0 lets pickup resume five ticks
							// later, after five increments to 100. That lets the else-if branch
							// below start topping up slot 1 quickly.
							entity.getPersistentData().m_128347_("pickupTimer", 95);
							// The food's registry key is remembered so the hand-out loop can
							// rebuild single items later, since it never copies slot 1's stack
							// itself.
							entity.getPersistentData().m_128359_("VillagerFoodRegistryName", ForgeRegistries.ITEMS.getKey((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()).toString());
							{
								// Slot 1 is overwritten with a one-item stack of the picked-up
								// item. Anything that was in slot 1 and failed m_41472_ is
								// replaced.
								int _slotid = 1;
								ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
								_setstack.m_41764_(1);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									// Writes only happen when the handler is an
									// IItemHandlerModifiable. Otherwise the slot stays unchanged,
									// while the timer, name and shrink steps still run.
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(_slotid, _setstack);
								});
							}
							// The shrink by one is deferred by one unit of queued server work. The
							// lambda reads the item entity's stack again when it runs, not at
							// queue time.
							VillagerVentureMod.queueServerWork(1, () -> {
								(entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41774_(1);
							});
						} else if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41472_()
								&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41753_()
								&& new Object() {
									// Reads slot 1 for the top-up test: its item must equal the
									// picked-up item, and, below, its count must be under its
									// m_41741_ limit.
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(1, entity).m_41720_() == (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_()
								&& (Math.floor((((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41472_())
										? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38745_()
										: 0) * 10 / 2) > 2
										&& new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack(1, entity).m_41613_() < new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
														.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack(1, entity).m_41741_())) {
							{
								// Top-up branch, reached only when the first-intake branch did not
								// fire in this pass. It moves one item from the ground stack into
								// slot 1. The timer is not reset, so each following tick adds one
								// more until slot 1 is full or the ground stack runs out.
								int _slotid = 1;
								ItemStack _setstack = new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(1, entity);
								// The new count is slot 1's current count plus one. For example,
								// 16 becomes 17, written back through the modifiable handler.
								_setstack.m_41764_(new Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(1, entity).m_41613_() + 1);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable _modHandler)
										_modHandler.setStackInSlot(_slotid, _setstack);
								});
							}
							(entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41774_(1);
						}
						// An Items.f_42616_ item triggers the hand-out only while slot 1 holds an
						// item passing m_41472_. It is then reduced by one, however many items
						// were actually handed out.
						if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == Items.f_42616_ && new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
										.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(1, entity).m_41720_().m_41472_()) {
							{
								// hand out up to five of the held food items, one per pass
								int _idx = 0;
								while (_idx < 5) {
									// Slot 1 is read again on each pass, so each pass sees the
									// count left by the previous one.
									if (new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(1, entity).m_41720_() != Blocks.f_50016_.m_5456_()) {
										{
											int _slotid = 1;
											// Lowers slot 1's count by one per pass. With 7 held,
											// five passes leave 2 and drop five single items.
											ItemStack _setstack = new Object() {
												public ItemStack getItemStack(int sltid, Entity entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity);
											_setstack.m_41764_(new Object() {
												public ItemStack getItemStack(int sltid, Entity entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41613_() - 1);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandler)
													_modHandler.setStackInSlot(_slotid, _setstack);
											});
										}
										if (world instanceof ServerLevel _level) {
											// Each dropped item is built from the stored
											// VillagerFoodRegistryName rather than from slot 1, so
											// it depends on the first-intake branch having
											// recorded that name.
											ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((entity.getPersistentData().m_128461_("VillagerFoodRegistryName")).toLowerCase(Locale.ENGLISH)))));
											entityToSpawn.m_32010_(10);
											_level.m_7967_(entityToSpawn);
										}
										// The timer is reset to 0 on every pass that drops
										// something, which delays the next pickup by the full
										// 100-tick wait.
										entity.getPersistentData().m_128347_("pickupTimer", 0);
									}
									// The counter rises on every pass, including passes where slot
									// 1 failed the check, so the loop always runs exactly five
									// times.
									_idx++;
								}
							}
							(entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41774_(1);
						}
					}
				}
			}
		}
	}
}
