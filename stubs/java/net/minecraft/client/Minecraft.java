// Stand-in for Minecraft 1.20.1, written for Villager Venture: the client: its player, the screen open, the GUI's size and font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	/** The GUI's size: an 854 x 480 window at GUI scale 2. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	public final Font f_91062_ = new Font();
	public LocalPlayer f_91074_;
	public Screen f_91080_;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public ClientPacketListener m_91403_() {
		return f_91074_ == null ? null : new ClientPacketListener(f_91074_);
	}

	/** setScreen: the old one is removed, the new one laid out. */
	public void m_91152_(Screen screen) {
		// Unlike Minecraft, the old screen gets no removed call.
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
