// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes: the attributes per entity type (filled by EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.*;
import java.util.*;


public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for entity type " + type);
		return supplier;
	}

	public static boolean hasSupplier(EntityType<?> type) {
		return SUPPLIERS.containsKey(type);
	}

	/** Host (the loader's attribute step): sets the attributes of an entity type. */
	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	public static Map<EntityType<? extends LivingEntity>, AttributeSupplier> all() {
		return Collections.unmodifiableMap(SUPPLIERS);
	}
}
