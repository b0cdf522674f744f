// Stand-in for net.minecraft.world.entity.TamableAnimal: a tameable mob with an owner (by UUID) and a sitting order.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob implements OwnableEntity {
	private boolean tame;
	private UUID ownerUUID;
	private boolean orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void m_21828_(Player player) {
		// The real method also triggers the tame-animal advancement for server players.
		setTame(true);
		setOwnerUUID(player.m_20148_());
	}

	public boolean m_21824_() {
		return tame;
	}

	public void setTame(boolean tame) {
		this.tame = tame;
	}

	@Override
	public UUID m_21805_() {
		return ownerUUID;
	}

	public void setOwnerUUID(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	public boolean isOrderedToSit() {
		return orderedToSit;
	}

	public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
		return true;
	}

	@Override
	public boolean m_7307_(Entity other) {
		if (tame) {
			LivingEntity owner = m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// The real load also converts an owner saved as a name and applies the sitting pose.
		if (tag.m_128403_("Owner")) {
			ownerUUID = tag.m_128342_("Owner");
			tame = true;
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
