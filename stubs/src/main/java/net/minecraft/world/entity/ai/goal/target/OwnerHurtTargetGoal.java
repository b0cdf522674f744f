// Stand-in for net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal: targets whatever the owner hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

public class OwnerHurtTargetGoal extends OwnerHurtByTargetGoal {
	public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
		super(tameAnimal);
	}

	@Override
	protected LivingEntity fought(LivingEntity owner) {
		return owner.getLastHurtMob();
	}

	@Override
	protected int timestamp(LivingEntity owner) {
		return owner.getLastHurtMobTimestamp();
	}
}
