// Stand-in for Minecraft 1.20.1, written for Villager Venture: a hand.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
