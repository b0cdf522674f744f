// Stand-in for GeckoLib's GeckoLibUtil.
package software.bernie.geckolib.util;

import software.bernie.geckolib.core.animatable.instance.*;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public final class GeckoLibUtil {
	private GeckoLibUtil() {
	}

	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		// Always instanced; GeckoLib uses a singleton cache for items.
		return new InstancedAnimatableInstanceCache(animatable);
	}
}
