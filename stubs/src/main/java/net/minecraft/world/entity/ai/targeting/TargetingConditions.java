// Stand-in for net.minecraft.world.entity.ai.targeting.TargetingConditions: whether a mob may pick an entity as its target.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.*;
import java.util.function.Predicate;

public class TargetingConditions {
	public static final TargetingConditions DEFAULT = m_148352_();
	private final boolean isCombat;
	private double range = -1.0;
	private boolean checkLineOfSight = true;
	private boolean testInvisible = true;
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean isCombat) {
		this.isCombat = isCombat;
	}

	public static TargetingConditions m_148352_() {
		return new TargetingConditions(true);
	}

	public TargetingConditions copy() {
		TargetingConditions copy = new TargetingConditions(isCombat);
		copy.range = range;
		copy.checkLineOfSight = checkLineOfSight;
		copy.testInvisible = testInvisible;
		copy.selector = selector;
		return copy;
	}

	public TargetingConditions range(double range) {
		this.range = range;
		return this;
	}

	public TargetingConditions m_148355_() {
		this.checkLineOfSight = false;
		return this;
	}

	public TargetingConditions ignoreInvisibilityTesting() {
		this.testInvisible = false;
		return this;
	}

	public TargetingConditions selector(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_() || target.m_5833_())
			return false;
		if (selector != null && !selector.test(target))
			return false;
		// Unlike Minecraft's, peaceful difficulty does not fail this combat test when there is no
		// attacker.
		if (attacker == null)
			return !isCombat || !target.isInvulnerable();
		if (isCombat && (!attacker.canAttack(target) || attacker.m_7307_(target)))
			return false;
		if (range > 0.0) {
			// Unlike Minecraft's, worn armor and mob heads never change this factor.
			double visibility = testInvisible && target.isInvisible() ? 0.07 : 1.0;
			double max = Math.max(range * visibility, 2.0);
			if (attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > max * max)
				return false;
		}
		return !checkLineOfSight || !(attacker instanceof Mob mob) || mob.m_142582_(target);
	}
}
