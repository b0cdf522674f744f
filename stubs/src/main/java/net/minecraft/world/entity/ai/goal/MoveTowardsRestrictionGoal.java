// Stand-in for net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal: sends the mob home when outside its restriction.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class MoveTowardsRestrictionGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private double wantedX;
	private double wantedY;
	private double wantedZ;

	public MoveTowardsRestrictionGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.isWithinRestriction())
			return false;
		// Unlike Minecraft's, which picks a random spot toward the home, this heads straight to
		// its center.
		BlockPos center = mob.m_21534_();
		wantedX = center.m_123341_() + 0.5;
		wantedY = center.m_123342_();
		wantedZ = center.m_123343_() + 0.5;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().isDone();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
	}
}
