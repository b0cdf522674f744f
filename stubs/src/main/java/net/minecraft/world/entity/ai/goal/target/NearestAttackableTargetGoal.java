// Stand-in for net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: targets the nearest entity of a class that passes its condition within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected final int randomInterval;
	protected LivingEntity target;
	protected TargetingConditions targetConditions;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this(mob, targetType, 10, mustSee, false, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this(mob, targetType, 10, mustSee, mustReach, null);
	}

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		// mustReach is ignored here, unlike Minecraft's, where targets with no path to them are
		// rejected.
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = randomInterval;
		this.targetConditions = TargetingConditions.m_148352_().range(getFollowDistance()).selector(selector);
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0)
			return false;
		findTarget();
		return target != null;
	}

	protected void findTarget() {
		double range = getFollowDistance();
		targetConditions.range(range);
		AABB area = mob.m_20191_().m_82377_(range, 4.0, range);
		target = null;
		double best = -1.0;
		for (T candidate : mob.m_9236_().m_6443_(targetType, area, entity -> true)) {
			if (!targetConditions.m_26885_(mob, candidate))
				continue;
			double d = candidate.m_20275_(mob.m_20185_(), mob.m_20188_(), mob.m_20189_());
			if (best < 0 || d < best) {
				best = d;
				target = candidate;
			}
		}
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(target);
		super.m_8056_();
	}
}
