// Stand-in for net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal: targets whatever the owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import java.util.EnumSet;

import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerLastHurt;
	private int timestamp = -1;

	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal, false);
		this.tameAnimal = tameAnimal;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (!tameAnimal.m_21824_() || tameAnimal.isOrderedToSit())
			return false;
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner == null)
			return false;
		ownerLastHurt = owner.getLastHurtMob();
		return owner.getLastHurtMobTimestamp() != timestamp && canAttack(ownerLastHurt, TargetingConditions.DEFAULT)
				&& tameAnimal.wantsToAttack(ownerLastHurt, owner);
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(ownerLastHurt);
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner != null)
			timestamp = owner.getLastHurtMobTimestamp();
		super.m_8056_();
	}
}
