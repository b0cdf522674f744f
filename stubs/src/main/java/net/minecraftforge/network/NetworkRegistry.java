// Stand-in for net.minecraftforge.network.NetworkRegistry: the channels by name.
package net.minecraftforge.network;

import java.util.function.*;
import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	private static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions,
			Predicate<String> serverAcceptedVersions) {
		if (CHANNELS.containsKey(name))
			throw new IllegalArgumentException("Network channel " + name + " already registered.");
		// The two accepted-version predicates are ignored here; Forge checks them against the
		// other side's version when connecting.
		SimpleChannel channel = new SimpleChannel(name, networkProtocolVersion.get());
		CHANNELS.put(name, channel);
		return channel;
	}

	/** Host: the channel of that name, null if none. */
	public static SimpleChannel getChannel(ResourceLocation name) {
		return CHANNELS.get(name);
	}
}
