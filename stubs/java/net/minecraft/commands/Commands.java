// Stand-in for Minecraft 1.20.1, written for Villager Venture: runs the commands that the mod sends. One that cannot run fails quietly and gives 0.
// scoreboard objectives add <name> dummy | scoreboard players add <targets> <objective> <n> | tag <targets> add <tag>
// execute if entity <targets> run <command> | kill <targets> | give <targets> <item> [<count>]
// targets: @s, optionally [tag=<tag>] or [tag=!<tag>], or a player's name.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Splits the command on spaces and runs only the forms listed above, while the game parses
 * commands with Brigadier. Any other form, a missing word or a bad number throws, and the throw
 * ends as 0.
 */
public class Commands {
	/** performPrefixedCommand: the command's result, 0 when it failed. */
	public int m_230957_(CommandSourceStack source, String command) {
		try {
			return run(source, (command.startsWith("/") ? command.substring(1) : command).trim().split(" +"));
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private int run(CommandSourceStack source, String[] a) {
		Scoreboard scoreboard = source.m_81377_().m_129896_();
		switch (a[0] + " " + a[1] + (a.length > 2 ? " " + a[2] : "")) {
			case "scoreboard objectives add" -> {
				if (!a[4].equals("dummy"))
					throw new IllegalArgumentException("Unknown criterion " + a[4]);
				scoreboard.m_83436_(a[3], ObjectiveCriteria.f_83588_, net.minecraft.network.chat.Component.m_237113_(a[3]), ObjectiveCriteria.RenderType.INTEGER);
				return 1;
			}
			case "scoreboard players add" -> {
				Objective objective = scoreboard.m_83477_(a[4]);
				if (objective == null)
					throw new IllegalArgumentException("Unknown scoreboard objective " + a[4]);
				List<Entity> targets = select(source, a[3]);
				for (Entity e : targets) {
					Score score = scoreboard.m_83471_(e.m_6302_(), objective);
					score.m_83402_(score.m_83400_() + Integer.parseInt(a[5]));
				}
				return targets.size();
			}
		}
		List<Entity> targets = select(source, a[a[0].equals("execute") ? 3 : 1]);
		if (targets.isEmpty())
			throw new IllegalArgumentException("No entity was found");
		switch (a[0]) {
			case "execute" -> {
				if (!a[1].equals("if") || !a[2].equals("entity") || !a[4].equals("run"))
					throw new IllegalArgumentException("Unknown execute form");
				return run(source, Arrays.copyOfRange(a, 5, a.length));
			}
			case "tag" -> {
				if (!a[2].equals("add"))
					throw new IllegalArgumentException("Unknown tag form");
				targets.forEach(e -> e.m_19880_().add(a[3]));
			}
			case "kill" -> targets.forEach(Entity::m_6074_);
			case "give" -> {
				ResourceLocation name = new ResourceLocation(a[2]);
				Item item = ForgeRegistries.ITEMS.getValue(name);
				if (!ForgeRegistries.ITEMS.containsKey(name))
					throw new IllegalArgumentException("Unknown item " + a[2]);
				for (Entity e : targets) {
					ItemStack stack = new ItemStack(item, a.length > 3 ? Integer.parseInt(a[3]) : 1);
					if (e instanceof Player p && !p.m_150109_().m_36054_(stack))
						p.m_9236_().m_7967_(new ItemEntity((ServerLevel) p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), stack));
				}
			}
			default -> throw new IllegalArgumentException("Unknown command " + a[0]);
		}
		return targets.size();
	}

	private static List<Entity> select(CommandSourceStack source, String selector) {
		List<Entity> found = new ArrayList<>();
		if (selector.startsWith("@s")) {
			Entity self = source.m_81373_();
			String filter = selector.substring(2);
			if (self != null && (filter.isEmpty() || filter.equals("[tag=!" + tagOf(filter) + "]") != self.m_19880_().contains(tagOf(filter))))
				found.add(self);
		} else if (!selector.startsWith("@")) {
			Player p = source.m_81377_().m_6846_().m_11255_(selector);
			if (p != null)
				found.add(p);
		} else {
			throw new IllegalArgumentException("Unknown selector " + selector);
		}
		return found;
	}

	private static String tagOf(String filter) {
		if (!filter.startsWith("[tag=") || !filter.endsWith("]"))
			throw new IllegalArgumentException("Unknown selector filter " + filter);
		return filter.substring(filter.startsWith("[tag=!") ? 6 : 5, filter.length() - 1);
	}
}
