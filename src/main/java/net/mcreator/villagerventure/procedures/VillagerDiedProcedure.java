/*
 * Reacts to any living entity's death; for villagers it drops their stored items and emeralds,
 * announces the cause to all players, and adjusts a killer villager's scores. onEntityDeath passes
 * the dying entity's level, the entity and the source's m_7639_ entity to the private execute, and
 * the public overload does the same with a null event. Drops happen only on a ServerLevel. The
 * broadcast depends first on whether the killer is a LivingEntity, then on VillagerHunger, then on
 * VillagerThirst. A killer villager whose VillagerQuality1 score is 2 loses 20 reputation, gains
 * 20 happiness and loses 50 hunger.
 */
package net.mcreator.villagerventure.procedures;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class VillagerDiedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		// Deaths of entities that are not villagers pass through with no effect.
		if (entity instanceof Villager) {
			if (world instanceof ServerLevel _level) {
				// Drops one of the item whose registry name is stored as VillagerWeaponID,
				// lower-cased with Locale.ENGLISH so the letter case of the stored string does not
				// change the lookup.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
						new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((entity.getPersistentData().m_128461_("VillagerWeaponID")).toLowerCase(Locale.ENGLISH)))));
				// Every drop in this method gets the same m_32010_(10) and m_149678_ calls before
				// m_7967_ adds it to the level.
				entityToSpawn.m_32010_(10);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				// The HEAD, CHEST, LEGS and FEET slots are each dropped as a separate item entity
				// at the villager's position.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_));
				entityToSpawn.m_32010_(10);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
			// Drops one Items.f_42616_ stack per point of VillagerEmeralds. The bound and the
			// inner check read the score again on every pass, but nothing here changes it, so a
			// score of 5 gives 5 drops and 0 or a missing objective gives none.
			for (int index0 = 0; index0 < new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerEmeralds", entity); index0++) {
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("VillagerEmeralds", entity) > 0) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The loop runs as many times as m_41613_ returns for slot 1, which is read through
			// the ITEM_HANDLER capability. Each pass drops one item named by
			// VillagerFoodRegistryName rather than the slot's own item. Without the capability the
			// stack stays ItemStack.f_41583_.
			for (int index1 = 0; index1 < new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack(1, entity).m_41613_(); index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()),
							new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((entity.getPersistentData().m_128461_("VillagerFoodRegistryName")).toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
			}
			// With a living killer, the broadcast names the villager's VillagerName and the
			// killer's m_5446_ name. A killer villager also has its own VillagerName appended,
			// followed by its VillagerQuality1 data string in parentheses when its
			// VillagerQuality1 score is 2.
			if (sourceentity instanceof LivingEntity) {
				// The broadcast happens only when m_5776_ is false and m_7654_ returns a server.
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(Component.m_237113_(Component.m_237115_("msg.villager_venture.death.villager").getString() + " "
									+ entity.getPersistentData().m_128461_("VillagerName") + " " + Component.m_237115_("msg.villager_venture.death.died_for_a_reason").getString() + " "
									+ Component.m_237115_("msg.villager_venture.death.killed_by_entity").getString() + " " + sourceentity.m_5446_().getString()
									+ ((sourceentity instanceof Villager
											? " " + sourceentity.getPersistentData().m_128461_("VillagerName")
													+ ((new Object() {
														public int getScore(String score, Entity _ent) {
															Scoreboard _sc = _ent.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerQuality1", sourceentity) == 2) ? " (" + sourceentity.getPersistentData().m_128461_("VillagerQuality1") + ")" : "")
											: ""))),
									false);
			} else {
				// Without a living killer, the cause is reported only for a VillagerHunger score
				// of exactly 100, or else a VillagerThirst score of exactly 100. Hunger wins when
				// both are 100, and any other death is not announced.
				if ((new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("VillagerHunger", entity) == 100)) {
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("msg.villager_venture.death.villager").getString() + " " + entity.getPersistentData().m_128461_("VillagerName") + " "
								+ Component.m_237115_("msg.villager_venture.death.died_for_a_reason").getString() + " " + Component.m_237115_("msg.villager_venture.death.hunger").getString()), false);
				} else {
					if ((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerThirst", entity) == 100)) {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("msg.villager_venture.death.villager").getString() + " " + entity.getPersistentData().m_128461_("VillagerName") + " "
									+ Component.m_237115_("msg.villager_venture.death.died_for_a_reason").getString() + " " + Component.m_237115_("msg.villager_venture.death.thirst").getString()), false);
					}
				}
			}
			// This check runs after the broadcast branch and depends only on the killer. A
			// non-villager killer, or one whose VillagerQuality1 score is not 2, has no scores
			// changed.
			if (sourceentity instanceof Villager && (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerQuality1", sourceentity) == 2)) {
				{
					Entity _ent = sourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerReputation");
					// Each block creates its objective if it is missing, then writes the current
					// value plus its change with no clamping. A reputation of 30 becomes 10, a
					// missing one becomes -20, and a hunger of 40 becomes -10.
					if (_so == null)
						_so = _sc.m_83436_("VillagerReputation", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerReputation"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerReputation", sourceentity) - 20));
				}
				{
					Entity _ent = sourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHappiness");
					if (_so == null)
						_so = _sc.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHappiness", sourceentity) + 20));
				}
				{
					Entity _ent = sourceentity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHunger");
					if (_so == null)
						_so = _sc.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHunger", sourceentity) - 50));
				}
			}
		}
	}
}
