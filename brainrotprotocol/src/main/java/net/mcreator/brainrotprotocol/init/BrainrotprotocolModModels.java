/*
 * A client-only listener on the mod event bus registers layer definitions for three custom models
 * when Forge fires RegisterLayerDefinitions. Each model's LAYER_LOCATION is bound to its
 * createBodyLayer method, which Forge calls later to build the mesh that renderers bake under that
 * location.
 */
package net.mcreator.brainrotprotocol.init;

import net.mcreator.brainrotprotocol.client.model.Modelbrick;
import net.mcreator.brainrotprotocol.client.model.Modelitaliumhelmet;
import net.mcreator.brainrotprotocol.client.model.Modelitaliumjetpack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrainrotprotocolModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelbrick.LAYER_LOCATION, Modelbrick::createBodyLayer);
		event.registerLayerDefinition(Modelitaliumjetpack.LAYER_LOCATION, Modelitaliumjetpack::createBodyLayer);
		event.registerLayerDefinition(Modelitaliumhelmet.LAYER_LOCATION, Modelitaliumhelmet::createBodyLayer);
	}
}
