// Stand-in for GeckoLib's RawAnimation: the stages (animation names, played once or looped) a controller is told to play.
package software.bernie.geckolib.core.animation;

import java.util.*;

public final class RawAnimation {
	/**
	 * A stage here holds only a loop flag; GeckoLib's holds a loop type and wait ticks instead.
	 */
	public record Stage(String animationName, boolean loop) {
		@Override
		public String toString() {
			return (loop ? "loop " : "play ") + animationName;
		}
	}

	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		animationList.add(new Stage(animationName, false));
		return this;
	}

	public RawAnimation thenLoop(String animationName) {
		animationList.add(new Stage(animationName, true));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return animationList;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RawAnimation other && animationList.equals(other.animationList);
	}

	@Override
	public int hashCode() {
		return animationList.hashCode();
	}

	/** E.g. "play attack, loop idle". */
	@Override
	public String toString() {
		return String.join(", ", animationList.stream().map(Stage::toString).toList());
	}
}
