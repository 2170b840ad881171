// Stand-in for Minecraft 1.20.1, written for Villager Venture: the effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19597_ = new MobEffect("slowness");
	public static final MobEffect f_19612_ = new MobEffect("hunger");
	public static final MobEffect f_19618_ = new MobEffect("saturation");
}
