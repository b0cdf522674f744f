/*
 * Relays a one-shot animation request for eight entity types on every living-entity tick. For a
 * matching entity it reads the synced animation name. Any value other than "undefined" is handed
 * over once: the synced value is reset to "undefined" through setAnimation, and the name is copied
 * into the entity's animationprocedure field. Clearing the synced value first is what keeps the
 * same request from being applied again on every following tick. The handler has no side check, so
 * it runs wherever the tick event is posted.
 */
package net.mcreator.brainrotprotocol.init;

import net.mcreator.brainrotprotocol.entity.BonecaambalabuEntity;
import net.mcreator.brainrotprotocol.entity.CyborgtralaleritoEntity;
import net.mcreator.brainrotprotocol.entity.CyborgtralalerotralalaEntity;
import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity;
import net.mcreator.brainrotprotocol.entity.FaketungtungsahurEntity;
import net.mcreator.brainrotprotocol.entity.RocketBombardiroEntity;
import net.mcreator.brainrotprotocol.entity.TititisahurEntity;
import net.mcreator.brainrotprotocol.entity.TototosahurEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus given, the annotation subscribes the static handler below to the main Forge event
 * bus; no instance is created.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards against a missing event or entity before any instanceof test.
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof CyborgtungtungsahurEntity) {
				String animation = ((CyborgtungtungsahurEntity) event.getEntity()).getSyncedAnimation();
				// "undefined" is the idle marker. Only a different name counts as a pending
				// request, which is consumed by resetting the synced value and storing the name
				// locally.
				if (!animation.equals("undefined")) {
					((CyborgtungtungsahurEntity) event.getEntity()).setAnimation("undefined");
					((CyborgtungtungsahurEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			// Same consume-and-store pattern as above. The checks are separate ifs rather than
			// else-ifs, so each type test runs on every tick whatever matched earlier.
			if (event.getEntity() instanceof FaketungtungsahurEntity) {
				String animation = ((FaketungtungsahurEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((FaketungtungsahurEntity) event.getEntity()).setAnimation("undefined");
					((FaketungtungsahurEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TototosahurEntity) {
				String animation = ((TototosahurEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((TototosahurEntity) event.getEntity()).setAnimation("undefined");
					((TototosahurEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof BonecaambalabuEntity) {
				String animation = ((BonecaambalabuEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((BonecaambalabuEntity) event.getEntity()).setAnimation("undefined");
					((BonecaambalabuEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof TititisahurEntity) {
				String animation = ((TititisahurEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((TititisahurEntity) event.getEntity()).setAnimation("undefined");
					((TititisahurEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CyborgtralalerotralalaEntity) {
				String animation = ((CyborgtralalerotralalaEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((CyborgtralalerotralalaEntity) event.getEntity()).setAnimation("undefined");
					((CyborgtralalerotralalaEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CyborgtralaleritoEntity) {
				String animation = ((CyborgtralaleritoEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((CyborgtralaleritoEntity) event.getEntity()).setAnimation("undefined");
					((CyborgtralaleritoEntity) event.getEntity()).animationprocedure = animation;
				}
			}
			// Adding a new animated entity type means copying this block with its own cast. Its
			// class must offer getSyncedAnimation, setAnimation and an animationprocedure field.
			if (event.getEntity() instanceof RocketBombardiroEntity) {
				String animation = ((RocketBombardiroEntity) event.getEntity()).getSyncedAnimation();
				if (!animation.equals("undefined")) {
					((RocketBombardiroEntity) event.getEntity()).setAnimation("undefined");
					((RocketBombardiroEntity) event.getEntity()).animationprocedure = animation;
				}
			}
		}
	}
}
