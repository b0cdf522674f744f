// Stand-in for net.minecraft.client.multiplayer.ClientLevel: the client's world (isClientSide true). Given the
// integrated server's level, it also sees that level's entities by id, as the client would once they are synced.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final Level server;

	public ClientLevel() {
		this(null);
	}

	public ClientLevel(Level server) {
		super(true);
		this.server = server;
	}

	@Override
	public Entity m_6815_(int id) {
		Entity entity = super.m_6815_(id);
		return entity == null && server != null ? server.m_6815_(id) : entity;
	}
}
