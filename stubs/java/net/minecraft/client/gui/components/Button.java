// Stand-in for Minecraft 1.20.1, written for Villager Venture: a button: a grey box with its text in the middle.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	public int x, y;
	protected final int width, height;
	protected final Component message;

	/**
	 * onPress is dropped, so nothing here can press it.
	 */
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick, Font font) {
		g.m_280509_(x, y, x + width, y + height, 0xFF6F6F6F);
		g.m_280056_(font, message.getString(), x + (width - font.m_92895_(message.getString())) / 2, y + (height - 8) / 2, -1, true);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
