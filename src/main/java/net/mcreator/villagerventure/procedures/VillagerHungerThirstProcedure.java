/*
 * Runs a per-tick hunger and thirst cycle for villagers. The cycle is held in the VillagerHunger
 * and VillagerThirst scoreboard scores, plus fractional timers in each villager's persistent data.
 * While a score is below 100 its timer grows each tick, and once the timer crosses a threshold the
 * score gains one point and the timer resets; the gender and VillagerQuality1 scores and two mob
 * effects change the thresholds and rates. A score of exactly 100 feeds a hurt timer that deals
 * damage and a death timer that ends in kill @s, and scores from 90 to 100 add a short effect.
 * Above 29, items in item-handler slots 1 and 2 and the VillagerWater score are used up to lower
 * the scores again.
 */
package net.mcreator.villagerventure.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * The annotation registers the static handler below on the Forge event bus, so it runs without any
 * manual registration.
 */
@Mod.EventBusSubscriber
public class VillagerHungerThirstProcedure {
	/**
	 * Fires for every living entity on every tick, passing the entity's own level as the world;
	 * execute filters out anything that is not a villager.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, and the body never reads
	 * the event, so both paths behave the same.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * All state lives in scoreboard scores and persistent-data timers, so block order matters:
	 * timer thresholds are checked before the timers advance, which means a point earned this tick
	 * is applied on the next one.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Villager) {
			// The helper returns the entity's score in the named objective, or 0 when that
			// objective does not exist. A villager with no VillagerGender objective therefore
			// takes neither gender branch, and its hunger timer is never turned into hunger
			// points.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerGender", entity) == 1) {
				// Gender score 1 turns every 300 timer units into one hunger point, which is one
				// point per 300 ticks at the base rate of 1 per tick, against 450 for gender score
				// 2.
				if (entity.getPersistentData().m_128459_("hungerTimer") >= 300) {
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHunger");
					// Creates the VillagerHunger objective on first use, with integer rendering
					// and its own name as display text, so the write below has an objective to
					// target.
					if (_so == null) {
						_so = _sc.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					}
					// Reads the current hunger through the helper and writes it back plus one.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHunger", entity) + 1);
					// Resetting to 0 drops any overshoot: a timer at 301.5 restarts at 0, not 1.5.
					entity.getPersistentData().m_128347_("hungerTimer", 0);
				}
			} else if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerGender", entity) == 2) {
				if (entity.getPersistentData().m_128459_("hungerTimer") >= 450) {
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHunger");
					if (_so == null) {
						_so = _sc.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					}
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHunger", entity) + 1);
					entity.getPersistentData().m_128347_("hungerTimer", 0);
				}
			}
			// Thirst uses a single threshold of 450 for every villager, whatever the gender score.
			if (entity.getPersistentData().m_128459_("thirstTimer") >= 450) {
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("VillagerThirst");
				if (_so == null) {
					_so = _sc.m_83436_("VillagerThirst", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerThirst"), ObjectiveCriteria.RenderType.INTEGER);
				}
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("VillagerThirst", entity) + 1);
				entity.getPersistentData().m_128347_("thirstTimer", 0);
			}
			// The hunger timer only advances while hunger is below 100, and hungerDeathTimer is
			// cleared on each such tick, so the death countdown further down counts only
			// consecutive ticks at 100.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) < 100) {
				entity.getPersistentData().m_128347_("hungerDeathTimer", 0);
				// Without the effect checked here, the timer gains 1 per tick.
				if ((entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(MobEffects.f_19612_) ? 1 : 0) == 0) {
					entity.getPersistentData().m_128347_("hungerTimer", (entity.getPersistentData().m_128459_("hungerTimer") + 1));
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerQuality1", entity) == 1) {
						// A VillagerQuality1 score of 1 takes back 0.5 of the gain, halving the
						// rate, so gender 1 then needs 600 ticks per hunger point.
						entity.getPersistentData().m_128347_("hungerTimer", (entity.getPersistentData().m_128459_("hungerTimer") - 0.5));
					}
				} else {
					// With that effect present, the gain is 2 plus the effect amplifier from
					// m_19564_; for example, amplifier 1 adds 3 per tick.
					entity.getPersistentData().m_128347_("hungerTimer",
							(entity.getPersistentData().m_128459_("hungerTimer") + 2 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19612_) ? _livEnt.m_21124_(MobEffects.f_19612_).m_19564_() : 0)));
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerQuality1", entity) == 1) {
						// A VillagerQuality1 score of 1 removes 2 of the boosted gain, so
						// amplifier 1 leaves a net gain of 1 per tick.
						entity.getPersistentData().m_128347_("hungerTimer", (entity.getPersistentData().m_128459_("hungerTimer") - 2));
					}
				}
				// A second effect pulls the timer back by 3 plus its amplifier each tick. With
				// amplifier 0 and no first effect the net change is 1 - 3 = -2, so the timer goes
				// negative and the next hunger point is delayed.
				if ((entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21023_(MobEffects.f_19618_) ? 1 : 0) == 1) {
					entity.getPersistentData().m_128347_("hungerTimer",
							(entity.getPersistentData().m_128459_("hungerTimer") - (3 + (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19618_) ? _livEnt.m_21124_(MobEffects.f_19618_).m_19564_() : 0))));
					// Clearing hungerDeathTimer here repeats the clear done at the top of this
					// block.
					entity.getPersistentData().m_128347_("hungerDeathTimer", 0);
					if (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerQuality1", entity) == 1) {
						entity.getPersistentData().m_128347_("hungerTimer", (entity.getPersistentData().m_128459_("hungerTimer") - 2));
					}
				}
			}
			// Thirst follows the same pattern at 1 per tick, which is 450 ticks per point.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) < 100) {
				entity.getPersistentData().m_128347_("thirstDeathTimer", 0);
				entity.getPersistentData().m_128347_("thirstTimer", (entity.getPersistentData().m_128459_("thirstTimer") + 1));
				if (new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("VillagerQuality1", entity) == 2) {
					// A VillagerQuality1 score of 2 slows thirst to 0.5 per tick, or 900 ticks per
					// point, while a score of 1 slows hunger instead.
					entity.getPersistentData().m_128347_("thirstTimer", (entity.getPersistentData().m_128459_("thirstTimer") - 0.5));
				}
			}
			// Only an exact score of 100 counts here. Each such tick advances the shared hurtTimer
			// and the hunger death countdown.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) == 100) {
				entity.getPersistentData().m_128347_("hurtTimer", (entity.getPersistentData().m_128459_("hurtTimer") + 1));
				entity.getPersistentData().m_128347_("hungerDeathTimer", (entity.getPersistentData().m_128459_("hungerDeathTimer") + 1));
				// Applies a 10-tick effect with amplifier 2, skipped when the level's m_5776_
				// check is true; because it is reapplied every tick, it lasts as long as the score
				// stays at 100.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
			}
			// Thirst at 100 also advances hurtTimer, so with both scores at 100 it grows by 2 per
			// tick and damage comes every 40 ticks instead of 80.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) == 100) {
				entity.getPersistentData().m_128347_("hurtTimer", (entity.getPersistentData().m_128459_("hurtTimer") + 1));
				entity.getPersistentData().m_128347_("thirstDeathTimer", (entity.getPersistentData().m_128459_("thirstDeathTimer") + 1));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, false, false));
			}
			// Either score in the inclusive range 90 to 100 applies the same effect with amplifier
			// 1 for 10 ticks; at 100 this runs after the amplifier 2 application above in the same
			// tick.
			if (((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) >= 90 && new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) <= 100 || new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) >= 90 && new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) <= 100))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, false, false));
			}
			// Once hurtTimer reaches 80, deals 2 damage of the damage type looked up from the
			// world's registry, then restarts the count. The timer is cleared nowhere else, so
			// counts left over from an earlier spell at 100 carry into the next one.
			if (entity.getPersistentData().m_128459_("hurtTimer") >= 80) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 2);
				entity.getPersistentData().m_128347_("hurtTimer", 0);
			}
			// After 400 consecutive ticks at 100 on either score, runs kill @s as the villager
			// itself at permission level 4, using its position, rotation and name. The command
			// runs only when the level check passes and the entity has a server.
			if (entity.getPersistentData().m_128459_("hungerDeathTimer") >= 400 || entity.getPersistentData().m_128459_("thirstDeathTimer") >= 400) {
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"kill @s");
			}
			// Above 29 hunger, slots 1 and 2 of the entity's item-handler capability are checked
			// in turn, and any item passing the m_41472_ check is consumed. Slot 2 is not gated
			// again, so both slots can be used in one tick.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) > 29) {
				if (new Object() {
					// Returns the slot's stack after m_41777_, or ItemStack.f_41583_ when the
					// entity exposes no item-handler capability.
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(1, entity).m_41720_().m_41472_()) {
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHunger");
					if (_so == null) {
						_so = _sc.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					}
					// Lowers hunger by floor(n * 10 / 1.5), where n is the item's
					// m_41473_().m_38745_() value. For example, n = 6 gives 40, so hunger 50
					// becomes 10, while hunger 30 becomes -10 because no lower bound is applied.
					_sc.m_83471_(_ent.m_6302_(), _so)
							.m_83402_((int) (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerHunger", entity)
									- Math.floor((new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(1, entity).m_41720_().m_41472_()
											? new Object() {
												public ItemStack getItemStack(int sltid, Entity entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41720_().m_41473_().m_38745_()
											: 0) * 10 / 1.5)));
					// A stack of more than one is written back with its count reduced by one.
					if (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack(1, entity).m_41613_() > 1) {
						{
							int _slotid = 1;
							ItemStack _setstack = new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(1, entity);
							_setstack.m_41764_(new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(1, entity).m_41613_() - 1);
							// The slot is written only when the handler is an
							// IItemHandlerModifiable; otherwise the slot stays as it was, while
							// the hunger reduction above still stands.
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandler)
									_modHandler.setStackInSlot(_slotid, _setstack);
							});
						}
					} else {
						{
							int _slotid = 1;
							// A single item is replaced by a new one-count stack built from
							// Blocks.f_50016_.
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandler)
									_modHandler.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
				// Slot 2 is consumed the same way, starting from the hunger value already lowered
				// by slot 1 this tick.
				if (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(2, entity).m_41720_().m_41472_()) {
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHunger");
					if (_so == null) {
						_so = _sc.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					}
					_sc.m_83471_(_ent.m_6302_(), _so)
							.m_83402_((int) (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerHunger", entity)
									- Math.floor((new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(2, entity).m_41720_().m_41472_() ? new Object() {
										public ItemStack getItemStack(int sltid, Entity entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(2, entity).m_41720_().m_41473_().m_38745_() : 0) * 10 / 1.5)));
					if (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack(2, entity).m_41613_() > 1) {
						{
							int _slotid = 2;
							ItemStack _setstack = new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(2, entity);
							_setstack.m_41764_(new Object() {
								public ItemStack getItemStack(int sltid, Entity entity) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(2, entity).m_41613_() - 1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandler)
									_modHandler.setStackInSlot(_slotid, _setstack);
							});
						}
					} else {
						{
							int _slotid = 2;
							ItemStack _setstack = new ItemStack(Blocks.f_50016_);
							_setstack.m_41764_(1);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandler)
									_modHandler.setStackInSlot(_slotid, _setstack);
							});
						}
					}
				}
			}
			// Drinking needs thirst above 29 and a positive VillagerWater score. The whole stored
			// water amount is subtracted at once: thirst 50 with water 20 becomes 30, and with
			// water 80 it would become -30.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) > 29 && new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerWater", entity) > 0)) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerThirst");
					if (_so == null) {
						_so = _sc.m_83436_("VillagerThirst", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerThirst"), ObjectiveCriteria.RenderType.INTEGER);
					}
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerThirst", entity) - new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerWater", entity));
				}
				{
					// Ensures the VillagerWater objective exists so the reset below has a target.
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerWater");
					if (_so == null) {
						_so = _sc.m_83436_("VillagerWater", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerWater"), ObjectiveCriteria.RenderType.INTEGER);
					}
					// Empties the water after use so the same amount is not subtracted again on
					// the next tick.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
			}
		}
	}
}
