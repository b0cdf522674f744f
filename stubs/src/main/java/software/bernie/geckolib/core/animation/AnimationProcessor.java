// Stand-in for GeckoLib's AnimationProcessor: the model's bones. No .geo.json is read, so a bone exists once asked for
// and keeps the rotation last set on it (reset at the start of each animation pass).
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, GeoBone> bones = new LinkedHashMap<>();

	public CoreGeoBone getBone(String boneName) {
		// An unknown name creates a bone here; GeckoLib returns null.
		return bones.computeIfAbsent(boneName, GeoBone::new);
	}

	/** Host: puts every bone back to its rest rotation. */
	public void resetBones() {
		for (GeoBone bone : bones.values()) {
			bone.setRotX(0);
			bone.setRotY(0);
			bone.setRotZ(0);
		}
	}
}
