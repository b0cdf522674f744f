// Stand-in for net.minecraft.world.entity.Mob: goal and target selectors run each server tick, target, navigation, home.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

/**
 * Keeps far fewer parts than the real mob, which also handles equipment, leashes and loot.
 */
public abstract class Mob extends LivingEntity {
	public int f_21364_;
	public final GoalSelector f_21345_ = new GoalSelector();
	public final GoalSelector f_21346_ = new GoalSelector();
	protected MoveControl f_21342_;
	protected LookControl lookControl;
	protected PathNavigation navigation;
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;
	private boolean aggressive;
	private BlockPos restrictCenter = new BlockPos(0, 0, 0);
	private float restrictRadius = -1.0F;
	public int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.lookControl = new LookControl(this);
		this.navigation = m_6037_(level);
		if (level != null && !level.f_46443_)
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).add(Attributes.f_22282_);
	}

	@Override
	protected AttributeSupplier defaultAttributes() {
		return m_21552_().m_22265_();
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new PathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	// --- tick ---

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			SoundEvent sound = m_7515_();
			if (sound != null)
				m_5496_(sound, 1.0F, (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F);
		}
	}

	@Override
	protected boolean isEffectiveAi() {
		return super.isEffectiveAi() && !noAi;
	}

	/** The server AI step: target selector, goal selector, then look control. */
	@Override
	protected void serverAiStep() {
		// The real step also ticks navigation, move control and jump control, and re-evaluates
		// goals only every other tick.
		f_21346_.tick();
		f_21345_.tick();
		lookControl.tick();
	}

	public SoundEvent m_7515_() {
		return null;
	}

	// --- target and attack ---

	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	/** Hits the target with this mob's attack damage (and knockback), as a melee attack does. */
	public boolean doHurtTarget(Entity target) {
		// The real attack also adds enchantment damage and knockback bonuses and sets the target
		// alight with fire aspect.
		float damage = (float) m_21133_(Attributes.f_22281_);
		float knockback = getAttributes().hasAttribute(Attributes.f_22282_) ? (float) m_21133_(Attributes.f_22282_) : 0.0F;
		boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
		if (hurt) {
			if (knockback > 0 && target instanceof LivingEntity living) {
				double yaw = m_146908_() * Math.PI / 180.0;
				living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
				m_20334_(m_20184_().f_82479_ * 0.6, m_20184_().f_82480_, m_20184_().f_82481_ * 0.6);
			}
			setLastHurtMob(target);
		}
		return hurt;
	}

	@Override
	public int getExperienceReward() {
		return f_21364_;
	}

	// --- flags ---

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean isNoAi() {
		return noAi;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	/** Removes a mob that may despawn when the nearest player is past the despawn distance (128 blocks). */
	@Override
	public void checkDespawn() {
		var player = m_9236_().m_45930_(this, -1.0);
		// The real check also removes far mobs at random beyond 32 blocks, uses the category's
		// despawn distance and removes monsters on peaceful.
		if (!persistenceRequired && player != null && m_20280_(player) > 128 * 128 && m_6785_(m_20280_(player)))
			m_146870_();
	}

	// --- home ---

	public void m_21446_(BlockPos center, int radius) {
		this.restrictCenter = center;
		this.restrictRadius = radius;
	}

	public BlockPos m_21534_() {
		return restrictCenter;
	}

	public float getRestrictRadius() {
		return restrictRadius;
	}

	public boolean m_21536_() {
		return restrictRadius != -1.0F;
	}

	public boolean isWithinRestriction() {
		return isWithinRestriction(m_20183_());
	}

	public boolean isWithinRestriction(BlockPos pos) {
		if (restrictRadius == -1.0F)
			return true;
		double dx = pos.m_123341_() - restrictCenter.m_123341_();
		double dy = pos.m_123342_() - restrictCenter.m_123342_();
		double dz = pos.m_123343_() - restrictCenter.m_123343_();
		return dx * dx + dy * dy + dz * dz < restrictRadius * restrictRadius;
	}

	// --- save ---

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("NoAI", noAi);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		noAi = tag.m_128471_("NoAI");
		persistenceRequired = tag.m_128471_("PersistenceRequired");
	}
}
