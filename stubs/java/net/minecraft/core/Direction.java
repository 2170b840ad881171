// Stand-in for Minecraft 1.20.1, written for Villager Venture: the six sides.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
