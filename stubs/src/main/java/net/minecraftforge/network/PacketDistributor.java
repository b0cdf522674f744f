// Stand-in for net.minecraftforge.network.PacketDistributor: who a message goes to (the distributors the mods use).
package net.minecraftforge.network;

import java.util.function.*;
import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("PLAYER", List::of);
	/** Every player in the entity's level (the stand-in tracks everything), plus the entity if it is a player. */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>("TRACKING_ENTITY_AND_SELF", entity -> {
		List<ServerPlayer> players = new ArrayList<>();
		for (Player player : entity.m_9236_().players())
			if (player instanceof ServerPlayer serverPlayer)
				players.add(serverPlayer);
		if (entity instanceof ServerPlayer self && !players.contains(self))
			players.add(self);
		return players;
	});

	private final String name;
	private final Function<T, List<ServerPlayer>> receivers;

	private PacketDistributor(String name, Function<T, List<ServerPlayer>> receivers) {
		this.name = name;
		this.receivers = receivers;
	}

	public PacketTarget with(Supplier<T> input) {
		// The supplier is read and the receivers are worked out here, once; Forge's target reads
		// it only when the message is sent.
		T target = input.get();
		return new PacketTarget(this, target, receivers.apply(target));
	}

	@Override
	public String toString() {
		return name;
	}

	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Object target;
		private final List<ServerPlayer> players;

		PacketTarget(PacketDistributor<?> distributor, Object target, List<ServerPlayer> players) {
			this.distributor = distributor;
			this.target = target;
			this.players = players;
		}

		public Object getTarget() {
			return target;
		}

		/** The players the message reaches. */
		public List<ServerPlayer> getPlayers() {
			return players;
		}

		@Override
		public String toString() {
			return distributor + "(" + target + ")";
		}
	}
}
