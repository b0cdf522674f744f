// Stand-in for net.minecraft.world.entity.ai.goal.RandomStrollGoal: now and then sends the mob to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	protected final int interval;
	protected double wantedX;
	protected double wantedY;
	protected double wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this(mob, speedModifier, 120);
	}

	public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.interval = interval;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188503_(interval) != 0)
			return false;
		Vec3 pos = getPosition();
		if (pos == null)
			return false;
		wantedX = pos.f_82479_;
		wantedY = pos.f_82480_;
		wantedZ = pos.f_82481_;
		return true;
	}

	/** A random spot up to 10 blocks away horizontally and 7 vertically. */
	protected Vec3 getPosition() {
		// Unlike Minecraft's, the spot is not checked for being walkable or reachable, so it may
		// be inside blocks or in mid-air.
		return mob.m_20182_().m_82520_(mob.m_217043_().m_188503_(21) - 10, mob.m_217043_().m_188503_(15) - 7, mob.m_217043_().m_188503_(21) - 10);
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().isDone();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
