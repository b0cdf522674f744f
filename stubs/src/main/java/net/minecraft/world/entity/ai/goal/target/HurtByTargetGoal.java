// Stand-in for net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal: targets the last attacker, optionally alerting others of its kind.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import java.util.EnumSet;

import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().ignoreInvisibilityTesting();
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp = -1;
	private Class<?>[] toIgnoreAlert;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		if (mob.getLastHurtByMobTimestamp() == timestamp || attacker == null)
			return false;
		for (Class<?> ignored : toIgnoreDamage) {
			if (ignored.isAssignableFrom(attacker.getClass()))
				return false;
		}
		// Unlike Minecraft's, a player attacker is still taken when the universal anger game rule
		// is on.
		return canAttack(attacker, HURT_BY_TARGETING);
	}

	public HurtByTargetGoal m_26044_(Class<?>... reasonsToNotAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = reasonsToNotAlert;
		return this;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(mob.getLastHurtByMob());
		targetMob = mob.m_5448_();
		timestamp = mob.getLastHurtByMobTimestamp();
		unseenMemoryTicks = 300;
		if (alertSameType)
			alertOthers();
		super.m_8056_();
	}

	protected void alertOthers() {
		double range = getFollowDistance();
		AABB area = new AABB(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_20185_() + 1, mob.m_20186_() + 1, mob.m_20189_() + 1).m_82377_(range, 10.0, range);
		LivingEntity attacker = mob.getLastHurtByMob();
		for (Mob other : mob.m_9236_().m_6443_(mob.getClass(), area, entity -> !entity.m_5833_())) {
			if (other == mob || other.m_5448_() != null || other.m_7307_(attacker))
				continue;
			if (mob instanceof TamableAnimal tamable && (!(other instanceof TamableAnimal otherTamable) || tamable.m_269323_() != otherTamable.m_269323_()))
				continue;
			boolean ignored = false;
			for (Class<?> type : toIgnoreAlert) {
				if (type == other.getClass())
					ignored = true;
			}
			if (!ignored)
				other.m_6710_(attacker);
		}
	}
}
