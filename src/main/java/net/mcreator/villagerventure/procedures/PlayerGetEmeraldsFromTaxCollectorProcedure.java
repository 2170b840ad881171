/*
 * Handles a player's interaction with an entity and pays out half of a villager's VillagerEmeralds
 * score through a give command. onRightClickEntity passes the block position, target and player to
 * the private execute; the public overload reaches the same method with a null event. A payout
 * needs the playerCanCollectEmeralds flag, and the payout clears that flag. The villager then
 * keeps the other half of its score and its pickupTimer is reset. When the flag is not set, the
 * player gets a translated message instead.
 */
package net.mcreator.villagerventure.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGetEmeraldsFromTaxCollectorProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// An event whose hand differs from the value returned by m_7655_ is ignored.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The position passed is the event's integer block position; execute uses it only as the
		// command source position.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A target that is not a LivingEntity maps to -1 and fails here, as does a living one
		// whose m_21223_ value is not positive.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) > 0) {
			// All four conditions must hold: the target's VillagerSecondProfession score is 4, its
			// VillagerEmeralds score is at least 2, the player's m_21205_ stack is Items.f_42616_
			// while m_6144_ is true, and the target is a Villager. A missing objective reads as 0,
			// so such a target never qualifies.
			if ((new Object() {
				// Each of these helper objects reads the entity's score in the named objective and
				// returns 0 when the objective does not exist, without creating it.
				public int getScore(String score, Entity _ent) {
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("VillagerSecondProfession", entity) == 4)
					&& (new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("VillagerEmeralds", entity) > 1)
							&& (((sourceentity instanceof LivingEntity _livEnt21 ? _livEnt21.m_21205_() : ItemStack.f_41583_)).m_41720_() == Items.f_42616_
									&& sourceentity.m_6144_()) && entity instanceof Villager) {
				if (entity.getPersistentData().m_128471_("playerCanCollectEmeralds")) {
					// For a Player that the helper below does not find in creative mode, m_41524_
					// is called with the held item and 20.
					if (!(new Object() {
						// A ServerPlayer's mode comes from its f_8941_ field. Otherwise, when
						// m_5776_ is true for the level and the entity is a Player, the mode is
						// looked up through Minecraft.m_91087_ by profile id, and a missing entry
						// counts as not creative. Any other entity counts as not creative.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(sourceentity)) && sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEntCD ? _livEntCD.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
					// The flag is cleared before paying, so later interactions do nothing but send
					// the message until something sets the flag back to true.
					entity.getPersistentData().m_128379_("playerCanCollectEmeralds", false);
					// Runs a give command from a permission-level-4 source at the event position,
					// naming the player by m_7755_. The amount uses integer division before floor,
					// so a score of 7 gives 3.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("give " + sourceentity.m_7755_().getString() + " minecraft:emerald " + new DecimalFormat("##").format(Math.floor(new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore("VillagerEmeralds", entity) / 2))));
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("VillagerEmeralds");
						// Unlike the read helpers, this write creates the VillagerEmeralds
						// objective when it is missing.
						if (_so == null)
							_so = _sc.m_83436_("VillagerEmeralds", ObjectiveCriteria.f_83588_, Component.m_237113_("VillagerEmeralds"), ObjectiveCriteria.RenderType.INTEGER);
						// The villager keeps ceil(score / 2.0), so a score of 7 leaves 4, and the
						// 3 given plus the 4 kept add up to 7. The score is read again here, after
						// the give command has run.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) Math.ceil(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("VillagerEmeralds", entity) / 2.0));
					}
					entity.getPersistentData().m_128347_("pickupTimer", 0);
				} else {
					// The message is sent only when m_5776_ is false for the player's level.
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component
								.m_237113_(Component.m_237115_("msg.villager_venture.villager_stats.profession.tax_collector.you_will_be_able_to_pick_up_the_emeralds_from_this_villager_tomorrow").getString()), (false));
				}
			}
		}
	}
}
