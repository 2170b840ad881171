// Stand-in for Minecraft 1.20.1, written for Villager Venture: a scoreboard objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public record Objective(String m_83320_, ObjectiveCriteria m_83321_, Component m_83322_, ObjectiveCriteria.RenderType m_83324_) {
}
