// Stand-in for net.minecraftforge.network.simple.SimpleChannel: send encodes the message, decodes it as the receiving
// client would, records (target, message received) and runs the handler at once.
package net.minecraftforge.network.simple;

import net.minecraftforge.network.*;
import java.util.function.*;
import java.util.*;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public class SimpleChannel {
	public record Sent(PacketDistributor.PacketTarget target, Object message) {
	}

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final String protocolVersion;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	public final List<Sent> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name, String protocolVersion) {
		this.name = name;
		this.protocolVersion = protocolVersion;
	}

	public ResourceLocation getName() {
		return name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index is ignored here; Forge writes it on the wire as the message's discriminator
		// and decodes by it.
		codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		@SuppressWarnings("unchecked")
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder().accept(message, buffer);
		M received = codec.decoder().apply(buffer);
		sent.add(new Sent(target, received));
		NetworkEvent.Context context = new NetworkEvent.Context(null);
		codec.handler().accept(received, () -> context);
	}
}
