/*
 * Gives each villager a set of scoreboard-backed stats on every living-entity tick and mirrors
 * them into the villager's persistent data. The Forge tick handler forwards the entity and its
 * position to execute, which ignores anything that is not a Villager. For a villager, execute
 * creates six dummy objectives and adds random amounts to them while the villager lacks the
 * VillagerSpawned tag. It then copies the scores, or text chosen by score, into persistent data,
 * clamps four of the stats to 0 through 100, and queues the tag so later ticks stop rolling. The
 * scoreboard is the shared state, and every read goes through an inline getScore helper that
 * yields 0 when an objective is missing.
 */
package net.mcreator.villagerventure.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.villagerventure.VillagerVentureMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registration on the Forge event bus lets the static onEntityTick receive tick events without an
 * instance of this class ever being created.
 */
@Mod.EventBusSubscriber
public class VillagerStatsSetProcedure {
	/**
	 * Fires for every living entity on every tick the event is posted. Filtering happens later,
	 * through the Villager check and the per-command guards, so this method must stay cheap for
	 * non-villagers.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the event along with the entity's level, its three coordinates and the entity
		// itself. The coordinates later become the Vec3 position of the command sources that
		// create objectives.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event to hand; it delegates with a null event, which
	 * the private overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Holds the whole per-tick routine, and its order matters. The persistent-data copy reads
	 * scores after this tick's adds but before the clamps. The tag that blocks further adds is
	 * applied only after the queued delay.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any scoreboard or command work is attempted.
		if (entity == null)
			return;
		// Only Villager instances get stats; every other living entity passes through without any
		// effect.
		if (entity instanceof Villager) {
			// Creating the objective is attempted on every tick. Under vanilla command rules,
			// adding an objective that already exists fails and leaves it as it was, so existing
			// scores survive. The ServerLevel pattern skips this on any other kind of level.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scoreboard objectives add VillagerGender dummy");
			// Chooses the gender score by comparing the m_216271_ roll, with bounds 1 and 100,
			// against 55. A roll of 40 takes this branch and adds 1, while a roll of 80 takes the
			// else branch and adds 2. Those two values are the only ones the gender mapping below
			// translates.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 100) <= 55) {
				{
					Entity _ent = entity;
					// The add runs only when m_5776_ is false on the entity's level and m_20194_
					// is non-null; otherwise this stat gets nothing on this tick.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The source is built around the villager itself at permission level 4, so
						// @s selects it. The tag=!VillagerSpawned filter makes the add do nothing
						// once the tag queued at the end of execute is present.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerGender 1");
					}
				}
			} else {
				{
					Entity _ent = entity;
					// Uses the same guard and command source as the other branch; only the added
					// amount differs, giving a score of 2 for a villager that started with no
					// entry.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerGender 2");
					}
				}
			}
			// The name-index objective is created before its add, so that the add has an objective
			// to target.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scoreboard objectives add VillagerName dummy");
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Adds a roll between 1 and 20 as the name index. Math.floor leaves the
					// integer roll unchanged, and the "##" pattern prints it without decimals, so
					// a roll of 17 sends "scoreboard players add @s VillagerName 17". The twenty
					// possible values match the twenty branches of the name mapping.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerName " + new DecimalFormat("##").format(Math.floor(Mth.m_216271_(RandomSource.m_216327_(), 1, 20))));
				}
			}
			// The reputation objective is created on the same every-tick basis as the others.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scoreboard objectives add VillagerReputation dummy");
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Adds a roll between 70 and 100, so one add places reputation inside the 0 to
					// 100 range that the clamp below enforces. For example, a roll of 85 gives a
					// score of 85 to a villager with no prior entry.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerReputation " + new DecimalFormat("##").format(Math.floor(Mth.m_216271_(RandomSource.m_216327_(), 70, 100))));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scoreboard objectives add VillagerHappiness dummy");
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Happiness uses the same 70 to 100 roll and the same formatting as
					// reputation, so a fresh villager starts between those bounds.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerHappiness " + new DecimalFormat("##").format(Math.floor(Mth.m_216271_(RandomSource.m_216327_(), 70, 100))));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scoreboard objectives add VillagerHunger dummy");
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Hunger starts low: the roll spans 0 to 20, so a roll of 12 gives a score of
					// 12 on a fresh villager.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerHunger " + new DecimalFormat("##").format(Math.floor(Mth.m_216271_(RandomSource.m_216327_(), 0, 20))));
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scoreboard objectives add VillagerThirst dummy");
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Thirst uses the same 0 to 20 roll as hunger.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"execute if entity @s[tag=!VillagerSpawned] run scoreboard players add @s VillagerThirst " + new DecimalFormat("##").format(Math.floor(Mth.m_216271_(RandomSource.m_216327_(), 0, 20))));
				}
			}
			// Reads the gender score through a throwaway anonymous object. The same helper is
			// declared again for every later read, and each one queries the scoreboard afresh.
			if ((new Object() {
				// getScore takes the scoreboard from the entity's level and looks the objective up
				// by name. It returns 0 when the lookup gives null, and otherwise returns the
				// entity's current value for that objective. Because of this fallback, a missing
				// objective reads as 0 and matches none of the gender or name branches.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerGender", entity)) == 1) {
				// A score of exactly 1 stores, under VillagerGender, the string that getString
				// gives for the component built from the male key.
				entity.getPersistentData().m_128359_("VillagerGender", Component.m_237115_("gui.villager_venture.villager_stats.male").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerGender", entity)) == 2) {
				entity.getPersistentData().m_128359_("VillagerGender", Component.m_237115_("gui.villager_venture.villager_stats.female").getString());
			}
			// Reputation, happiness, hunger and thirst are copied as raw numbers, and they are
			// read before the clamps below. A value above 100 therefore reaches persistent data on
			// this tick. A later tick copies the clamped value, unless another add lands first.
			entity.getPersistentData().m_128347_("VillagerReputation", (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerReputation", entity)));
			// Happiness is copied under the same rule as reputation: it is read before this tick's
			// clamp.
			entity.getPersistentData().m_128347_("VillagerHappiness", (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHappiness", entity)));
			// Hunger is copied the same way, before its clamp.
			entity.getPersistentData().m_128347_("VillagerHunger", (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity)));
			// Thirst is copied last, also before its clamp.
			entity.getPersistentData().m_128347_("VillagerThirst", (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity)));
			// Translates name indices 1 to 20 into a name string, with one else-if per value. Each
			// branch recomputes the score, so the scoreboard can be read up to twenty times per
			// tick. Index 0, which is also what a missing objective reads as, and anything above
			// 20 leave VillagerName unchanged.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 1) {
				// Index 1 maps to the alex key; like every branch, it stores the getString text
				// rather than the key itself.
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.alex").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 2) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.avery").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 3) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.blair").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 4) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.cameron").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 5) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.dale").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 6) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.harper").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 7) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.hayden").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 8) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.jamie").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 9) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.kendall").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 10) {
				// Each branch tests one exact value, so the order of the chain decides nothing;
				// index 10 maps to the morgan key.
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.morgan").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 11) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.peyton").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 12) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.reese").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 13) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.riley").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 14) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.rowan").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 15) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.sage").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 16) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.shannon").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 17) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.shelby").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 18) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.skyler").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 19) {
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.taylor").getString());
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerName", entity)) == 20) {
				// Index 20, the highest value the roll can produce, maps to the leslie key, which
				// closes the chain.
				entity.getPersistentData().m_128359_("VillagerName", Component.m_237115_("entity.villager_venture.name.leslie").getString());
			}
			// Clamps reputation on the scoreboard to the range 0 to 100. For example, 130 becomes
			// 100 and -5 becomes 0, while values already in range are left as they are.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerReputation", entity)) > 100) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerReputation");
					// The lookup normally succeeds here, because getScore reports a value above
					// 100 only when the objective exists. The m_83436_ fallback would otherwise
					// create it under the same name with the INTEGER render type.
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerReputation", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerReputation"), ObjectiveCriteria.RenderType.INTEGER);
					// Writes the ceiling value of 100 through m_83402_ onto the villager's own
					// entry.
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(100);
				}
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerReputation", entity)) < 0) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerReputation");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerReputation", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerReputation"), ObjectiveCriteria.RenderType.INTEGER);
					// Writes the floor value of 0 onto the villager's entry in the same way the
					// ceiling was written.
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(0);
				}
			}
			// Happiness gets the same two-sided clamp to 0 through 100 as reputation.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHappiness", entity)) > 100) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerHappiness");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(100);
				}
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHappiness", entity)) < 0) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerHappiness");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(0);
				}
			}
			// Hunger is clamped the same way. Its 0 to 20 starting roll stays well under the
			// ceiling, so a single add never triggers the upper branch.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity)) > 100) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerHunger");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(100);
				}
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity)) < 0) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerHunger");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerHunger", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHunger"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(0);
				}
			}
			// Thirst gets the final clamp, with the same bounds and the same fallback for a
			// missing objective.
			if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity)) > 100) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerThirst");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerThirst", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerThirst"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(100);
				}
			} else if ((new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity)) < 0) {
				{
					Entity _ent = entity;
					Scoreboard scoreboard = _ent.m_9236_().m_6188_();
					Objective _sco = scoreboard.m_83477_("VillagerThirst");
					if (_sco == null)
						_sco = scoreboard.m_83436_("VillagerThirst", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerThirst"), ObjectiveCriteria.RenderType.INTEGER);
					scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_(0);
				}
			}
			// Tag the villager so the initial stat rolls above only apply once
			VillagerVentureMod.queueServerWork(1, () -> {
				{
					// Runs after the delay of 1 passed to queueServerWork. A new task is queued on
					// every tick this villager is processed, so once the tag is present, repeating
					// the tag command has no further effect.
					Entity _ent = entity;
					// Uses the same guard as the adds. After the tag lands, tag=!VillagerSpawned
					// stops matching and the random additions end. The objective creation, the
					// copy into persistent data and the clamps still run on every tick.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"tag @s add VillagerSpawned");
					}
				}
			});
		}
	}
}
