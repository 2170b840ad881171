// Stand-in for Minecraft 1.20.1, written for Villager Venture: what an objective counts.
package net.minecraft.world.scores.criteria;

public record ObjectiveCriteria(String name) {
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");

	public enum RenderType {
		INTEGER
	}
}
