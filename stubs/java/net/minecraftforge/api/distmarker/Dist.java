// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: the side that runs.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
