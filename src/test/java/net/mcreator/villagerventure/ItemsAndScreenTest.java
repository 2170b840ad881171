/*
 * JUnit tests of the villager information detector, the leather flask, and the stats changer with
 * its screen. Each test runs in its own TestWorld with a player and a villager at x=1. Helpers put
 * an item in the player's main hand, cycle the detector's mode, evaluate a registered item
 * property and check the detector's cooldown. client and render set up the static client and draw
 * its current screen into a GuiGraphics whose recorded texts and entities the screen tests
 * inspect.
 */
package net.mcreator.villagerventure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.villagerventure.client.gui.VillagerStatsScreen;
import net.mcreator.villagerventure.init.VillagerVentureModItems;
import net.mcreator.villagerventure.world.inventory.VillagerStatsMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;

class ItemsAndScreenTest {
	/**
	 * JUnit Jupiter creates a new instance for each test method by default, so each test gets its
	 * own world, player and villager from these fields.
	 */
	final TestWorld w = new TestWorld();
	final ServerPlayer player = w.player("Steve");
	final Villager villager = w.villager(1);

	@AfterEach
	void closeClient() {
		// The client is reached statically and outlives this instance, so a screen or client
		// player left set here would leak into the next test.
		Minecraft.m_91087_().f_91080_ = null;
		Minecraft.m_91087_().f_91074_ = null;
	}

	ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		return stack;
	}

	/** A detector in the player's hand, switched by uses in the air to the given mode. */
	ItemStack detector(String mode) {
		ItemStack stack = hold(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get());
		for (int i = 0; i < 2 && !stack.m_41784_().m_128461_("VillagerInformationDetector").equals(mode); i++)
			player.useItemInAir();
		return stack;
	}

	float property(ItemStack stack, String name) {
		// Evaluates the property registered as villager_venture:<name> for the stack's item, with
		// this level, this player and seed 0.
		return ItemProperties.m_117829_(stack.m_41720_(), new ResourceLocation("villager_venture:" + name)).m_141951_(stack, w.level, player, 0);
	}

	boolean coolsDown() {
		return player.m_36335_().m_41519_(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get());
	}

	@Test
	void detectorInStatisticModeReadsTheVillagersStatsInChat() {
		// Three ticks run first, so that the villager has the name asserted non-empty below.
		w.tick(3);
		w.setScore(villager, "VillagerReputation", 10);
		w.setScore(villager, "VillagerHappiness", 50);
		w.setScore(villager, "VillagerHunger", 95);
		w.setScore(villager, "VillagerThirst", 20);
		w.setScore(villager, "VillagerSecretState", 1);
		villager.getPersistentData().m_128359_("VillagerState", "Calm");
		villager.getPersistentData().m_128359_("VillagerSecretState", "Plotting");
		villager.getPersistentData().m_128359_("VillagerQuality1", "Greedy");
		villager.getPersistentData().m_128359_("VillagerQuality2", "Thirsty");
		villager.getPersistentData().m_128359_("VillagerSecondProfession", "Tax collector");
		String name = villager.getPersistentData().m_128461_("VillagerName");
		assertTrue(!name.isEmpty() && !name.contains("."), name);
		ItemStack stack = detector("Statistic");
		player.m_20260_(true);
		player.useItemOn(villager);
		// The expected chat is a blank line, a heading, then one formatted line per stat. Hunger
		// 95 is tagged deadly and thirst 20 good, and with a secret-state score of 1 the State
		// line joins Calm and Plotting.
		assertEquals(List.of("", "Villager information", "Name: \u00A7o" + name, "Reputation: \u00A7410%", "Happiness: \u00A7e50%",
				"Hunger: \u00A7o\u00A7495% (deadly)", "Thirst: \u00A7o\u00A7a20% (good)", "State: \u00A7oCalm Plotting", "First quality: \u00A7oGreedy",
				"Second quality: \u00A7oThirsty", "Second profession: \u00A7oTax collector"), player.chat);
		assertTrue(coolsDown());
		assertEquals("Statistic", stack.m_41784_().m_128461_("VillagerInformationDetector"));
	}

	@Test
	void detectorInInventoryModeReadsTheVillagersInventoryInChat() {
		w.tick(3);
		w.setScore(villager, "VillagerWater", 12);
		w.setScore(villager, "VillagerEmeralds", 7);
		villager.getPersistentData().m_128359_("VillagerWeapon", "Iron Sword");
		villager.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.BREAD, 2));
		villager.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
		villager.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.DIAMOND_BOOTS));
		ItemStack stack = detector("Inventory");
		player.m_20260_(true);
		player.useItemOn(villager);
		// Armour is listed from the head slot to the feet slot, with empty slots shown as Air.
		// Water is shown out of 30.
		assertEquals(List.of("", "Villager inventory", "Food: \u00A7o2x Bread (50)", "Water: \u00A7o12/30", "Weapon: \u00A7oIron Sword", "Emeralds: \u00A7o7",
				"Armor: \u00A7oIron Helmet, Air, Air, Diamond Boots"), player.chat);
		assertTrue(coolsDown());
		assertEquals("Inventory", stack.m_41784_().m_128461_("VillagerInformationDetector"));
	}

	@Test
	void detectorSaysNothingUnlessSneakingInAModeAndCoolsDownOnlyInSurvival() {
		w.tick(3);
		player.m_20260_(true);
		hold(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get());
		// A detector never used in the air has no mode and sends nothing, even when the player is
		// sneaking.
		player.useItemOn(villager);
		assertEquals(List.of(), player.chat, "a detector that was never switched has no mode");
		player.m_20260_(false);
		ItemStack stack = detector("Statistic");
		player.useItemOn(villager);
		assertEquals(List.of(), player.chat, "not sneaking, the villager takes the use");
		assertEquals("Statistic", stack.m_41784_().m_128461_("VillagerInformationDetector"));
		assertFalse(coolsDown());
		player.f_8941_.m_143414_(GameType.CREATIVE);
		// In creative with a child villager, the 11 lines are a blank line, the heading and nine
		// stats, and the last line names the child case.
		villager.m_6863_(true);
		player.m_20260_(true);
		player.useItemOn(villager);
		assertEquals("Second profession: \u00A7onone while a child", player.chat.get(player.chat.size() - 1));
		assertEquals(11, player.chat.size());
		player.m_20260_(false);
		detector("Inventory");
		player.m_20260_(true);
		// The second read begins at index 11 with its blank line, so its heading sits at 12. Its
		// seven lines bring the total from 11 to 18.
		player.useItemOn(villager);
		assertEquals("Villager inventory", player.chat.get(12));
		assertEquals(18, player.chat.size());
		assertFalse(coolsDown(), "no cooldown in creative, in either mode");
		assertEquals("Inventory", player.m_21205_().m_41784_().m_128461_("VillagerInformationDetector"));
	}

	@Test
	void detectorUsedInTheAirSwitchesModeWithTooltipAndModel() {
		ItemStack stack = hold(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get());
		assertEquals(List.of("Villager Information Detector", "Use to switch mode; sneak and use on a villager to read it"),
				stack.m_41651_(player, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
		assertEquals(0F, property(stack, "villager_information_detector_texture"));
		player.useItemInAir();
		assertEquals("Statistic", stack.m_41784_().m_128461_("VillagerInformationDetector"));
		assertEquals(0F, property(stack, "villager_information_detector_texture"));
		player.useItemInAir();
		assertEquals("Inventory", stack.m_41784_().m_128461_("VillagerInformationDetector"));
		assertEquals(1F, property(stack, "villager_information_detector_texture"));
		player.m_20260_(true);
		// A sneaking use in the air leaves Inventory unchanged; the next plain use wraps the mode
		// back to Statistic.
		player.useItemInAir();
		assertEquals("Inventory", stack.m_41784_().m_128461_("VillagerInformationDetector"), "sneaking keeps the mode");
		player.m_20260_(false);
		player.useItemInAir();
		assertEquals("Statistic", stack.m_41784_().m_128461_("VillagerInformationDetector"));
	}

	@Test
	void leatherFlaskUsedInWaterFillsUp() {
		ItemStack flask = hold(VillagerVentureModItems.LEATHER_FLASK.get());
		// The test ticks once before reading, since the next test shows that a tick is what brings
		// the tag's water into 0–30 and sets m_41773_.
		w.tick(1);
		assertEquals(List.of("Leather Flask", "\u00A760/30"), flask.m_41651_(player, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
		assertEquals(30, flask.m_41773_());
		assertEquals(0, flask.m_150949_());
		player.useItemInAir();
		w.tick(1);
		assertEquals(0, flask.m_41784_().m_128459_("LeatherFlaskWater"), "out of water it stays empty");
		// Water at the player's block lets the use fill the flask to 30. After that, m_41773_ is
		// 0, m_150949_ is 13 and the texture property is 1.
		w.level.setWater(player.m_20183_());
		player.useItemInAir();
		w.tick(1);
		assertEquals("\u00A7630/30", flask.m_41651_(player, TooltipFlag.NORMAL).get(1).getString());
		assertEquals(0, flask.m_41773_());
		assertEquals(13, flask.m_150949_());
		assertEquals(1F, property(flask, "leather_flask_texture"));
	}

	@Test
	void leatherFlaskHeldStaysWithin0To30AndLooksFullFrom15() {
		ItemStack flask = hold(VillagerVentureModItems.LEATHER_FLASK.get());
		flask.m_41784_().m_128347_("LeatherFlaskWater", 45);
		w.tick(1);
		assertEquals(30, flask.m_41784_().m_128459_("LeatherFlaskWater"));
		flask.m_41784_().m_128347_("LeatherFlaskWater", -5);
		w.tick(1);
		assertEquals(0, flask.m_41784_().m_128459_("LeatherFlaskWater"));
		flask.m_41784_().m_128347_("LeatherFlaskWater", 14);
		w.tick(1);
		// With water 14, m_41773_ is 16 (30 minus the water) and the texture property is 0. Water
		// 15 gives 1 with no tick in between.
		assertEquals(16, flask.m_41773_());
		assertEquals(0F, property(flask, "leather_flask_texture"));
		flask.m_41784_().m_128347_("LeatherFlaskWater", 15);
		assertEquals(1F, property(flask, "leather_flask_texture"));
	}

	/** The client's player, so that a screen opened for the player opens on this client. */
	Minecraft client() {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91074_ = new LocalPlayer(mc, player);
		// Sneaking is set because, as the detector test shows, a use without sneaking goes to the
		// villager instead of the held item.
		player.m_20260_(true);
		hold(VillagerVentureModItems.VILLAGER_STATS_CHANGER.get());
		return mc;
	}

	GuiGraphics render(Minecraft mc) {
		GuiGraphics g = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
		// The screen is drawn with the mouse at (100, 100) and partial tick 0. The graphics object
		// records each text as "x,y text" and records each entity drawn.
		mc.f_91080_.m_88315_(g, 100, 100, 0);
		return g;
	}

	@Test
	void statsChangerOpensTheScreenOfThatVillagerAndEscapeClosesIt() {
		Villager other = w.villager(3);
		w.tick(3);
		// The first villager's reputation of 81 must not appear, because the screen reads the
		// villager nearest the used villager's position.
		w.setScore(villager, "VillagerReputation", 81);
		w.setScore(other, "VillagerReputation", 99);
		w.setScore(other, "VillagerHappiness", 88);
		w.setScore(other, "VillagerHunger", 11);
		w.setScore(other, "VillagerThirst", 22);
		w.tick(1);
		Minecraft mc = client();
		player.useItemOn(other);
		assertInstanceOf(VillagerStatsScreen.class, mc.f_91080_);
		assertInstanceOf(VillagerStatsMenu.class, player.f_36096_);
		GuiGraphics g = render(mc);
		// The screen is 120 by 120 and centred. Values sit 71 to the right of its left edge, in
		// six rows 15 apart starting 4 below its top; for example, row 2 (reputation) is at top +
		// 34 and shows 99%.
		int left = (Minecraft.GUI_WIDTH - 120) / 2 + 71, top = (Minecraft.GUI_HEIGHT - 120) / 2;
		var data = other.getPersistentData();
		String gender = data.m_128461_("VillagerGender");
		assertTrue(gender.equals("Male") || gender.equals("Female"), gender);
		List<String> values = List.of(gender, data.m_128461_("VillagerName"), "99%", "88%", "11%", "22%");
		for (int i = 0; i < 6; i++)
			assertTrue(g.texts.contains(left + "," + (top + 4 + 15 * i) + " " + values.get(i)), values.get(i) + " in " + g.texts);
		// Exactly one model is drawn: the villager, 37 to the left of the screen's left edge and
		// 111 below its top.
		assertEquals(List.of((left - 71 - 37) + "," + (top + 111) + " Villager"), g.entities);
		assertEquals(1, g.texts.stream().filter(t -> t.endsWith(" Inventory")).count(), "one Inventory caption: " + g.texts);
		// Key code 256 closes the screen and clears the player's open menu.
		mc.f_91080_.m_7933_(256, 0, 0);
		assertNull(mc.f_91080_);
		assertNull(player.f_36096_);
	}

	@Test
	void statsChangerOpensNothingOnAnotherEntityAndTheScreenIsBlankWithoutItsVillager() {
		w.tick(3);
		Minecraft mc = client();
		player.useItemOn(w.add(new Zombie(w.level), 5, 64, 0));
		assertNull(mc.f_91080_);
		assertNull(player.f_36096_);
		player.useItemOn(villager);
		// After m_146870_ on the villager, the lookup finds no villager. No model is drawn, and
		// each of the six value texts ends in a bare space, which is the Return procedures' empty
		// string.
		villager.m_146870_();
		GuiGraphics g = render(mc);
		assertEquals(List.of(), g.entities);
		int left = (Minecraft.GUI_WIDTH - 120) / 2 + 71;
		assertEquals(6, g.texts.stream().filter(t -> t.startsWith(left + ",") && t.endsWith(" ")).count(), g.texts.toString());
	}
}
