// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher: holds the built renderers and renders an
// entity with the one built for its type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;

public class EntityRenderDispatcher {
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	/** Host: keeps the renderers built at resource load. */
	public void load(Map<EntityType<?>, EntityRenderer<?>> renderers) {
		this.renderers = Map.copyOf(renderers);
	}

	/** Host: the built renderers by entity type. */
	public Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return renderers;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		EntityRenderer<?> renderer = renderers.get(entity.m_6095_());
		// The game returns null here, but this stub throws.
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + BuiltInRegistries.ENTITY_TYPE.m_7981_(entity.m_6095_()));
		return (EntityRenderer<? super T>) renderer;
	}

	/** Renders the entity at x, y, z relative to the camera, as the level renderer does each frame. */
	public <T extends Entity> void render(T entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		EntityRenderer<? super T> renderer = getRenderer(entity);
		poseStack.m_85836_();
		poseStack.m_85837_(x, y, z);
		// No render offset, fire or shadow is drawn here, unlike the game.
		renderer.m_7392_(entity, yaw, partialTick, poseStack, buffers, packedLight);
		poseStack.m_85849_();
	}

	/** Host: how many renderers were built for entity types of this namespace (mod id). */
	public long countFor(String namespace) {
		return renderers.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::m_7981_).filter(key -> key != null && key.m_135827_().equals(namespace)).count();
	}
}
