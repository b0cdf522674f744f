// Stand-in for GeckoLib's AnimatableManager: the controllers an animatable registered, by name.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Holds only the controllers, while GeckoLib's AnimatableManager also keeps bone snapshots, update
 * times and per-instance data set through setData.
 */
public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> animationControllers;

	public AnimatableManager(GeoAnimatable animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
		animatable.registerControllers(registrar);
		this.animationControllers = registrar.build();
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return animationControllers;
	}

	/** Triggers the animation in the named controller, or in the first controller that has it when the name is null. */
	public void tryTriggerAnimation(String controllerName, String animName) {
		for (AnimationController<T> controller : animationControllers.values()) {
			if ((controllerName == null || controller.getName().equals(controllerName)) && controller.tryTriggerAnimation(animName))
				return;
		}
	}

	public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
		public ControllerRegistrar add(AnimationController<?>... controllers) {
			this.controllers.addAll(Arrays.asList(controllers));
			return this;
		}

		@SuppressWarnings("unchecked")
		<A extends GeoAnimatable> Map<String, AnimationController<A>> build() {
			Map<String, AnimationController<A>> map = new LinkedHashMap<>();
			for (AnimationController<?> controller : controllers)
				map.put(controller.getName(), (AnimationController<A>) controller);
			return Collections.unmodifiableMap(map);
		}
	}
}
