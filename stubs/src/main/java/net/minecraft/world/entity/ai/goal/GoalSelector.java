// Stand-in for net.minecraft.world.entity.ai.goal.GoalSelector: runs goals by priority, a flag held by one running goal at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	/**
	 * Equality is by identity, so adding one goal twice keeps two entries, unlike the real
	 * wrapper, which compares the goals.
	 */
	private static final class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;

		WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean canBeReplacedBy(WrappedGoal other) {
			return goal.isInterruptable() && other.priority < priority;
		}

		void start() {
			if (!running) {
				running = true;
				goal.m_8056_();
			}
		}

		void stop() {
			if (running) {
				running = false;
				goal.m_8041_();
			}
		}
	}

	public void m_25352_(int priority, Goal goal) {
		availableGoals.add(new WrappedGoal(priority, goal));
	}

	/** One selector tick: stops goals that cannot continue, starts usable ones whose flags are free, ticks the running ones. */
	public void tick() {
		// Real mobs run this full pass only every other tick, ticking just every-tick goals in
		// between; here it runs on each call.
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
			if (wrapped.running && !wrapped.goal.m_8045_())
				wrapped.stop();
		}
		lockedFlags.values().removeIf(wrapped -> !wrapped.running);
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
			if (wrapped.running || !flagsFreeFor(wrapped) || !wrapped.goal.m_8036_())
				continue;
			for (Goal.Flag flag : wrapped.goal.getFlags()) {
				WrappedGoal holder = lockedFlags.get(flag);
				if (holder != null)
					holder.stop();
				lockedFlags.put(flag, wrapped);
			}
			wrapped.start();
		}
		for (WrappedGoal wrapped : new ArrayList<>(availableGoals)) {
			if (wrapped.running)
				wrapped.goal.m_8037_();
		}
	}

	private boolean flagsFreeFor(WrappedGoal wrapped) {
		for (Goal.Flag flag : wrapped.goal.getFlags()) {
			WrappedGoal holder = lockedFlags.get(flag);
			if (holder != null && holder.running && !holder.canBeReplacedBy(wrapped))
				return false;
		}
		return true;
	}
}
