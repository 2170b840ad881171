// Stand-in for Minecraft 1.20.1, written for Villager Venture: math helpers.
package net.minecraft.util;

public class Mth {
	/** nextInt: a random int from min to max, both included. (m_216263_ is nextDouble, from min to just under max.) */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.m_188503_(max - min + 1);
	}
}
