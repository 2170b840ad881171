// Stand-in for Minecraft 1.20.1, written for Villager Venture: draws the GUI onto an image (headless), and keeps a list of the texts and entities drawn.
package net.minecraft.client.gui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private static final Map<ResourceLocation, BufferedImage> TEXTURES = new HashMap<>();
	private final BufferedImage image;
	private final Graphics2D g;
	/** Each text drawn, as "x,y text" in screen pixels. */
	public final List<String> texts = new ArrayList<>();
	/** Each entity drawn, as "x,y name". */
	public final List<String> entities = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		g = image.createGraphics();
	}

	public BufferedImage image() {
		return image;
	}

	/** Moves what is drawn next (the pose's translation). */
	public void translate(int dx, int dy) {
		g.translate(dx, dy);
	}

	/** blit: a w x h part at u, v of a texW x texH texture; a missing texture is drawn as magenta and black squares. */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		BufferedImage tex = TEXTURES.computeIfAbsent(texture, GuiGraphics::load);
		float[] c = RenderSystem.getShaderColor();
		g.setComposite(RenderSystem.isBlending() ? AlphaComposite.SrcOver : AlphaComposite.Src);
		if (tex == null) {
			for (int i = 0; i < w; i += 4)
				for (int j = 0; j < h; j += 4) {
					g.setColor((i + j) / 4 % 2 == 0 ? Color.MAGENTA : Color.BLACK);
					g.fillRect(x + i, y + j, Math.min(4, w - i), Math.min(4, h - j));
				}
		} else {
			int sx = tex.getWidth() / texW, sy = tex.getHeight() / texH;
			// u and v are cut to whole texels here; Minecraft samples them as floats.
			BufferedImage part = new RescaleOp(c, new float[4], null).filter(tex.getSubimage((int) u * sx, (int) v * sy, w * sx, h * sy), null);
			g.drawImage(part, x, y, w, h, null);
		}
		g.setComposite(AlphaComposite.SrcOver);
	}

	private static BufferedImage load(ResourceLocation texture) {
		try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream("assets/" + texture.m_135827_() + "/" + texture.m_135815_())) {
			return in == null ? null : ImageIO.read(in);
		} catch (java.io.IOException e) {
			return null;
		}
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	/** drawString: the colour is ARGB (-1 white); the text's top is at y. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		g.setFont(font.awtFont);
		if (shadow) {
			g.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
			g.drawString(text, x + 1, y + 8);
		}
		g.setColor(new Color(color, true));
		// Text is drawn with AWT, so its pixels differ from Minecraft's font.
		g.drawString(text, x, y + 7);
		texts.add((x + (int) g.getTransform().getTranslateX()) + "," + (y + (int) g.getTransform().getTranslateY()) + " " + text);
		return x + font.m_92895_(text);
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		g.setColor(new Color(color, true));
		g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		g.setPaint(new GradientPaint(0, y1, new Color(colorFrom, true), 0, y2, new Color(colorTo, true)));
		g.fillRect(x1, y1, x2 - x1, y2 - y1);
	}
}
