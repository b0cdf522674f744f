// Stand-in for GeckoLib's GeoModel: names the model, texture and animation resources (none is read), runs the
// animatable's controllers each frame and then the model's own setCustomAnimations.
package software.bernie.geckolib.model;

import software.bernie.geckolib.core.animation.*;
import java.util.*;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	/** Host: how many ticks each animation (by name) lasts; one not listed plays until it is replaced. */
	public final Map<String, Integer> animationLengths = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	/**
	 * A new model on every call, even for an unknown location; GeckoLib looks it up in its cache
	 * and throws when it is absent.
	 */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return new BakedGeoModel(location);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture) {
		return RenderType.m_110458_(texture);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}

	/** One frame: bones back to rest, each controller chooses and advances its animation, then setCustomAnimations. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		double tick = animatable.getTick(animatable) + animationState.getPartialTick();
		processor.resetBones();
		for (AnimationController<T> controller : manager.getAnimationControllers().values())
			controller.process(this, animationState, tick);
		setCustomAnimations(animatable, instanceId, animationState);
	}
}
