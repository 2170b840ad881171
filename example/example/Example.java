// The host's part, as the game does it: loads Villager Venture through the stand-in (stubs/), makes a level with a
// player and one villager, ticks 40 times, then the player uses the Villager Information Detector once in the air
// (Statistic mode) and once, sneaking, on the villager. It prints the player's chat.
package example;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mcreator.villagerventure.init.VillagerVentureModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

public class Example {
	public static void main(String[] args) {
		// Loading first builds the mod, whose constructor fills the item registry that the
		// detector lookup below reads.
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"));
		player.m_6034_(0, 64, 0);
		level.m_7967_(player);
		Villager villager = new Villager(level);
		villager.m_6034_(1, 64, 0);
		level.m_7967_(villager);
		// Forty ticks take the villager well past its first tick, when its stats are rolled, so
		// the detector has something to report.
		for (int i = 0; i < 40; i++)
			server.m_5705_();
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(VillagerVentureModItems.VILLAGER_INFORMATION_DETECTOR.get()));
		// A detector that was never switched has no mode; one use in the air sets it to Statistic.
		player.useItemInAir();
		// Without sneaking the villager takes the use and nothing is printed.
		player.m_20260_(true);
		player.useItemOn(villager);
		// Each printed line is one chat message; the Statistic report starts with an empty line.
		player.chat.forEach(System.out::println);
	}
}
