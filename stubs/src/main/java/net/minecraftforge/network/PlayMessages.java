// Stand-in for net.minecraftforge.network.PlayMessages: Forge's play messages (the entity spawn one).
package net.minecraftforge.network;

import net.minecraft.world.entity.*;
import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;

public class PlayMessages {
	/** What the client needs to create an entity (sent directly as the spawn packet in the stand-in). */
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		/**
		 * This carries no rotation, velocity or extra spawn data, unlike Forge's SpawnEntity.
		 */
		private final EntityType<?> type;
		private final int entityId;
		private final UUID uuid;
		private final double posX;
		private final double posY;
		private final double posZ;

		public SpawnEntity(Entity entity) {
			this.type = entity.m_6095_();
			this.entityId = entity.m_19879_();
			this.uuid = entity.m_20148_();
			this.posX = entity.m_20185_();
			this.posY = entity.m_20186_();
			this.posZ = entity.m_20189_();
		}
	}
}
