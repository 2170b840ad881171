// Stand-in for Forge 47 (Minecraft 1.20.1), written for Villager Venture: the client's setup; work enqueued here runs once all listeners have been called.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// The future here is complete before the work has run, unlike Forge's.
		return CompletableFuture.completedFuture(null);
	}
}
