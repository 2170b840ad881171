// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: opens a menu on the server, and its screen on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	private static int nextContainerId;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Unlike Forge, ids come from one global counter that never wraps, not the player's own
		// counter cycling 1 to 100.
		int id = ++nextContainerId;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null || mc.f_91074_ == null || mc.f_91074_.player != player)
			return;
		MenuScreens.ScreenConstructor constructor = MenuScreens.getScreenFactory(menu.m_6772_());
		if (constructor != null)
			mc.m_91152_(constructor.m_96214_(menu.m_6772_().factory().create(id, player.m_150109_(), data), player.m_150109_(), provider.m_5446_()));
	}
}
