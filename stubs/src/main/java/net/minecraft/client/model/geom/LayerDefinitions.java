// Stand-in for net.minecraft.client.model.geom.LayerDefinitions: the layer definitions registered by mods (Forge's
// RegisterLayerDefinitions), each built once when the client loads its resources.
package net.minecraft.client.model.geom;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> REGISTERED = new LinkedHashMap<>();

	public static void register(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
		if (REGISTERED.putIfAbsent(location, supplier) != null)
			throw new IllegalStateException("Duplicate layer definition " + location);
	}

	public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
		Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
		REGISTERED.forEach((location, supplier) -> roots.put(location, supplier.get()));
		return roots;
	}
}
