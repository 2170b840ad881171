// Stand-in for Mojang's blaze3d (Minecraft 1.20.1), written for Villager Venture: the colour and blending that GuiGraphics draws with.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static float[] getShaderColor() {
		// A copy here; Minecraft returns its own array.
		return shaderColor.clone();
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	/** The one blend function here: source alpha over what is drawn. */
	public static void defaultBlendFunc() {
	}

	public static boolean isBlending() {
		return blend;
	}
}
