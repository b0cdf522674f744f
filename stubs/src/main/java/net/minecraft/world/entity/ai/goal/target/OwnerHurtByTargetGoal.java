// Stand-in for net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal: targets whoever hurt the owner.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import java.util.EnumSet;

import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtByTargetGoal extends TargetGoal {
	private final TamableAnimal tameAnimal;
	private LivingEntity ownerOpponent;
	private int timestamp = -1;

	public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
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
		ownerOpponent = fought(owner);
		return timestamp(owner) != timestamp && canAttack(ownerOpponent, TargetingConditions.DEFAULT)
				&& tameAnimal.wantsToAttack(ownerOpponent, owner);
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(ownerOpponent);
		LivingEntity owner = tameAnimal.m_269323_();
		if (owner != null)
			timestamp = timestamp(owner);
		super.m_8056_();
	}

	protected LivingEntity fought(LivingEntity owner) {
		return owner.getLastHurtByMob();
	}

	protected int timestamp(LivingEntity owner) {
		return owner.getLastHurtByMobTimestamp();
	}
}
