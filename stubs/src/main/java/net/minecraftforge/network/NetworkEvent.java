// Stand-in for net.minecraftforge.network.NetworkEvent: its Context is what a message handler gets.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		/**
		 * There is no getSender here, unlike Forge's Context.
		 */
		private final ServerPlayer sender;
		private boolean packetHandled;

		/** sender: the player who sent it to the server, null for a message to the client. */
		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** Runs the work at once (the stand-in has one thread). */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}
