/*
 * Runs on every living entity's tick and, for a villager whose VillagerQuality1 score is 3, makes
 * it seek out a nearby happy villager, follow it, and drain that villager's happiness into its own
 * at intervals. Each tick takes four steps in order: drop a target no longer worth keeping, pick
 * and path toward a qualifying villager within 2.5 blocks, stop walking once the target is within
 * 1.5 blocks, and, while the target is within 2 blocks, advance a hypocriteTimer kept in the
 * entity's persistent data. When that counter reaches 150 the scores move and the counter resets,
 * so progress carries across ticks. Scores live on the world scoreboard, keyed by each entity's
 * scoreboard name.
 */
package net.mcreator.villagerventure.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagerQualityHypocriteProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Passes the entity's own level and current position, so when called from the event the
		// first scan is centred on the ticking entity.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; x, y, z only set the centre of the 2.5-block scan,
	 * while the later scans always use the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each anonymous getScore helper returns 0 when the objective does not exist, so missing
		// objectives act as scores of 0. The gate needs a villager with VillagerQuality1 equal to
		// 3, VillagerSecretState not 1, VillagerSecretStateTimer under 12000, not a baby, and
		// health above 0. Example: quality 3, secret state 0, timer 500, an adult at 20 health
		// passes; the same villager with timer 12000 does not.
		if (entity instanceof Villager && new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("VillagerQuality1", entity) == 3 && (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("VillagerSecretState", entity) != 1 && new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("VillagerSecretStateTimer", entity) < 12000) && !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_6162_())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Clears the target when there is no living-entity target, or when the target's
			// VillagerHappiness has fallen under 70, so a drained villager is let go and a new one
			// can be chosen below. A target at exactly 70 is kept here but would not be picked
			// again, since picking needs more than 70.
			if ((!((((entity instanceof Mob _mobEnt) && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null) instanceof LivingEntity)
					|| new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHappiness",
							(((entity instanceof Mob _mobEntTarget) && _mobEntTarget.m_5448_() != null) ? _mobEntTarget.m_5448_() : null)) < 70)
					&& entity instanceof Mob) {
				// A failure while clearing the target is printed and ignored, so the rest of this
				// tick still runs.
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			{
				// Growing the zero-size box by 2.5 on each side gives a 5-block cube; results are
				// sorted by squared distance, so the nearest candidates are checked first.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (entityiterator instanceof Villager) {
							// Candidates must be other villagers not in secret state 1, with
							// secret timer under 12000 and happiness strictly above 70; a missing
							// happiness objective reads 0 and never qualifies.
							if (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerSecretState", entityiterator) != 1 && new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerSecretStateTimer", entityiterator) < 12000) {
								if (new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("VillagerHappiness", entityiterator) > 70) {
									// A target is set only when none is held, so the first
									// qualifying villager in distance order becomes the target and
									// later ones leave it unchanged.
									if (!((((entity instanceof Mob _mobEnt1) && _mobEnt1.m_5448_() != null) ? _mobEnt1.m_5448_() : null) instanceof LivingEntity)) {
										if ((entity instanceof Mob _entity) && entityiterator instanceof LivingEntity _ent)
											_entity.m_6710_(_ent);
									}
									// Paths at speed 0.6 toward the current target, which may be a
									// target kept from an earlier tick rather than the candidate
									// just checked.
									if (entity instanceof Mob _entity) {
										_entity.m_21573_().m_26519_(
												(((entity instanceof Mob _mobEnt3) && _mobEnt3.m_5448_() != null) ? _mobEnt3.m_5448_() : null).m_20185_(),
												(((entity instanceof Mob _mobEnt4) && _mobEnt4.m_5448_() != null) ? _mobEnt4.m_5448_() : null).m_20186_(),
												(((entity instanceof Mob _mobEnt5) && _mobEnt5.m_5448_() != null) ? _mobEnt5.m_5448_() : null).m_20189_(), 0.6);
									}
								}
							}
						}
					}
				}
			}
			{
				// Within 1.5 blocks of the target, navigation is stopped; the 2.5-block scan
				// issues the path again on the next tick, and this step stops it again while they
				// stay this close.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (entityiterator == ((entity instanceof Mob _mobEnt2) && _mobEnt2.m_5448_() != null ? _mobEnt2.m_5448_() : null) && (entity instanceof Mob _entity))
							_entity.m_21573_().m_26573_();
					}
				}
			}
			{
				// The 2-block range lies between the stop range and the search range, so the timer
				// advances while the pair stand together.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entity != entityiterator) {
						if (entityiterator == ((entity instanceof Mob _mobEnt2) && _mobEnt2.m_5448_() != null ? _mobEnt2.m_5448_() : null)) {
							// The counter grows only while the target is within 2 blocks and is
							// not reset when the target leaves, so time in range adds up over
							// separate visits. Each such tick also turns this villager to face the
							// target's position.
							if (entity.getPersistentData().m_128459_("hypocriteTimer") <= 150) {
								entity.getPersistentData().m_128347_("hypocriteTimer", (entity.getPersistentData().m_128459_("hypocriteTimer") + 1));
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
							}
							// Checked after the increment, so the transfer fires on the tick the
							// counter reaches 150: 149 becomes 150 and fires at once.
							if (entity.getPersistentData().m_128459_("hypocriteTimer") >= 150) {
								{
									// The target loses 4 happiness; the objective is first created
									// as an integer dummy objective if it does not exist yet.
									Entity _ent = entityiterator;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerHappiness");
									if (_so == null)
										_so = _sc.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"),
												ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerHappiness", entityiterator) - 4);
								}
								{
									// This villager gains 3, so one transfer takes 80 and 40 to 76
									// and 43 for target and self.
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerHappiness");
									if (_so == null)
										_so = _sc.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"),
												ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerHappiness", entity) + 3);
								}
								{
									// Each transfer also costs this villager 2 reputation.
									Entity _ent = entity;
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_("VillagerReputation");
									if (_so == null)
										_so = _sc.m_83436_("VillagerReputation", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerReputation"),
												ObjectiveCriteria.RenderType.INTEGER);
									_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerReputation", entity) - 2);
								}
								// Particles are sent only on a server level: 10 of them, one block
								// above the target's feet, spread 0.5 on each axis with speed
								// 0.05.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123792_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 10, 0.5, 0.5, 0.5, 0.05);
								// Resetting to 0 means the next transfer needs another 150 ticks
								// with the target within 2 blocks.
								entity.getPersistentData().m_128347_("hypocriteTimer", 0);
							}
						}
					}
				}
			}
		}
	}
}
