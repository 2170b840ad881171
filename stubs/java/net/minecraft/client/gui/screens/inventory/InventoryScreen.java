// Stand-in for Minecraft 1.20.1, written for Villager Venture: draws an entity in a GUI, turned toward the mouse: here a figure of its size, with its name.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** x, y: where its feet stand; scale: pixels a block. */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics g, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		// The angles are ignored and two rectangles stand in for the model, which Minecraft
		// renders turned toward them.
		int w = (int) ((entity.m_20191_().f_82291_ - entity.m_20191_().f_82288_) * scale), h = (int) ((entity.m_20191_().f_82292_ - entity.m_20191_().f_82289_) * scale);
		g.m_280509_(x - w / 2, y - h, x + w / 2, y, 0xFF8B6A4E);
		g.m_280509_(x - w / 2, y - h, x + w / 2, y - h + w, 0xFFD8A888);
		g.entities.add(x + "," + y + " " + entity.m_5446_().getString());
	}
}
