// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: a kind of thing an object may offer.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
