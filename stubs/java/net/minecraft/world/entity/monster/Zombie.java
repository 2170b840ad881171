// Stand-in for Minecraft 1.20.1, written for Villager Venture: a zombie, a mob that can attack.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
	public Zombie(Level level) {
		super("zombie", 0.6F, 1.95F, 20, level);
	}
}
