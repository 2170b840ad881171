// Stand-in for Minecraft 1.20.1, written for Villager Venture: a button drawn as its text alone.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class PlainTextButton extends Button {
	public PlainTextButton(int x, int y, int width, int height, Component message, OnPress onPress, Font font) {
		super(x, y, width, height, message, onPress);
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick, Font font) {
		// No underline on hover, unlike Minecraft.
		g.m_280614_(font, message, x, y, -1, false);
	}
}
