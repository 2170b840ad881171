/*
 * Tests the villager rules through a TestWorld by ticking the server and reading scoreboard
 * scores, with persistent data, equipment, effects, health and targets checked alongside. Most
 * tests spawn villagers, tick once so each is rolled, then overwrite the scores they care about
 * with set. Later ticks therefore start from known values, and tick counts after that are measured
 * from the set.
 */
package net.mcreator.villagerventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.scores.Scoreboard;

/** A villager's stats, hunger and thirst, happiness, indifference, the hypocrite. */
class VillagerLifeTest {
	/**
	 * The six scores the first roll sets; the first test compares them before and after five more
	 * ticks.
	 */
	static final String[] STATS = {"VillagerGender", "VillagerName", "VillagerReputation", "VillagerHappiness", "VillagerHunger", "VillagerThirst"};

	/** A villager past its first tick (its roll done), then given these scores (objective, value, ...). */
	static Villager villager(TestWorld w, double x, Object... scores) {
		Villager v = w.villager(x);
		// One tick runs the first roll, so the scores given next overwrite rolled ones instead of
		// being overwritten by them.
		w.tick(1);
		set(w, v, scores);
		return v;
	}

	static void set(TestWorld w, Villager v, Object... scores) {
		// Arguments go in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
		// and a non-Integer value ClassCastException.
		for (int i = 0; i < scores.length; i += 2)
			w.setScore(v, (String) scores[i], (Integer) scores[i + 1]);
	}

	static List<Integer> hunger(TestWorld w, Villager... vs) {
		return Stream.of(vs).map(v -> w.score(v, "VillagerHunger")).toList();
	}

	static String text(String key) {
		return Component.m_237115_(key).getString();
	}

	static void assertIn(int min, int max, int value, String what) {
		// Both bounds are inclusive; a failure reads, for example, "gender 3 not in 1..2".
		assertTrue(value >= min && value <= max, what + " " + value + " not in " + min + ".." + max);
	}

	// Rolled on the first tick within the ranges, written into persistent data, tagged and never rolled again.
	@Test
	void newVillagersAreRolledOnceWithinRanges() {
		TestWorld w = new TestWorld();
		List<Villager> vs = new ArrayList<>();
		for (int i = 0; i < 40; i++)
			vs.add(w.villager(i * 10));
		w.tick(1);
		for (Villager v : vs) {
			assertTrue(v.m_19880_().contains("VillagerSpawned"));
			int gender = w.score(v, "VillagerGender");
			assertIn(1, 2, gender, "gender");
			assertIn(1, 20, w.score(v, "VillagerName"), "name");
			assertIn(70, 100, w.score(v, "VillagerReputation"), "reputation");
			assertIn(70, 100, w.score(v, "VillagerHappiness"), "happiness");
			assertIn(0, 20, w.score(v, "VillagerHunger"), "hunger");
			assertIn(0, 20, w.score(v, "VillagerThirst"), "thirst");
			// Gender 1 must store the male text and any other value the female text.
			assertEquals(text(gender == 1 ? "gui.villager_venture.villager_stats.male" : "gui.villager_venture.villager_stats.female"), v.getPersistentData().m_128461_("VillagerGender"));
			assertFalse(v.getPersistentData().m_128461_("VillagerName").isEmpty());
			// Happiness is stored as a double too, equal to the score after the roll.
			assertEquals(w.score(v, "VillagerHappiness"), v.getPersistentData().m_128459_("VillagerHappiness"));
		}
		Villager v = vs.get(0);
		int[] rolled = new int[STATS.length];
		for (int i = 0; i < STATS.length; i++)
			rolled[i] = w.score(v, STATS[i]);
		// Five more ticks must leave all six scores of the first villager as rolled.
		w.tick(5);
		for (int i = 0; i < STATS.length; i++)
			assertEquals(rolled[i], w.score(v, STATS[i]), STATS[i] + " rolled again");
	}

	// The texts follow the scores; scores past 100 or under 0 are brought back.
	@Test
	void statsAreWrittenAsTextAndClamped() {
		TestWorld w = new TestWorld();
		// Reputation 150, happiness -7 and thirst -3 lie outside 0..100; name 20 is the last name
		// the roll can give.
		Villager v = villager(w, 0, "VillagerGender", 2, "VillagerName", 20, "VillagerReputation", 150, "VillagerHappiness", -7, "VillagerHunger", 0, "VillagerThirst", -3);
		w.tick(2);
		assertEquals(text("gui.villager_venture.villager_stats.female"), v.getPersistentData().m_128461_("VillagerGender"));
		assertEquals(text("entity.villager_venture.name.leslie"), v.getPersistentData().m_128461_("VillagerName"));
		assertEquals(100, w.score(v, "VillagerReputation"));
		assertEquals(0, w.score(v, "VillagerHappiness"));
		assertEquals(0, w.score(v, "VillagerThirst"));
		// The persistent data follows the clamped scores: 150 gives 100.0 and -7 gives 0.0.
		assertEquals(100.0, v.getPersistentData().m_128459_("VillagerReputation"));
		assertEquals(0.0, v.getPersistentData().m_128459_("VillagerHappiness"));
	}

	// A hungry villager eats one bread from its off hand (5 × 10 / 1.5 = 33 off), a thirsty one drinks its water.
	@Test
	void hungryVillagerEatsOneBreadAndThirstyOneDrinks() {
		TestWorld w = new TestWorld();
		Villager v = villager(w, 0, "VillagerHunger", 29, "VillagerThirst", 29, "VillagerWater", 20);
		v.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.BREAD, 2));
		w.tick(1);
		// At 29 neither hunger nor thirst triggers: the bread count and the water score stay put.
		assertEquals(29, w.score(v, "VillagerHunger"));
		assertEquals(2, v.m_6844_(EquipmentSlot.OFFHAND).m_41613_());
		assertEquals(20, w.score(v, "VillagerWater"));
		w.setScore(v, "VillagerHunger", 40);
		w.setScore(v, "VillagerThirst", 45);
		w.tick(2);
		// One bread takes 33 off, so 40 gives 7, and only one of the two breads is used.
		assertEquals(40 - 33, w.score(v, "VillagerHunger"));
		assertEquals(1, v.m_6844_(EquipmentSlot.OFFHAND).m_41613_());
		assertSame(Items.BREAD, v.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
		// Drinking takes the whole water score off thirst, 45 - 20 = 25, and empties the water.
		assertEquals(45 - 20, w.score(v, "VillagerThirst"));
		assertEquals(0, w.score(v, "VillagerWater"));
		w.setScore(v, "VillagerHunger", 30);
		w.tick(2);
		// At 30 the villager eats again: 30 - 33 would be -3, which ends at 0, and the off hand is
		// left empty.
		assertEquals(0, w.score(v, "VillagerHunger"));
		assertTrue(v.m_6844_(EquipmentSlot.OFFHAND).m_41619_());
	}

	// Hunger rises per 300 ticks (male) or 450 (female), thirst per 450; the Hunger effect speeds hunger, Saturation stops it, quality 1 = 2 slows thirst.
	@Test
	void hungerAndThirstRiseWithTime() {
		TestWorld w = new TestWorld();
		Villager male = w.villager(0), female = w.villager(10), fed = w.villager(20), sated = w.villager(30), frugal = w.villager(40);
		w.tick(1);
		for (Villager v : List.of(male, female, fed, sated, frugal))
			set(w, v, "VillagerGender", v == female ? 2 : 1, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerQuality1", v == frugal ? 2 : 0);
		// The effects last 100000 ticks, so neither runs out during the test.
		fed.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100000, 0, false, false));
		sated.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100000, 0, false, false));
		w.tick(199);
		// By 200 ticks from spawn only fed has risen; male is due at 300 and female at 450.
		assertEquals(List.of(10, 10, 11, 10), hunger(w, male, female, fed, sated));
		w.tick(150);
		// At 350 male has had its first rise and fed its second; male thirst, due at 450, is still
		// 10.
		assertEquals(List.of(11, 10, 12, 10), hunger(w, male, female, fed, sated));
		assertEquals(10, w.score(male, "VillagerThirst"));
		w.tick(150);
		// At 500 female has risen once, fed three times and sated not at all; thirst is up by one
		// for male and female, while frugal's is held at 10.
		assertEquals(List.of(11, 11, 13, 10), hunger(w, male, female, fed, sated));
		assertEquals(List.of(11, 11, 10), List.of(w.score(male, "VillagerThirst"), w.score(female, "VillagerThirst"), w.score(frugal, "VillagerThirst")));
	}

	// At 90+ a villager is slowed; at 100 hunger or thirst it is hurt 2 every 80 ticks and killed after 400.
	@Test
	void starvingVillagerIsSlowedHurtAndKilled() {
		TestWorld w = new TestWorld();
		Villager hungry = w.villager(0), starving = w.villager(10), parched = w.villager(20);
		w.tick(1);
		set(w, hungry, "VillagerHunger", 90, "VillagerThirst", 10);
		set(w, starving, "VillagerHunger", 100, "VillagerThirst", 10);
		set(w, parched, "VillagerHunger", 10, "VillagerThirst", 100);
		w.tick(1);
		// The slowing effect's level value is 1 at hunger 90 and 2 at 100.
		assertEquals(1, hungry.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(2, starving.m_21124_(MobEffects.f_19597_).m_19564_());
		w.tick(79);
		// 80 ticks after the set, starving has taken its first 2 damage, 20 to 18; hungry at 90 is
		// not hurt.
		assertEquals(18F, starving.m_21223_());
		assertEquals(20F, hungry.m_21223_());
		w.tick(319);
		// At 399 ticks four hits have landed, 20 - 4 × 2 = 12, for hunger and thirst alike, and
		// neither is removed yet.
		assertEquals(List.of(12F, 12F), List.of(starving.m_21223_(), parched.m_21223_()));
		assertFalse(starving.m_213877_() || parched.m_213877_());
		w.tick(1);
		assertTrue(starving.m_213877_() && parched.m_213877_());
		assertFalse(hungry.m_213877_());
		assertEquals(20F, hungry.m_21223_());
	}

	// Reputation 100, hunger or thirst under 5 each count toward +2 per 300 ticks; reputation under 50, hunger or thirst over 60 toward -4.
	@Test
	void happinessFollowsReputationHungerAndThirst() {
		TestWorld w = new TestWorld();
		Villager famous = w.villager(0), fed = w.villager(10), shunned = w.villager(20), plain = w.villager(30);
		w.tick(1);
		set(w, famous, "VillagerReputation", 100, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerHappiness", 60);
		set(w, fed, "VillagerReputation", 80, "VillagerHunger", 2, "VillagerThirst", 2, "VillagerHappiness", 60);
		set(w, shunned, "VillagerReputation", 40, "VillagerHunger", 70, "VillagerThirst", 70, "VillagerHappiness", 80);
		set(w, plain, "VillagerReputation", 80, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerHappiness", 60);
		w.tick(300);
		// Famous meets one good rule, +2; fed meets two, +4; shunned meets three bad ones, 3 × -4
		// = -12; plain meets none and stays at 60.
		assertEquals(List.of(62, 64, 80 - 12, 60), Stream.of(famous, fed, shunned, plain).map(v -> w.score(v, "VillagerHappiness")).toList());
	}

	// Quality 2 = 1 holds happiness at 50, even when the happiness rules move it.
	@Test
	void indifferentVillagerStaysAtFifty() {
		TestWorld w = new TestWorld();
		Villager indifferent = w.villager(0), other = w.villager(10);
		w.tick(1);
		set(w, indifferent, "VillagerQuality2", 1, "VillagerReputation", 40, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerHappiness", 90);
		set(w, other, "VillagerQuality2", 2, "VillagerReputation", 80, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerHappiness", 90);
		w.tick(1);
		assertEquals(50, w.score(indifferent, "VillagerHappiness"));
		w.tick(310);
		assertEquals(50, w.score(indifferent, "VillagerHappiness"));
		// The other villager, quality 2 = 2, keeps 90 because none of the happiness rules applies
		// to it.
		assertEquals(90, w.score(other, "VillagerHappiness"));
	}

	// A hypocrite walks to a happy villager near it and after 150 ticks close by takes its happiness; it drops a target under 70.
	@Test
	void hypocriteTakesHappinessFromHappyNeighbour() {
		TestWorld w = new TestWorld();
		Villager hypocrite = w.villager(0), happy = w.villager(2.6);
		w.tick(1);
		set(w, hypocrite, "VillagerQuality1", 3, "VillagerReputation", 80, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerHappiness", 60);
		set(w, happy, "VillagerReputation", 80, "VillagerHunger", 10, "VillagerThirst", 10, "VillagerHappiness", 90);
		w.tick(1);
		// One tick after the set, the hypocrite targets the happy neighbour 2.6 blocks away.
		assertSame(happy, hypocrite.m_5448_());
		w.tick(150);
		assertEquals(90, w.score(happy, "VillagerHappiness"));
		double walked = hypocrite.m_20185_();
		// After 150 ticks nothing is taken yet, and the hypocrite has walked to between 0.5 and
		// 1.0, about 1.6 to 2.1 from its target.
		assertTrue(walked > 0.5 && walked < 1.0, "stopped close by at " + walked);
		w.tick(1);
		// The next tick takes it: the target loses 4 (90 to 86), and the hypocrite gains 3 (60 to
		// 63) and loses 2 reputation (80 to 78).
		assertEquals(List.of(86, 63, 78), List.of(w.score(happy, "VillagerHappiness"), w.score(hypocrite, "VillagerHappiness"), w.score(hypocrite, "VillagerReputation")));
		// Ten angry villager particles mark the target, one block above its feet at 2.6, 65, 0.
		assertEquals(List.of("10 minecraft:angry_villager at 2.6 65.0 0.0"), w.level.particles);
		set(w, happy, "VillagerHappiness", 65);
		w.tick(1);
		// At 65, under 70, the target is dropped on the next tick.
		assertNull(hypocrite.m_5448_());
	}

	// Indifference, the hypocrite and picking up look at villagers only: a zombie ticking beside them gets no entry in their scores.
	@Test
	void otherMobsGetNoVillagerScores() {
		TestWorld w = new TestWorld();
		// The villager's scores make the three objectives exist, so the zombie check has
		// objectives to look up.
		villager(w, 0, "VillagerQuality1", 0, "VillagerQuality2", 0, "VillagerSecretState", 0);
		Zombie zombie = w.add(new Zombie(w.level), 30, 64, 0);
		w.tick(2);
		Scoreboard board = w.server.m_129896_();
		for (String objective : List.of("VillagerQuality1", "VillagerQuality2", "VillagerSecretState"))
			assertFalse(board.m_83461_(zombie.m_6302_(), board.m_83477_(objective)), objective);
	}
}
