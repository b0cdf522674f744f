// Stand-in for GeckoLib's GeoEntity: an animated entity.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
	/**
	 * Triggers the named triggerable animation in that controller (any controller when null). The game sends it from the
	 * server to the clients tracking this entity; the stand-in has one entity object, so it triggers it here directly.
	 */
	default void triggerAnim(String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).tryTriggerAnimation(controllerName, animName);
	}

	@Override
	default double getTick(Object entity) {
		return ((Entity) entity).tickCount;
	}
}
