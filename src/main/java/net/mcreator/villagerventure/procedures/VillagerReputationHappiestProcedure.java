/*
 * On every living entity tick, turns a villager's reputation, hunger and thirst scores into two
 * counters, happyTimer and unhappyTimer, kept as doubles in persistent data. Each of the three
 * checks adds at most 1 to one counter, so a counter can rise by up to 3 per tick. When a counter
 * reaches 300 it becomes a happiness change, +2 for happy and -4 for unhappy, and resets to 0.
 * Both counters are checked on their own, so both changes can happen on the same tick.
 */
package net.mcreator.villagerventure.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagerReputationHappiestProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Villager) {
			// Reputation of exactly 100 counts as happy and anything under 50 as unhappy; values
			// from 50 to 99 change neither counter. A missing objective reads 0 and so counts as
			// unhappy.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerReputation", entity) == 100) {
				// A missing key reads as 0, so each counter starts from zero without setup.
				entity.getPersistentData().m_128347_("happyTimer", (entity.getPersistentData().m_128459_("happyTimer") + 1));
			} else if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerReputation", entity) < 50) {
				entity.getPersistentData().m_128347_("unhappyTimer", (entity.getPersistentData().m_128459_("unhappyTimer") + 1));
			}
			// Hunger under 5 counts toward happy and above 60 toward unhappy; with no objective it
			// reads 0 and counts as happy.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) < 5) {
				entity.getPersistentData().m_128347_("happyTimer", (entity.getPersistentData().m_128459_("happyTimer") + 1));
			} else if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerHunger", entity) > 60) {
				entity.getPersistentData().m_128347_("unhappyTimer", (entity.getPersistentData().m_128459_("unhappyTimer") + 1));
			}
			// Thirst uses the same bands as hunger.
			if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) < 5) {
				entity.getPersistentData().m_128347_("happyTimer", (entity.getPersistentData().m_128459_("happyTimer") + 1));
			} else if (new Object() {
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerThirst", entity) > 60) {
				entity.getPersistentData().m_128347_("unhappyTimer", (entity.getPersistentData().m_128459_("unhappyTimer") + 1));
			}
			// Example: reputation 100, hunger 2 and thirst 3 add 3 per tick, reaching 300 after
			// 100 ticks and raising happiness by 2.
			if (entity.getPersistentData().m_128459_("happyTimer") >= 300) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHappiness");
					if (_so == null)
						_so = _sc.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHappiness", entity) + 2);
				}
				// Reset to 0 rather than reduced by 300, so any overshoot is dropped: 299 plus 3
				// gives 302, which still resets to 0.
				entity.getPersistentData().m_128347_("happyTimer", 0);
			}
			// Example: reputation 20, hunger 70 and thirst 10 add 2 per tick, since thirst 10
			// changes neither counter, so happiness drops by 4 every 150 ticks.
			if (entity.getPersistentData().m_128459_("unhappyTimer") >= 300) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("VillagerHappiness");
					if (_so == null)
						_so = _sc.m_83436_("VillagerHappiness", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerHappiness"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerHappiness", entity) - 4);
				}
				entity.getPersistentData().m_128347_("unhappyTimer", 0);
			}
		}
	}
}
