// Stand-in for Forge's EntityAttributeCreationEvent: fired on each mod bus during loading to set the attributes of the mod's entity types.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.*;
import java.util.*;

import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		if (DefaultAttributes.hasSupplier(entity))
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
		DefaultAttributes.put(entity, map);
	}

	public Map<EntityType<? extends LivingEntity>, AttributeSupplier> getAttributes() {
		return Collections.unmodifiableMap(DefaultAttributes.all());
	}
}
