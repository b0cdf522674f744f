/*
 * Entry point for the mod id brainrotprotocol. Its constructor takes the mod event bus from the
 * loading context and attaches five registries to that bus, in a fixed order: sounds, blocks,
 * items, entities, then creative tabs.
 */
package net.mcreator.brainrotprotocol;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModBlocks;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModItems;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModSounds;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("brainrotprotocol")
public class BrainrotprotocolMod {
	public BrainrotprotocolMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Every REGISTRY is given the same bus. A new registry class needs its own line here, or
		// it is never attached to this bus.
		BrainrotprotocolModSounds.REGISTRY.register(bus);
		BrainrotprotocolModBlocks.REGISTRY.register(bus);
		BrainrotprotocolModItems.REGISTRY.register(bus);
		BrainrotprotocolModEntities.REGISTRY.register(bus);
		BrainrotprotocolModTabs.REGISTRY.register(bus);
	}
}
