// Stand-in for Minecraft 1.20.1, written for Villager Venture: a player, its inventory, cooldowns and chat.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The player's hands and armour read from and write to its inventory; the off hand is the single
 * off-hand slot.
 */
public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	/** What the player has read in chat, oldest first. */
	public final List<String> chat = new ArrayList<>();
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, GameProfile profile) {
		super("player", 0.6F, 1.8F, 20, level);
		this.profile = profile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	@Override
	public String m_6302_() {
		return profile.getName();
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	/** displayClientMessage: to chat, or (actionBar) above the hotbar, where it is not kept. */
	public void m_5661_(Component message, boolean actionBar) {
		// Chat lines are only kept in this list for later reading, and action-bar messages are
		// dropped, whereas the game sends both kinds to the player's client.
		if (!actionBar)
			chat.add(message.getString());
	}

	public void m_6915_() {
		// Sets the open menu to null, whereas the game falls back to the player's own inventory
		// menu.
		f_36096_ = null;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.f_35974_.get(inventory.f_35977_);
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.ordinal() - 2);
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		inventory.m_36068_();
		cooldowns.m_41518_();
	}
}
