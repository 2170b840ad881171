// Stand-in for Minecraft 1.20.1, written for Villager Venture: an effect.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
