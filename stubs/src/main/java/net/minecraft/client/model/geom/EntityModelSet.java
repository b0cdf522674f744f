// Stand-in for net.minecraft.client.model.geom.EntityModelSet: bakes model parts from the loaded layer definitions.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private Map<ModelLayerLocation, LayerDefinition> roots = Map.of();

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = roots.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}

	/** Host: keeps the layer definitions, baking each once as the resource reload does. */
	public void load(Map<ModelLayerLocation, LayerDefinition> roots) {
		roots.values().forEach(LayerDefinition::bakeRoot);
		this.roots = Map.copyOf(roots);
	}

	/** Host: the loaded layer definitions. */
	public Map<ModelLayerLocation, LayerDefinition> layers() {
		return roots;
	}

	/** Host: how many loaded layers belong to this namespace (mod id). */
	public long countFor(String namespace) {
		return roots.keySet().stream().filter(location -> location.model().m_135827_().equals(namespace)).count();
	}
}
