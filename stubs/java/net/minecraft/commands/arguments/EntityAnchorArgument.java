// Stand-in for Minecraft 1.20.1, written for Villager Venture: which point of an entity looks.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
