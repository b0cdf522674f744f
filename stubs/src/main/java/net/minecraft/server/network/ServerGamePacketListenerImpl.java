// Stand-in for net.minecraft.server.network.ServerGamePacketListenerImpl: a player's connection; what is sent is recorded.
package net.minecraft.server.network;

import java.util.*;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9829_(Packet<?> packet) {
		sent.add(packet);
	}
}
