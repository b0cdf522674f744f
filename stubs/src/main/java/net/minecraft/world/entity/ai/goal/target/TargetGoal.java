// Stand-in for net.minecraft.world.entity.ai.goal.target.TargetGoal: keeps a target while it stays attackable and within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.m_5448_();
		if (target == null)
			target = targetMob;
		// Unlike Minecraft's, a target on the mob's own team is not dropped here, nor is a player
		// with invulnerable abilities.
		if (target == null || !mob.canAttack(target))
			return false;
		double range = getFollowDistance();
		if (mob.m_20280_(target) > range * range)
			return false;
		if (mustSee) {
			if (mob.m_142582_(target))
				unseenTicks = 0;
			else if (++unseenTicks > unseenMemoryTicks)
				return false;
		}
		mob.m_6710_(target);
		return true;
	}

	protected double getFollowDistance() {
		return mob.m_21051_(Attributes.f_22277_) == null ? 16.0 : mob.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8056_() {
		unseenTicks = 0;
	}

	@Override
	public void m_8041_() {
		mob.m_6710_(null);
		targetMob = null;
	}

	protected boolean canAttack(LivingEntity target, TargetingConditions conditions) {
		return target != null && conditions.m_26885_(mob, target) && mob.isWithinRestriction(target.m_20183_());
	}
}
