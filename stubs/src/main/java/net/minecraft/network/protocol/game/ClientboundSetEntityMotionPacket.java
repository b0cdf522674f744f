// Stand-in for net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket: an entity's motion, in 1/8000 blocks per tick, capped at 3.9.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
	private final int id;
	private final int xa;
	private final int ya;
	private final int za;

	public ClientboundSetEntityMotionPacket(Entity entity) {
		this(entity.m_19879_(), entity.m_20184_());
	}

	public ClientboundSetEntityMotionPacket(int id, Vec3 motion) {
		this.id = id;
		this.xa = encode(motion.f_82479_);
		this.ya = encode(motion.f_82480_);
		this.za = encode(motion.f_82481_);
	}

	private static int encode(double value) {
		return (int) (Math.max(-3.9, Math.min(3.9, value)) * 8000.0);
	}

	public int getId() {
		return id;
	}

	public int getXa() {
		return xa;
	}

	public int getYa() {
		return ya;
	}

	public int getZa() {
		return za;
	}
}
