// Stand-in for net.minecraft.world.entity.ai.goal.FollowOwnerGoal: goes after the owner when too far, teleports near it when very far.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import java.util.EnumSet;

import net.minecraft.core.BlockPos;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;
	private final double speedModifier;
	private final float stopDistance;
	private final float startDistance;
	private final boolean canFly;
	private LivingEntity owner;
	private int timeToRecalcPath;

	public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.tamable = tamable;
		this.speedModifier = speedModifier;
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.canFly = canFly;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = tamable.m_269323_();
		if (owner == null || owner.m_5833_() || tamable.isOrderedToSit())
			return false;
		if (tamable.m_20280_(owner) < startDistance * startDistance)
			return false;
		this.owner = owner;
		return true;
	}

	@Override
	public boolean m_8045_() {
		if (tamable.m_21573_().isDone() || tamable.isOrderedToSit())
			return false;
		return tamable.m_20280_(owner) > stopDistance * stopDistance;
	}

	@Override
	public void m_8056_() {
		// The real goal also sets the water pathfinding penalty to zero here and restores it in
		// stop.
		timeToRecalcPath = 0;
	}

	@Override
	public void m_8041_() {
		owner = null;
		tamable.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		tamable.m_21563_().m_24960_(owner, 10.0F, 40.0F);
		if (--timeToRecalcPath > 0)
			return;
		timeToRecalcPath = 10;
		if (tamable.m_20280_(owner) >= 144.0)
			teleportToOwner();
		else
			tamable.m_21573_().moveTo(owner, speedModifier);
	}

	/** Moves next to the owner: the first spot within 3 blocks with a non-air block below and room to stand. */
	private void teleportToOwner() {
		BlockPos pos = owner.m_20183_();
		for (int i = 0; i < 10; i++) {
			int dx = tamable.m_217043_().m_188503_(7) - 3;
			int dy = tamable.m_217043_().m_188503_(3) - 1;
			int dz = tamable.m_217043_().m_188503_(7) - 3;
			if (Math.abs(dx) < 2 && Math.abs(dz) < 2)
				continue;
			BlockPos target = pos.m_7918_(dx, dy, dz);
			// Simpler than the real spot check, which needs a walkable path type, rejects leaves
			// below unless flying, and tests for collisions rather than air.
			boolean floor = canFly || !tamable.m_9236_().m_8055_(target.m_7495_()).m_60795_();
			if (floor && tamable.m_9236_().m_8055_(target).m_60795_() && tamable.m_9236_().m_8055_(target.m_7494_()).m_60795_()) {
				tamable.m_7678_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, tamable.m_146908_(), tamable.m_146909_());
				tamable.m_21573_().m_26573_();
				return;
			}
		}
	}
}
