/*
 * Binds each of the nine entity types from BrainrotprotocolModEntities to its renderer when the
 * client fires the renderer registration event on the mod bus. Dist.CLIENT keeps this subscriber
 * off a dedicated server, where the client rendering classes are absent.
 */
package net.mcreator.brainrotprotocol.init;

import net.mcreator.brainrotprotocol.client.renderer.BonecaambalabuRenderer;
import net.mcreator.brainrotprotocol.client.renderer.BrickRenderer;
import net.mcreator.brainrotprotocol.client.renderer.CyborgtralaleritoRenderer;
import net.mcreator.brainrotprotocol.client.renderer.CyborgtralalerotralalaRenderer;
import net.mcreator.brainrotprotocol.client.renderer.CyborgtungtungsahurRenderer;
import net.mcreator.brainrotprotocol.client.renderer.FaketungtungsahurRenderer;
import net.mcreator.brainrotprotocol.client.renderer.RocketBombardiroRenderer;
import net.mcreator.brainrotprotocol.client.renderer.TititisahurRenderer;
import net.mcreator.brainrotprotocol.client.renderer.TototosahurRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrainrotprotocolModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each X::new is a factory the game calls later with a renderer context, not a renderer
		// built now. get() reads the type from the entity registry, which is already filled when
		// this event fires.
		event.registerEntityRenderer(BrainrotprotocolModEntities.CYBORGTUNGTUNGSAHUR.get(), CyborgtungtungsahurRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.FAKETUNGTUNGSAHUR.get(), FaketungtungsahurRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.TOTOTOSAHUR.get(), TototosahurRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.BONECAAMBALABU.get(), BonecaambalabuRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.TITITISAHUR.get(), TititisahurRenderer::new);
		// BRICK gets a renderer here like every other type, though the attribute and init handlers
		// skip it.
		event.registerEntityRenderer(BrainrotprotocolModEntities.BRICK.get(), BrickRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.CYBORGTRALALEROTRALALA.get(), CyborgtralalerotralalaRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.CYBORGTRALALERITO.get(), CyborgtralaleritoRenderer::new);
		event.registerEntityRenderer(BrainrotprotocolModEntities.ROCKET_BOMBARDIRO.get(), RocketBombardiroRenderer::new);
	}
}
