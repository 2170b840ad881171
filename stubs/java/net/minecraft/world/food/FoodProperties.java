// Stand-in for Minecraft 1.20.1, written for Villager Venture: what a food gives.
package net.minecraft.world.food;

public record FoodProperties(int m_38745_) {
}
