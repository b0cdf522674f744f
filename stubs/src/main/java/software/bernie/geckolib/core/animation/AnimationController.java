// Stand-in for GeckoLib's AnimationController: each frame its predicate (or a triggered animation) chooses what it plays;
// it keeps the chosen animation, its stage and its state. No animation file is read: an animation plays for the length
// the model gives it (GeoModel.animationLengths, ticks), or until it is replaced when none is given.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected final double transitionLength;
	protected final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
	protected RawAnimation currentRawAnimation;
	protected RawAnimation triggeredAnimation;
	protected State animationState = State.STOPPED;
	protected boolean needsAnimationReload;
	private int stage;
	private double stageStart = Double.NaN;
	/** Host: each animation this controller started, in order. */
	public final List<RawAnimation> chosen = new ArrayList<>();

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerableAnimations.put(name, animation);
		return this;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation animation = triggerableAnimations.get(animName);
		if (animation == null)
			return false;
		if (animationState == State.STOPPED || currentRawAnimation != animation)
			needsAnimationReload = true;
		triggeredAnimation = animation;
		return true;
	}

	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			currentRawAnimation = rawAnimation;
			stage = 0;
			stageStart = Double.NaN;
			animationState = State.TRANSITIONING;
			needsAnimationReload = false;
			chosen.add(rawAnimation);
		}
	}

	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void stop() {
		animationState = State.STOPPED;
	}

	public State getAnimationState() {
		return animationState;
	}

	public boolean hasAnimationFinished() {
		return currentRawAnimation != null && animationState == State.STOPPED;
	}

	/** Host: the name of the animation playing now (its current stage), or null when stopped. */
	public String getCurrentAnimationName() {
		return animationState == State.STOPPED || currentRawAnimation == null ? null : currentRawAnimation.getAnimationStages().get(stage).animationName();
	}

	/** One frame at the given animation tick: choose the animation, then advance its transition and stages. */
	public void process(GeoModel<T> model, AnimationState<T> state, double tick) {
		state.withController(this);
		if (handleAnimationState(state) == PlayState.STOP || currentRawAnimation == null) {
			animationState = State.STOPPED;
			return;
		}
		if (Double.isNaN(stageStart))
			stageStart = tick;
		if (animationState == State.STOPPED)
			animationState = State.RUNNING;
		if (animationState == State.TRANSITIONING && tick - stageStart >= transitionLength) {
			animationState = State.RUNNING;
			stageStart += transitionLength;
		}
		List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
		while (animationState == State.RUNNING) {
			RawAnimation.Stage current = stages.get(stage);
			Integer length = model.animationLengths.get(current.animationName());
			if (current.loop() || length == null || tick - stageStart < length)
				break;
			if (stage + 1 == stages.size()) {
				animationState = State.STOPPED;
			} else {
				stage++;
				stageStart += length;
			}
		}
	}

	protected PlayState handleAnimationState(AnimationState<T> state) {
		if (triggeredAnimation != null) {
			setAnimation(triggeredAnimation);
			if (!hasAnimationFinished())
				return PlayState.CONTINUE;
			triggeredAnimation = null;
			needsAnimationReload = true;
		}
		return stateHandler.handle(state);
	}
}
