// Stand-in for net.minecraft.network.FriendlyByteBuf: a Netty ByteBuf with Minecraft's encodings (the methods the mods use).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps the ByteBuf rather than extending it as Minecraft's class does, so only these methods
 * exist.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = source.readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	public FriendlyByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}
}
