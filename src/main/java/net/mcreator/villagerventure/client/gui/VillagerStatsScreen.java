/*
 * Shows the villager stats menu as a 120 by 120 panel, taking the world, block position and player
 * from the menu and passing them to the stat procedures. Each frame draws the backdrop, lets the
 * base class draw the textures and labels, draws any living entity the model procedure returns in
 * a side panel, then draws tooltips. Stat values are fetched anew on each label pass, so they
 * follow changes live. Setup adds one text button, which is also stored in the static map shared
 * with the menu.
 */
package net.mcreator.villagerventure.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.villagerventure.procedures.ReturnGenderProcedure;
import net.mcreator.villagerventure.procedures.ReturnHappinessProcedure;
import net.mcreator.villagerventure.procedures.ReturnHungerProcedure;
import net.mcreator.villagerventure.procedures.ReturnNameProcedure;
import net.mcreator.villagerventure.procedures.ReturnReputationProcedure;
import net.mcreator.villagerventure.procedures.ReturnThirstProcedure;
import net.mcreator.villagerventure.procedures.VillagerStatsModelDisplayProcedure;
import net.mcreator.villagerventure.world.inventory.VillagerStatsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VillagerStatsScreen extends AbstractContainerScreen<VillagerStatsMenu> {
	/**
	 * Same map object the menu holds, and static, so every open screen and the menu share one set
	 * of widget entries.
	 */
	private final static HashMap<String, Object> guistate = VillagerStatsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_inventorybutton123;

	public VillagerStatsScreen(VillagerStatsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size matches the 120 by 120 texture draws below, and the base class centers the
		// panel on screen from these values.
		this.f_97726_ = 120;
		this.f_97727_ = 120;
	}

	private static final ResourceLocation texture = new ResourceLocation("villager_venture:textures/screens/villager_stats.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// The base call draws the textured background and the labels, so the entity drawn next
		// lies on top of the side panel. Its x, left edge minus 37, is the middle of the 58 pixel
		// wide panel drawn at left edge minus 66 (−66 + 29 = −37). Each look angle is atan(offset
		// / 40), so a mouse 40 pixels left of that point gives atan(1), about 0.79 radians. A null
		// or non-living result draws no model.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Draw the displayed entity in the panel left of the main window, turning toward the mouse
		if (VillagerStatsModelDisplayProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _lvGetVillagerStatsModelDisplay)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ - 37, this.f_97736_ + 91 + 20, 50,
					(float) Math.atan((this.f_97735_ - 37 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 45 + 17 - mouseY) / 40.0), _lvGetVillagerStatsModelDisplay);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white and turn on blending so the textures' transparent parts
		// let what lies beneath show through. Blending is switched off at the end so it does not
		// carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("villager_venture:textures/screens/villager_stats_render_background.png"), this.f_97735_ - 66, this.f_97736_ + 0, 0, 0, 58, 120, 58, 120);
		guiGraphics.m_280163_(new ResourceLocation("villager_venture:textures/screens/villager_stats_decorations.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 120, 120, 120, 120);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel's top-left, with rows stepping 15 pixels from y 4 to
		// 79. A color of -1 draws opaque white, and false turns off the text shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_gender"), 4, 4, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_name"), 4, 19, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_reputation"), 4, 34, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_happiness"), 4, 49, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_hunger"), 4, 64, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_thirst"), 4, 79, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.villager_venture.villager_stats.label_inventory"), 35, 101, -1, false);
		// Each value sits at x 71 on the same row as its label.
		guiGraphics.m_280056_(this.f_96547_, ReturnGenderProcedure.execute(world, x, y, z, entity), 71, 4, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnNameProcedure.execute(world, x, y, z, entity), 71, 19, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnReputationProcedure.execute(world, x, y, z, entity), 71, 34, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnHappinessProcedure.execute(world, x, y, z, entity), 71, 49, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnHungerProcedure.execute(world, x, y, z, entity), 71, 64, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnThirstProcedure.execute(world, x, y, z, entity), 71, 79, -1, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Runs first so the panel offsets are set before the button is placed from them.
		super.m_7856_();
		// The 119 by 20 button starting at y 95 spans the area where the inventory label is drawn
		// at (35, 101).
		button_inventorybutton123 = new PlainTextButton(this.f_97735_ + 1, this.f_97736_ + 95, 119, 20, Component.m_237115_("gui.villager_venture.villager_stats.button_inventorybutton123"), e -> {
		}, this.f_96547_);
		// Stored under this key so code reading the shared map can reach the button.
		guistate.put("button:button_inventorybutton123", button_inventorybutton123);
		this.m_142416_(button_inventorybutton123);
	}
}
