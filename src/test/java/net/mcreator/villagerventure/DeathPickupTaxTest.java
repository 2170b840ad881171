package net.mcreator.villagerventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.villagerventure.init.VillagerVentureModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;

/** A villager's death, its picking items up, the tax collector. */
class DeathPickupTaxTest {
	/** A villager past its first tick (stats rolled), not hungry nor thirsty, so it neither eats nor drinks here. */
	static Villager villager(TestWorld w, double x) {
		Villager v = w.villager(x);
		// Hunger and thirst are set after the tick that rolls the stats, so that roll cannot
		// replace them.
		w.tick(1);
		w.setScore(v, "VillagerHunger", 0);
		w.setScore(v, "VillagerThirst", 0);
		return v;
	}

	/** How many of the item lie on the ground. */
	static int ground(TestWorld w, Item item) {
		// Sums stack counts, not entities: one stack of 3 and three stacks of 1 both give 3.
		return w.items().stream().filter(e -> e.m_32055_().m_41720_() == item).mapToInt(e -> e.m_32055_().m_41613_()).sum();
	}

	/** Ticks until the condition holds (at most max ticks); the ticks it took. */
	static int tickUntil(TestWorld w, int max, BooleanSupplier done) {
		// The condition is checked before each tick, so a condition already true returns 0, and
		// one met after the third tick returns 3.
		int t = 0;
		while (!done.getAsBoolean() && t < max) {
			w.tick(1);
			t++;
		}
		// Reaching max without the condition fails the test rather than returning max.
		assertTrue(done.getAsBoolean(), "not reached in " + max + " ticks");
		return t;
	}

	static ItemStack offhand(Villager v) {
		return v.m_6844_(EquipmentSlot.OFFHAND);
	}

	static void hurt(TestWorld w, Entity victim, Entity attacker, float amount) {
		// The attacker carried in the damage source is what the death line names.
		victim.m_6469_(new DamageSource(w.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.MOB_ATTACK), attacker), amount);
	}

	static String deathLine(Villager v, String how) {
		return "Villager " + v.getPersistentData().m_128461_("VillagerName") + " died " + how;
	}

	// What the villager picked up (sword, food) and wore comes back out when a zombie kills it.
	@Test
	void villagerKilledByZombieDropsWhatItHadAndTheServerSaysWho() {
		TestWorld w = new TestWorld();
		ServerPlayer steve = w.player("Steve");
		Villager v = villager(w, 10);
		v.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
		w.setScore(v, "VillagerEmeralds", 3);
		w.drop(new ItemStack(Items.f_42383_), 10);
		// Waits until the villager has picked up the first dropped item.
		tickUntil(w, 120, () -> ground(w, Items.f_42383_) == 0);
		w.drop(new ItemStack(Items.BREAD, 2), 10);
		// Two breads in the off hand means both were picked up as food.
		tickUntil(w, 120, () -> offhand(v).m_41613_() == 2);
		assertEquals(0, ground(w, Items.BREAD));

		// 25 damage is enough to kill, as the next assertion checks.
		hurt(w, v, new Zombie(w.level), 25);

		assertTrue(v.m_213877_());
		assertEquals(1, ground(w, Items.IRON_HELMET));
		assertEquals(1, ground(w, Items.f_42383_));
		assertEquals(3, ground(w, Items.f_42616_));
		// The 3 emeralds must come out as three entities of one each, not one stack of three.
		assertEquals(3, w.items().stream().filter(e -> e.m_32055_().m_41720_() == Items.f_42616_).count(), "one emerald each");
		assertEquals(2, ground(w, Items.BREAD));
		assertEquals(List.of(deathLine(v, "at the hands of Zombie")), steve.chat);
	}

	// A death with no attacker (kill @s of hunger or thirst, or a plain kill) still drops; only hunger and thirst are told.
	@Test
	void deathWithoutAttackerDropsAndTellsHungerOrThirst() {
		TestWorld w = new TestWorld();
		ServerPlayer steve = w.player("Steve");
		// The 30 blocks between villagers keep each from picking up another's drops.
		Villager hungry = villager(w, 0), thirsty = villager(w, 30), killed = villager(w, 60);
		w.setScore(hungry, "VillagerHunger", 100);
		w.setScore(thirsty, "VillagerThirst", 100);
		for (Villager v : List.of(hungry, thirsty, killed)) {
			v.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
			w.setScore(v, "VillagerEmeralds", 1);
		}
		int ticks = tickUntil(w, 500, () -> hungry.m_213877_() && thirsty.m_213877_());
		// Scores of 100 kill after about 400 ticks; the bound of 399 leaves one tick of slack.
		assertTrue(ticks >= 399, "killed after 400 ticks at 100, not " + ticks);
		assertFalse(killed.m_213877_());
		// A kill with no attacker must still drop, but adds no chat line.
		killed.m_6074_();

		assertEquals(List.of(deathLine(hungry, "of hunger"), deathLine(thirsty, "of thirst")), steve.chat);
		// One pair of boots and one emerald from each of the three villagers.
		assertEquals(3, ground(w, Items.IRON_BOOTS));
		assertEquals(3, ground(w, Items.f_42616_));
	}

	// A villager killer is named; one of quality 1 = 2 is named with its quality and pays for it, another is not.
	@Test
	void villagerKillerOfQualityTwoPaysForIt() {
		TestWorld w = new TestWorld();
		ServerPlayer steve = w.player("Steve");
		// a stands next to cruel and b next to plain, so each victim is near its killer.
		Villager cruel = villager(w, 0), plain = villager(w, 30), a = villager(w, 1), b = villager(w, 31);
		w.setScore(cruel, "VillagerQuality1", 2);
		cruel.getPersistentData().m_128359_("VillagerQuality1", "Cruel");
		for (Villager k : List.of(cruel, plain)) {
			w.setScore(k, "VillagerReputation", 80);
			w.setScore(k, "VillagerHappiness", 50);
			w.setScore(k, "VillagerHunger", 60);
		}
		hurt(w, a, cruel, 20);
		hurt(w, b, plain, 20);

		String cruelName = cruel.getPersistentData().m_128461_("VillagerName"), plainName = plain.getPersistentData().m_128461_("VillagerName");
		assertEquals(List.of(deathLine(a, "at the hands of Villager " + cruelName + " (Cruel)"), deathLine(b, "at the hands of Villager " + plainName)), steve.chat);
		// The quality-2 killer pays: reputation 80 to 60, happiness 50 to 70, hunger 60 to 10.
		assertEquals(List.of(60, 70, 10), List.of(w.score(cruel, "VillagerReputation"), w.score(cruel, "VillagerHappiness"), w.score(cruel, "VillagerHunger")));
		assertEquals(List.of(80, 50, 60), List.of(w.score(plain, "VillagerReputation"), w.score(plain, "VillagerHappiness"), w.score(plain, "VillagerHunger")));
	}

	// The villager walks to food, takes one into slot 1 (the rest stays), then the rest; an emerald buys up to five for the player.
	@Test
	void villagerTakesFoodAndSellsItForAnEmerald() {
		TestWorld w = new TestWorld();
		Villager v = villager(w, 0);
		w.drop(new ItemStack(Items.BREAD, 3), 1.5);
		tickUntil(w, 120, () -> !offhand(v).m_41619_());
		// The villager at 0 must end exactly on the bread at 1.5.
		assertEquals(1.5, v.m_20185_(), 1e-9, "walked to the bread");
		assertEquals(Items.BREAD, offhand(v).m_41720_());
		// Only one bread is taken at first; the other two stay on the ground.
		assertEquals(1, offhand(v).m_41613_());
		assertEquals(2, ground(w, Items.BREAD));
		assertEquals("minecraft:bread", v.getPersistentData().m_128461_("VillagerFoodRegistryName"));

		w.drop(new ItemStack(Items.BREAD, 4), 1.5);
		tickUntil(w, 20, () -> ground(w, Items.BREAD) == 0);
		// The four new breads and the first one make 7.
		assertEquals(7, offhand(v).m_41613_());
		w.drop(new ItemStack(Items.f_42616_, 2), 1.5);
		w.tick(1);
		// One emerald buys five breads, dropped for the player, leaving 7 − 5 = 2 in the off hand.
		assertEquals(5, ground(w, Items.BREAD));
		assertEquals(2, offhand(v).m_41613_());
		assertEquals(1, ground(w, Items.f_42616_), "one emerald spent");
	}

	// Armour is worn and the old piece dropped; a sword becomes the weapon (named for the report) and the old one is dropped.
	@Test
	void villagerSwapsArmourAndSwords() {
		TestWorld w = new TestWorld();
		Villager knight = villager(w, 0), fencer = villager(w, 30);
		knight.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
		w.drop(new ItemStack(Items.DIAMOND_HELMET), 0);
		w.drop(new ItemStack(Items.f_42420_), 30);
		// Waiting on the sword also gives the knight, at the same spot as its helmet, time to
		// swap.
		tickUntil(w, 120, () -> ground(w, Items.f_42420_) == 0);
		assertEquals(Items.DIAMOND_HELMET, knight.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertEquals(1, ground(w, Items.IRON_HELMET));
		assertEquals("minecraft:wooden_sword", fencer.getPersistentData().m_128461_("VillagerWeaponID"));

		w.drop(new ItemStack(Items.f_42388_), 30);
		tickUntil(w, 120, () -> ground(w, Items.f_42388_) == 0);
		// The first sword must come back to the ground once the better one is taken.
		assertEquals(1, ground(w, Items.f_42420_), "the first sword dropped");
		assertEquals(5, w.score(fencer, "VillagerWeapon"));
		assertEquals("minecraft:diamond_sword", fencer.getPersistentData().m_128461_("VillagerWeaponID"));
		assertEquals("Diamond Sword", fencer.getPersistentData().m_128461_("VillagerWeapon"));
	}

	// A flask with water is drunk and given back empty; one with 1 water, or a stick, is left where it lies.
	@Test
	void villagerDrinksAFlaskButLeavesWhatItDoesNotWant() {
		TestWorld w = new TestWorld();
		Villager v = villager(w, 0), picky = villager(w, 30);
		ItemStack full = new ItemStack(VillagerVentureModItems.LEATHER_FLASK.get()), dry = new ItemStack(VillagerVentureModItems.LEATHER_FLASK.get());
		full.m_41784_().m_128347_("LeatherFlaskWater", 20);
		dry.m_41784_().m_128347_("LeatherFlaskWater", 1);
		ItemEntity drunk = w.drop(full, 0);
		w.drop(dry, 30);
		w.drop(new ItemStack(Items.STICK), 30.5);
		tickUntil(w, 120, drunk::m_213877_);
		// The full flask's 20 water goes into VillagerWater.
		assertEquals(20, w.score(v, "VillagerWater"));
		List<ItemEntity> flasks = w.items().stream().filter(e -> e.m_32055_().m_41720_() == VillagerVentureModItems.LEATHER_FLASK.get()).toList();
		assertEquals(2, flasks.size());
		// The drunk flask is the one back at x 0, now holding 0 water.
		assertEquals(0.0, flasks.stream().filter(e -> e.m_20185_() == 0).findFirst().orElseThrow().m_32055_().m_41784_().m_128459_("LeatherFlaskWater"), "an empty flask dropped");

		w.tick(200);
		// 200 ticks give the picky villager time to walk; staying at 30 shows it wanted neither
		// the 1-water flask nor the stick.
		assertEquals(30, picky.m_20185_(), "did not walk");
		assertEquals(0, w.score(picky, "VillagerWater"));
		assertEquals(1, ground(w, Items.STICK));
	}

	static ServerPlayer sneakingWithEmerald(TestWorld w, String name) {
		// One emerald in hand, so the count afterwards is 1 plus what was given.
		ServerPlayer p = w.player(name);
		p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42616_));
		p.m_20260_(true);
		return p;
	}

	static Villager taxCollector(TestWorld w, double x, int emeralds) {
		Villager v = villager(w, x);
		// Profession score 4 is what the tax tests use for a collector; the farmer below uses 1.
		w.setScore(v, "VillagerSecondProfession", 4);
		w.setScore(v, "VillagerEmeralds", emeralds);
		// Allows one collection.
		v.getPersistentData().m_128379_("playerCanCollectEmeralds", true);
		return v;
	}

	// A sneaking player with an emerald collects half, once; the second try is told to come back tomorrow.
	@Test
	void taxCollectorGivesHalfItsEmeraldsOnce() {
		TestWorld w = new TestWorld();
		ServerPlayer steve = sneakingWithEmerald(w, "Steve");
		Villager v = taxCollector(w, 1, 10);
		steve.useItemOn(v);
		// 10 emeralds: half, 5, are given, making 1 + 5 = 6 in hand.
		assertEquals(6, steve.m_21205_().m_41613_(), "5 emeralds given");
		assertEquals(5, w.score(v, "VillagerEmeralds"));
		// In survival, collecting puts the emerald on cooldown.
		assertTrue(steve.m_36335_().m_41519_(Items.f_42616_));
		assertEquals(List.of(), steve.chat);

		// The second try gives nothing and only sends the message.
		steve.useItemOn(v);
		assertEquals(6, steve.m_21205_().m_41613_());
		assertEquals(5, w.score(v, "VillagerEmeralds"));
		assertEquals(List.of("You will be able to collect the emeralds from this villager tomorrow."), steve.chat);
	}

	// No cooldown in creative; nothing at all without sneaking, without an emerald in hand, from another profession or from one emerald.
	@Test
	void taxCollectorRules() {
		TestWorld w = new TestWorld();
		ServerPlayer alex = sneakingWithEmerald(w, "Alex");
		alex.f_8941_.m_143414_(GameType.CREATIVE);
		Villager v = taxCollector(w, 1, 4);
		alex.useItemOn(v);
		// 4 emeralds: 2 are given, making 3 in hand, and creative sets no cooldown.
		assertEquals(3, alex.m_21205_().m_41613_());
		assertFalse(alex.m_36335_().m_41519_(Items.f_42616_));

		ServerPlayer bob = sneakingWithEmerald(w, "Bob");
		// Each villager fails one rule: one emerald, wrong profession, player not sneaking, or a
		// stick in hand.
		Villager poor = taxCollector(w, 2, 1), farmer = taxCollector(w, 3, 10), walking = taxCollector(w, 4, 10), stick = taxCollector(w, 5, 10);
		w.setScore(farmer, "VillagerSecondProfession", 1);
		bob.useItemOn(poor);
		bob.useItemOn(farmer);
		bob.m_20260_(false);
		bob.useItemOn(walking);
		bob.m_20260_(true);
		bob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.STICK));
		bob.useItemOn(stick);
		assertEquals(List.of(), bob.chat);
		// Bob's own emerald was replaced by the stick, so any emerald found here was given by a
		// villager.
		assertEquals(0, bob.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == Items.f_42616_).count(), "no emerald given");
		assertEquals(List.of(1, 10, 10, 10), List.of(w.score(poor, "VillagerEmeralds"), w.score(farmer, "VillagerEmeralds"), w.score(walking, "VillagerEmeralds"), w.score(stick, "VillagerEmeralds")));
	}

	// The emeralds go to the player's name, whatever a team prefix shows; of an odd count the villager keeps the larger half.
	@Test
	void taxCollectorGivesByNameAndLosesNoEmerald() {
		TestWorld w = new TestWorld();
		ServerPlayer mayor = w.add(new ServerPlayer(w.level, new GameProfile(UUID.randomUUID(), "Steve")) {
			@Override
			public Component m_5446_() {
				// The display name differs from the profile name "Steve".
				return Component.m_237113_("[Mayor] Steve");
			}
		}, 0, 64, 0);
		mayor.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42616_));
		mayor.m_20260_(true);
		Villager v = taxCollector(w, 1, 5);
		mayor.useItemOn(v);
		// 5 emeralds: the player gets 2 (1 + 2 = 3 in hand) and the villager keeps 3, so none is
		// lost.
		assertEquals(3, mayor.m_21205_().m_41613_(), "2 emeralds given");
		assertEquals(3, w.score(v, "VillagerEmeralds"));
	}
}
