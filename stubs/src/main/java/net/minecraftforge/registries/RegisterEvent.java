// Stand-in for net.minecraftforge.registries.RegisterEvent: fired on each mod bus once per registry.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only the registry key is exposed here, while Forge's RegisterEvent also has register methods.
 */
public class RegisterEvent extends Event {
	private final MappedRegistry<?> registry;

	public RegisterEvent(MappedRegistry<?> registry) {
		this.registry = registry;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registry.getRegistryKey();
	}
}
