// Stand-in for net.minecraft.client.renderer.entity.EntityRenderers: the renderer providers by entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;
import java.util.*;


public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/** Builds one renderer per registered type, as the client does at resource load. */
	public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> {
			try {
				renderers.put(type, provider.create(context));
			} catch (RuntimeException e) {
				// The game throws IllegalArgumentException here, but this stub throws
				// IllegalStateException.
				throw new IllegalStateException("Failed to create renderer for " + type, e);
			}
		});
		return renderers;
	}
}
