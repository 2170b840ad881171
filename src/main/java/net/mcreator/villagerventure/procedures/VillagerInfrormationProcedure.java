/*
 * Sends a villager's stored statistics or inventory as chat lines to a player who interacts with
 * it while holding the villager information detector item. A Forge entity-interact handler passes
 * the clicked entity and the clicking entity to execute. execute requires a living target whose
 * m_21223_() is above zero, a Villager target, m_6144_() true on the clicker, and a held detector
 * whose tag string "VillagerInformationDetector" selects the report, either "Statistic" or
 * "Inventory". The values come from scoreboard objectives scored for the villager, from strings in
 * the villager's Forge persistent data, and from its item-handler capability and equipment slots.
 * Each line goes out as a separate message, and only when the clicker is a Player whose level has
 * m_5776_() false. Numeric scores are sorted into bands that pick a style prefix and, for hunger
 * and thirst, a wording key.
 */
package net.mcreator.villagerventure.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.villagerventure.init.VillagerVentureModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagerInfrormationProcedure {
	/**
	 * Called for every PlayerInteractEvent.EntityInteract. event.getEntity() is the interacting
	 * player and event.getTarget() is the clicked entity; they become sourceentity and entity in
	 * execute, in that order, and that order matters because every check below treats the first
	 * argument as the villager and the second as the clicker.
	 */
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The event can be raised once for each hand. Only the call whose hand equals the player's
		// m_7655_() goes on, so one click produces at most one report instead of two identical
		// ones.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getTarget(), event.getEntity());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * Builds and sends one report for one click. The two report blocks test the same held item,
	 * m_6144_() and Villager conditions, but they compare the tag string with different literals,
	 * "Statistic" and "Inventory". A string cannot equal both, so at most one block runs per call.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// A null on either side, for example from the public overload, returns before any lookup
		// is made.
		if (entity == null || sourceentity == null)
			return;
		// A target that is not a LivingEntity maps to -1 and so fails the greater-than-zero test,
		// as does a living target whose m_21223_() is zero or less. In both cases the call ends
		// with no message and no m_41524_ call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Gate for the statistic report. The held stack is m_21205_() of a LivingEntity
			// clicker, otherwise the f_41583_ constant. Its item must be the registered
			// VILLAGER_INFORMATION_DETECTOR, and the m_41784_() tag must hold "Statistic" under
			// "VillagerInformationDetector". Because && short-circuits left to right, the tag is
			// read only once the item matches, and the m_6144_() and Villager tests run last.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get()
					&& (sourceentity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_)
									.m_41784_().m_128461_("VillagerInformationDetector").equals("Statistic")
					&& sourceentity.m_6144_() && entity instanceof Villager) {
				// checkGamemode is a one-method anonymous object built inline and called once.
				// Because of the negation, the block that follows runs only when the clicker is
				// not judged to be in GameType.CREATIVE.
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						// A ServerPlayer is judged from its own f_8941_.m_9290_(). When m_5776_()
						// is true on the entity's level instead, a Player is looked up by its
						// profile id through Minecraft.m_91087_().m_91403_().m_104949_. The null
						// test comes first, so a missing entry counts as not creative and
						// m_105325_() is never called on null.
						if (ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (ent.m_9236_().m_5776_() && ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
											.m_105325_() == GameType.CREATIVE;
						// Any entity that passed neither branch is treated as not creative. That
						// includes a non-Player clicker, and a Player that is not a ServerPlayer
						// on a level whose m_5776_() is false.
						return false;
					}
				}.checkGamemode(sourceentity) && sourceentity instanceof Player _player) {
					// For a non-creative Player, the object returned by m_36335_() receives the
					// held item and the number 10 through m_41524_. Creative players skip this
					// call. It happens before any message is sent, and it happens on whichever
					// side the handler runs, because only the messages are guarded by m_5776_().
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41720_(), 10);
				}
				// Every message below repeats the same guard: the clicker must be a Player and its
				// level's m_5776_() must be false, the same flag checkGamemode uses to pick its
				// Minecraft branch. This first message is an empty literal that leaves a blank
				// line above the report.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(""), false);
				// Heading line. The Component from m_237115_ for the key is turned into a plain
				// String with getString() and wrapped again with m_237113_, so the message carries
				// the text as resolved while it is built here rather than the key.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(
									Component.m_237113_((Component.m_237115_("msg.villager_venture.villager_stats.villager_information")).getString()),
									false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(
									Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.name")).getString() + " \u00A7o"
											+ entity.getPersistentData().m_128461_("VillagerName"))),
									false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.reputation")).getString() + " "
									+ ((("" + (((new Object() {
										public int getScore(String score, Entity _entity) {
											Scoreboard _sc = _entity.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerReputation", entity) <= 100
											&& (new Object() {
												public int getScore(String score, Entity _entity) {
													Scoreboard _sc = _entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("VillagerReputation", entity) >= 90)) ? "\u00A7a" : "") + (((new Object() {
												public int getScore(String score, Entity _entity) {
													Scoreboard _sc = _entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("VillagerReputation", entity) <= 89
													&& (new Object() {
														// The lower edge of the second band. A score of 64
														// passes both tests; 63 fails this one and is left
														// for the third band.
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerReputation", entity) >= 64)) ? "\u00A7a" : ""))
											+ ((((new Object() {
												public int getScore(String score, Entity _entity) {
													Scoreboard _sc = _entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("VillagerReputation", entity) <= 63
													&& (new Object() {
														// The lower edge 48 of the third band; 47 fails here
														// and moves to the fourth band.
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerReputation", entity) >= 48)) ? "\u00A7e" : ""))
													+ (((new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerReputation", entity) <= 47
															&& (new Object() {
																// The lower edge 32 of the fourth band; 31 fails
																// here and is picked up by the fifth band.
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerReputation", entity) >= 32))
															? "\u00A76"
															: ""))
															+ ((((new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerReputation", entity) <= 31
																	&& (new Object() {
																		// The lower edge 16 of the fifth band; 15 fails here
																		// and falls to the final open-ended band.
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerReputation", entity) >= 16))
																	? "\u00A7c"
																	: ""))
																	+ (((new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerReputation", entity) <= 15)
																			? "\u00A74"
																			: ""))
																			+ new java.text.DecimalFormat("##")
																					.format((new Object() {
																						// The printed number is the raw score, not limited
																						// to the band range. DecimalFormat("##") has no
																						// grouping separator and an int has no fraction
																						// part, so 250 prints as "250%" with no prefix,
																						// since no band covers it.
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore(
																							"VillagerReputation",
																							entity)))
																			+ "%")))))))),
									false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(
									Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.happiness")).getString() + " "
											+ ((("" + (((new Object() {
												public int getScore(String score, Entity _entity) {
													Scoreboard _sc = _entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("VillagerHappiness", entity) <= 100
													&& (new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerHappiness", entity) >= 90)) ? "\u00A7a" : "")
													+ (((new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerHappiness", entity) <= 89
															&& (new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerHappiness", entity) >= 64))
																	? "\u00A7a"
																	: ""))
															+ ((((new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerHappiness", entity) <= 63
																	&& (new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerHappiness", entity) >= 48))
																	? "\u00A7e"
																	: ""))
																	+ ((((new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerHappiness", entity) <= 47
																			&& (new Object() {
																				public int getScore(String score,
																						Entity _entity) {
																					Scoreboard _sc = _entity
																							.m_9236_()
																							.m_6188_();
																					Objective _so = _sc
																							.m_83477_(score);
																					if (_so != null)
																						return _sc.m_83471_(
																								_entity.m_6302_(),
																								_so)
																								.m_83400_();
																					return 0;
																				}
																			}.getScore("VillagerHappiness", entity) >= 32))
																			? "\u00A76"
																			: ""))
																			+ ((((new Object() {
																				public int getScore(String score,
																						Entity _entity) {
																					Scoreboard _sc = _entity
																							.m_9236_()
																							.m_6188_();
																					Objective _so = _sc
																							.m_83477_(score);
																					if (_so != null)
																						return _sc.m_83471_(
																								_entity.m_6302_(),
																								_so)
																								.m_83400_();
																					return 0;
																				}
																			}.getScore("VillagerHappiness",
																					entity) <= 31
																					&& (new Object() {
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore("VillagerHappiness",
																							entity) >= 16))
																					? "\u00A7c"
																					: ""))
																					+ (((new Object() {
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore("VillagerHappiness",
																							entity) <= 15)
																							? "\u00A74"
																							: ""))
																							+ new java.text.DecimalFormat(
																									"##")
																									.format(new Object() {
																										// The raw happiness score printed before "%". A
																										// score above 100 gets no prefix but still prints
																										// its value, for example "120%".
																										public int getScore(
																												String score,
																												Entity _entity) {
																											Scoreboard _sc = _entity
																													.m_9236_()
																													.m_6188_();
																											Objective _so = _sc
																													.m_83477_(score);
																											if (_so != null)
																												return _sc.m_83471_(
																														_entity
																																.m_6302_(),
																														_so)
																														.m_83400_();
																											return 0;
																										}
																									}.getScore(
																											"VillagerHappiness",
																											entity)))
																							+ "%")))))))),
									false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.hunger")).getString() + " "
							+ "\u00A7o" + ((((((((new Object() {
								// The first hunger band tests both >= 0 and <= 15. A missing
								// VillagerHunger objective reads as 0, so it shows the first
								// band's prefix and later the "great" word.
								public int getScore(String score, Entity _entity) {
									Scoreboard _sc = _entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerHunger", entity) >= 0) && (new Object() {
								public int getScore(String score, Entity _entity) {
									Scoreboard _sc = _entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerHunger", entity) <= 15)) ? "\u00A7a" : "")
									+ (((new Object() {
										public int getScore(String score, Entity _entity) {
											Scoreboard _sc = _entity.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerHunger", entity) >= 16) && (new Object() {
										public int getScore(String score, Entity _entity) {
											Scoreboard _sc = _entity.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerHunger", entity) <= 31)) ? "\u00A7a" : ""))
											+ (((new Object() {
												public int getScore(String score, Entity _entity) {
													Scoreboard _sc = _entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("VillagerHunger", entity) >= 32)
													&& (new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerHunger", entity) <= 47)) ? "\u00A7e" : ""))
													+ (((new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerHunger", entity) >= 48)
															&& (new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerHunger", entity) <= 63))
															? "\u00A76"
															: ""))
															+ (((new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerHunger", entity) >= 64) && (new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerHunger", entity) <= 89)) ? "\u00A7c" : ""))
															+ (((new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerHunger", entity) >= 90)
																	&& (new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerHunger", entity) <= 100))
																	? "\u00A74"
																	: ""))
																	+ new java.text.DecimalFormat("##")
																			.format((new Object() {
																				// The raw hunger score formatted with
																				// DecimalFormat("##"). It is printed even when no
																				// band matched, so the text before "%" can be
																				// negative or above 100.
																				public int getScore(String score, Entity _entity) {
																					Scoreboard _sc = _entity.m_9236_().m_6188_();
																					Objective _so = _sc.m_83477_(score);
																					if (_so != null)
																						return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																					return 0;
																				}
																			}.getScore("VillagerHunger", entity)))
																	+ "%"
																	+ (((new Object() {
																		// The word section repeats the colour bands'
																		// boundaries and maps each band to " (" plus the key
																		// text plus ")": 0..15 great, 16..31 good, 32..47
																		// normally, 48..63 bad, 64..89 terribly, 90..100
																		// deadly. Since the bands do not overlap, at most
																		// one word is appended. The prefix and the word come
																		// from separate comparisons, so moving a boundary
																		// means editing both sets.
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerHunger", entity) >= 0) && (new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerHunger", entity) <= 15))
																			? (" ("
																					+ (Component.m_237115_(
																							"msg.villager_venture.villager_stats.great"))
																							.getString()
																					+ ")")
																			: "")
																			+ ((((new Object() {
																				// The 16..31 hunger band appends the "good" text in
																				// parentheses.
																				public int getScore(String score,
																						Entity _entity) {
																					Scoreboard _sc = _entity
																							.m_9236_()
																							.m_6188_();
																					Objective _so = _sc
																							.m_83477_(score);
																					if (_so != null)
																						return _sc.m_83471_(
																								_entity.m_6302_(),
																								_so)
																								.m_83400_();
																					return 0;
																				}
																			}.getScore("VillagerHunger", entity) >= 16)
																					&& (new Object() {
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore("VillagerHunger", entity) <= 31))
																					? (" ("
																							+ (Component.m_237115_(
																									"msg.villager_venture.villager_stats.good"))
																									.getString()
																							+ ")")
																					: "")
																					+ ((((new Object() {
																						// The 32..47 hunger band appends the "normally"
																						// text.
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore("VillagerHunger",
																							entity) >= 32)
																							&& (new Object() {
																								public int getScore(
																										String score,
																										Entity _entity) {
																									Scoreboard _sc = _entity
																											.m_9236_()
																											.m_6188_();
																									Objective _so = _sc
																											.m_83477_(score);
																									if (_so != null)
																										return _sc.m_83471_(
																												_entity
																														.m_6302_(),
																												_so)
																												.m_83400_();
																									return 0;
																								}
																							}.getScore("VillagerHunger",
																									entity) <= 47))
																							? (" ("
																									+ (Component.m_237115_(
																											"msg.villager_venture.villager_stats.normally"))
																											.getString()
																									+ ")")
																							: "")
																							+ ((((new Object() {
																								// The 48..63 hunger band appends the "bad" text.
																								public int getScore(
																										String score,
																										Entity _entity) {
																									Scoreboard _sc = _entity
																											.m_9236_()
																											.m_6188_();
																									Objective _so = _sc
																											.m_83477_(score);
																									if (_so != null)
																										return _sc.m_83471_(
																												_entity
																														.m_6302_(),
																												_so)
																												.m_83400_();
																									return 0;
																								}
																							}.getScore("VillagerHunger",
																									entity) >= 48)
																									&& (new Object() {
																										public int getScore(
																												String score,
																												Entity _entity) {
																											Scoreboard _sc = _entity
																													.m_9236_()
																													.m_6188_();
																											Objective _so = _sc
																													.m_83477_(score);
																											if (_so != null)
																												return _sc
																														.m_83471_(
																																_entity
																																		.m_6302_(),
																																_so)
																														.m_83400_();
																											return 0;
																										}
																									}.getScore("VillagerHunger",
																											entity) <= 63))
																									? (" ("
																											+ (Component.m_237115_(
																													"msg.villager_venture.villager_stats.bad"))
																													.getString()
																											+ ")")
																									: "")
																									+ ((((new Object() {
																										// The 64..89 hunger band appends the "terribly"
																										// text, as in the worked example for 70.
																										public int getScore(
																												String score,
																												Entity _entity) {
																											Scoreboard _sc = _entity
																													.m_9236_()
																													.m_6188_();
																											Objective _so = _sc
																													.m_83477_(score);
																											if (_so != null)
																												return _sc
																														.m_83471_(
																																_entity
																																		.m_6302_(),
																																_so)
																														.m_83400_();
																											return 0;
																										}
																									}.getScore(
																											"VillagerHunger",
																											entity) >= 64)
																											&& (new Object() {
																												public int getScore(
																														String score,
																														Entity _entity) {
																													Scoreboard _sc = _entity
																															.m_9236_()
																															.m_6188_();
																													Objective _so = _sc
																															.m_83477_(score);
																													if (_so != null)
																														return _sc
																																.m_83471_(
																																		_entity
																																				.m_6302_(),
																																		_so)
																																.m_83400_();
																													return 0;
																												}
																											}.getScore(
																													"VillagerHunger",
																													entity) <= 89))
																											? (" ("
																													+ (Component.m_237115_(
																															"msg.villager_venture.villager_stats.terribly"))
																															.getString()
																													+ ")")
																											: "")
																											+ ((((new Object() {
																												public int getScore(
																														String score,
																														Entity _entity) {
																													Scoreboard _sc = _entity
																															.m_9236_()
																															.m_6188_();
																													Objective _so = _sc
																															.m_83477_(score);
																													if (_so != null)
																														return _sc
																																.m_83471_(
																																		_entity
																																				.m_6302_(),
																																		_so)
																																.m_83400_();
																													return 0;
																												}
																											}.getScore(
																													"VillagerHunger",
																													entity) >= 90)
																													&& (new Object() {
																														public int getScore(
																																String score,
																																Entity _entity) {
																															Scoreboard _sc = _entity
																																	.m_9236_()
																																	.m_6188_();
																															Objective _so = _sc
																																	.m_83477_(score);
																															if (_so != null)
																																return _sc
																																		.m_83471_(
																																				_entity
																																						.m_6302_(),
																																				_so)
																																		.m_83400_();
																															return 0;
																														}
																													}.getScore(
																															"VillagerHunger",
																															entity) <= 100))
																													? (" ("
																															+ (Component.m_237115_(
																																	"msg.villager_venture.villager_stats.deadly"))
																																	.getString()
																															+ ")")
																													: "")))))))),
									false);
				// Thirst line: the same bands, prefixes and words as the hunger line, driven by
				// the "VillagerThirst" objective. The two lines are independent copies, so keeping
				// them consistent means editing both.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.thirst")).getString() + " "
							+ "\u00A7o" + ((((((((new Object() {
								public int getScore(String score, Entity _entity) {
									Scoreboard _sc = _entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerThirst", entity) >= 0) && (new Object() {
								public int getScore(String score, Entity _entity) {
									Scoreboard _sc = _entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerThirst", entity) <= 15)) ? "\u00A7a" : "")
									+ (((new Object() {
										public int getScore(String score, Entity _entity) {
											Scoreboard _sc = _entity.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerThirst", entity) >= 16) && (new Object() {
										public int getScore(String score, Entity _entity) {
											Scoreboard _sc = _entity.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerThirst", entity) <= 31)) ? "\u00A7a" : ""))
											+ (((new Object() {
												public int getScore(String score, Entity _entity) {
													Scoreboard _sc = _entity.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore("VillagerThirst", entity) >= 32)
													&& (new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerThirst", entity) <= 47)) ? "\u00A7e" : ""))
													+ (((new Object() {
														public int getScore(String score, Entity _entity) {
															Scoreboard _sc = _entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null)
																return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
															return 0;
														}
													}.getScore("VillagerThirst", entity) >= 48)
															&& (new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerThirst", entity) <= 63))
															? "\u00A76"
															: ""))
															+ (((new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerThirst", entity) >= 64) && (new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerThirst", entity) <= 89)) ? "\u00A7c" : ""))
															+ (((new Object() {
																public int getScore(String score, Entity _entity) {
																	Scoreboard _sc = _entity.m_9236_().m_6188_();
																	Objective _so = _sc.m_83477_(score);
																	if (_so != null)
																		return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																	return 0;
																}
															}.getScore("VillagerThirst", entity) >= 90)
																	&& (new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerThirst", entity) <= 100))
																	? "\u00A74"
																	: ""))
																	+ new java.text.DecimalFormat("##")
																			.format((new Object() {
																				// The raw thirst score printed before "%", unlimited
																				// like the hunger value.
																				public int getScore(String score, Entity _entity) {
																					Scoreboard _sc = _entity.m_9236_().m_6188_();
																					Objective _so = _sc.m_83477_(score);
																					if (_so != null)
																						return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																					return 0;
																				}
																			}.getScore("VillagerThirst", entity)))
																	+ "%"
																	+ (((new Object() {
																		// Start of the thirst word section, using the same
																		// six keys as hunger. 0..15 appends the "great"
																		// text.
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerThirst", entity) >= 0) && (new Object() {
																		public int getScore(String score, Entity _entity) {
																			Scoreboard _sc = _entity.m_9236_().m_6188_();
																			Objective _so = _sc.m_83477_(score);
																			if (_so != null)
																				return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
																			return 0;
																		}
																	}.getScore("VillagerThirst", entity) <= 15))
																			? (" ("
																					+ (Component.m_237115_(
																							"msg.villager_venture.villager_stats.great"))
																							.getString()
																					+ ")")
																			: "")
																			+ ((((new Object() {
																				// The 16..31 thirst band appends the "good" text.
																				public int getScore(String score,
																						Entity _entity) {
																					Scoreboard _sc = _entity
																							.m_9236_()
																							.m_6188_();
																					Objective _so = _sc
																							.m_83477_(score);
																					if (_so != null)
																						return _sc.m_83471_(
																								_entity.m_6302_(),
																								_so)
																								.m_83400_();
																					return 0;
																				}
																			}.getScore("VillagerThirst", entity) >= 16)
																					&& (new Object() {
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore("VillagerThirst", entity) <= 31))
																					? (" ("
																							+ (Component.m_237115_(
																									"msg.villager_venture.villager_stats.good"))
																									.getString()
																							+ ")")
																					: "")
																					+ ((((new Object() {
																						// The 32..47 thirst band appends the "normally"
																						// text.
																						public int getScore(String score,
																								Entity _entity) {
																							Scoreboard _sc = _entity
																									.m_9236_()
																									.m_6188_();
																							Objective _so = _sc
																									.m_83477_(score);
																							if (_so != null)
																								return _sc.m_83471_(
																										_entity
																												.m_6302_(),
																										_so)
																										.m_83400_();
																							return 0;
																						}
																					}.getScore("VillagerThirst",
																							entity) >= 32)
																							&& (new Object() {
																								public int getScore(
																										String score,
																										Entity _entity) {
																									Scoreboard _sc = _entity
																											.m_9236_()
																											.m_6188_();
																									Objective _so = _sc
																											.m_83477_(score);
																									if (_so != null)
																										return _sc.m_83471_(
																												_entity
																														.m_6302_(),
																												_so)
																												.m_83400_();
																									return 0;
																								}
																							}.getScore("VillagerThirst",
																									entity) <= 47))
																							? (" ("
																									+ (Component.m_237115_(
																											"msg.villager_venture.villager_stats.normally"))
																											.getString()
																									+ ")")
																							: "")
																							+ ((((new Object() {
																								// The 48..63 thirst band appends the "bad" text.
																								public int getScore(
																										String score,
																										Entity _entity) {
																									Scoreboard _sc = _entity
																											.m_9236_()
																											.m_6188_();
																									Objective _so = _sc
																											.m_83477_(score);
																									if (_so != null)
																										return _sc.m_83471_(
																												_entity
																														.m_6302_(),
																												_so)
																												.m_83400_();
																									return 0;
																								}
																							}.getScore("VillagerThirst",
																									entity) >= 48)
																									&& (new Object() {
																										public int getScore(
																												String score,
																												Entity _entity) {
																											Scoreboard _sc = _entity
																													.m_9236_()
																													.m_6188_();
																											Objective _so = _sc
																													.m_83477_(score);
																											if (_so != null)
																												return _sc
																														.m_83471_(
																																_entity
																																		.m_6302_(),
																																_so)
																														.m_83400_();
																											return 0;
																										}
																									}.getScore("VillagerThirst",
																											entity) <= 63))
																									? (" ("
																											+ (Component.m_237115_(
																													"msg.villager_venture.villager_stats.bad"))
																													.getString()
																											+ ")")
																									: "")
																									+ ((((new Object() {
																										// The 64..89 thirst band appends the "terribly"
																										// text.
																										public int getScore(
																												String score,
																												Entity _entity) {
																											Scoreboard _sc = _entity
																													.m_9236_()
																													.m_6188_();
																											Objective _so = _sc
																													.m_83477_(score);
																											if (_so != null)
																												return _sc
																														.m_83471_(
																																_entity
																																		.m_6302_(),
																																_so)
																														.m_83400_();
																											return 0;
																										}
																									}.getScore(
																											"VillagerThirst",
																											entity) >= 64)
																											&& (new Object() {
																												public int getScore(
																														String score,
																														Entity _entity) {
																													Scoreboard _sc = _entity
																															.m_9236_()
																															.m_6188_();
																													Objective _so = _sc
																															.m_83477_(score);
																													if (_so != null)
																														return _sc
																																.m_83471_(
																																		_entity
																																				.m_6302_(),
																																		_so)
																																.m_83400_();
																													return 0;
																												}
																											}.getScore(
																													"VillagerThirst",
																													entity) <= 89))
																											? (" ("
																													+ (Component.m_237115_(
																															"msg.villager_venture.villager_stats.terribly"))
																															.getString()
																													+ ")")
																											: "")
																											+ ((((new Object() {
																												// The 90..100 thirst band appends the "deadly" text;
																												// anything outside 0..100 appends nothing.
																												public int getScore(
																														String score,
																														Entity _entity) {
																													Scoreboard _sc = _entity
																															.m_9236_()
																															.m_6188_();
																													Objective _so = _sc
																															.m_83477_(score);
																													if (_so != null)
																														return _sc
																																.m_83471_(
																																		_entity
																																				.m_6302_(),
																																		_so)
																																.m_83400_();
																													return 0;
																												}
																											}.getScore(
																													"VillagerThirst",
																													entity) >= 90)
																													&& (new Object() {
																														public int getScore(
																																String score,
																																Entity _entity) {
																															Scoreboard _sc = _entity
																																	.m_9236_()
																																	.m_6188_();
																															Objective _so = _sc
																																	.m_83477_(score);
																															if (_so != null)
																																return _sc
																																		.m_83471_(
																																				_entity
																																						.m_6302_(),
																																				_so)
																																		.m_83400_();
																															return 0;
																														}
																													}.getScore(
																															"VillagerThirst",
																															entity) <= 100))
																													? (" ("
																															+ (Component.m_237115_(
																																	"msg.villager_venture.villager_stats.deadly"))
																																	.getString()
																															+ ")")
																													: "")))))))),
									false);
				// State line: the persistent string "VillagerState", then a space and the
				// persistent string "VillagerSecretState", but only when the scoreboard score of
				// the same name is above 0. The score decides visibility and the string supplies
				// the text, so a stored string stays hidden while the score is 0, negative or
				// missing.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.state")).getString() + " " + "\u00A7o"
									+ entity.getPersistentData().m_128461_("VillagerState")
									+ (((new Object() {
										// A missing VillagerSecretState objective reads as 0,
										// which fails the > 0 test and hides the extra text.
										public int getScore(String score, Entity _entity) {
											Scoreboard _sc = _entity.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore("VillagerSecretState", entity) > 0)
											? (" " + entity.getPersistentData().m_128461_("VillagerSecretState"))
											: "")))),
									false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.1_quality")).getString() + " "
							+ "\u00A7o" + entity.getPersistentData().m_128461_("VillagerQuality1"))), false);
				// The second quality line does the same with "VillagerQuality2".
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.2_quality")).getString() + " "
							+ "\u00A7o" + entity.getPersistentData().m_128461_("VillagerQuality2"))), false);
				// Second profession: a living target with m_6162_() true shows the text of the
				// child key in place of the stored "VillagerSecondProfession" string, whatever
				// that string holds. Otherwise the stored string is printed as is.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_stats.second_profession")).getString()
							+ " " + "\u00A7o"
							+ ((entity instanceof LivingEntity _livEnt && _livEnt.m_6162_())
									? ((Component.m_237115_(
											"msg.villager_venture.villager_stats.second_profession.empty_while_the_child"))
													.getString())
									: entity.getPersistentData().m_128461_("VillagerSecondProfession")))),
							false);
			}
			// Gate for the inventory report: the same tests as the statistic gate, with
			// "Inventory" as the required tag value. This block follows the first instead of being
			// its else branch, so the differing literals are what stop both from running on one
			// click.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get()
					&& (sourceentity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_)
									.m_41784_().m_128461_("VillagerInformationDetector").equals("Inventory")
					&& sourceentity.m_6144_() && entity instanceof Villager) {
				// The same creative test as in the statistic block. A non-creative Player gets the
				// same m_41524_ call with the held item and 10 before the inventory messages.
				if (!new Object() {
					public boolean checkGamemode(Entity ent) {
						if (ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (ent.m_9236_().m_5776_() && ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
											.m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(sourceentity) && sourceentity instanceof Player _player) {
					_player.m_36335_().m_41524_((sourceentity instanceof LivingEntity _livEnt
							? _livEnt.m_21205_()
							: ItemStack.f_41583_).m_41720_(), 10);
				}
				// A blank separator line, then the inventory heading, sent under the same Player
				// and m_5776_() guard.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(""), false);
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							(Component.m_237115_("msg.villager_venture.villager_inventory.villager_inventory")).getString()), false);
				// Food line: reads slot 1 of the target's item handler. When that stack's item
				// reports m_41472_() true, it prints the count, "x ", the name, and in parentheses
				// floor(m_38745_() of its m_41473_() × 10 / 2) × count; otherwise it prints the
				// "empty" key text in square brackets. Example: 0.5 with 4 items gives floor(2.5)
				// = 2, then 2 × 4 = 8, so "(8)". The floor is applied per item, before
				// multiplying.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_inventory.food")).getString() + " "
							+ "\u00A7o" + ((new Object() {
								// getItemStack returns an m_41777_() copy of the stack in the
								// given slot of the ITEM_HANDLER capability, queried with a null
								// side. If the entity exposes no such capability, the f_41583_
								// constant placed in the holder beforehand is returned instead.
								public ItemStack getItemStack(int sltid, Entity _entity) {
									// A lambda can only write through an effectively final holder,
									// so the result goes into an AtomicReference primed with the
									// fallback before ifPresent runs.
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
									return _retval.get();
								}
							}.getItemStack(1, entity).m_41720_().m_41472_())
									? (new Object() {
										// Each part of the text builds its own getItemStack object
										// and reads slot 1 again, so the count, the name and the
										// bracketed value each come from a separate copy of that
										// slot.
										public ItemStack getItemStack(int sltid, Entity _entity) {
											AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
											_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
											return _retval.get();
										}
									}.getItemStack(1, entity).m_41613_() + "x "
											+ new Object() {
												// This copy supplies the display name from
												// m_41611_(), placed after the count and "x ".
												public ItemStack getItemStack(int sltid, Entity _entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41611_().getString()
											+ " (" + new java.text.DecimalFormat("##").format(Math.floor((new Object() {
												// This copy is tested with m_41472_() again before
												// m_41473_() is called on its item.
												public ItemStack getItemStack(int sltid, Entity _entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41720_().m_41472_() ? new Object() {
												// Only when that test passes is
												// m_41473_().m_38745_() read; otherwise 0F is used,
												// which would make the bracketed number 0.
												public ItemStack getItemStack(int sltid, Entity _entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41720_().m_41473_().m_38745_() : 0F) * 10F / 2F) * new Object() {
												// The floored per-item value is multiplied by
												// m_41613_() of another copy of slot 1.
												// DecimalFormat("##") then prints the double with no
												// fraction digits, so 8.0 shows as "8".
												public ItemStack getItemStack(int sltid, Entity _entity) {
													AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
													_entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
															.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
													return _retval.get();
												}
											}.getItemStack(1, entity).m_41613_()) + ")")
									: ("[" + (Component.m_237115_("msg.villager_venture.villager_inventory.empty")).getString() + "]")))),
							false);
				// Drink line: the "VillagerWater" score formatted with DecimalFormat("##"),
				// followed by a fixed "/30". The score is not limited to 30, so 45 prints "45/30".
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_inventory.drink")).getString() + " "
							+ "\u00A7o" + (new java.text.DecimalFormat("##").format((new Object() {
								// A missing VillagerWater objective reads as 0, in the same way as
								// every other getScore copy.
								public int getScore(String score, Entity _entity) {
									Scoreboard _sc = _entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerWater", entity)))) + "/30")), false);
				// Weapon line: printed from the persistent string "VillagerWeapon" rather than
				// from any equipment slot.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_inventory.weapon")).getString() + " "
							+ "\u00A7o" + entity.getPersistentData().m_128461_("VillagerWeapon"))), false);
				// Emeralds line: the "VillagerEmeralds" score as a whole number, with no suffix or
				// band prefix.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(((Component.m_237115_("msg.villager_venture.villager_inventory.emeralds")).getString() + " "
							+ "\u00A7o" + (new java.text.DecimalFormat("##").format((new Object() {
								// A missing VillagerEmeralds objective reads as 0.
								public int getScore(String score, Entity _entity) {
									Scoreboard _sc = _entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_entity.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("VillagerEmeralds", entity)))))),
									false);
				// Armor line: the names from m_41611_() of the stacks m_6844_ returns for HEAD,
				// CHEST, LEGS and FEET, in that order, joined with ", ". Each of the four slots
				// contributes one entry, so the line always has three separators.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(((Component.m_237115_("msg.villager_venture.villager_inventory.armor")).getString() + " " + "\u00A7o"
									+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41611_()).getString()
									+ ", " + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
											.m_41611_()).getString()
									+ ", "
									+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
											.m_41611_()).getString()
									+ ", " + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)
											.m_41611_()).getString())),
							false);
			}
		}
	}
}
