// Stand-in for net.minecraft.world.entity.projectile.AbstractArrow: flies with gravity, hurts the living entity it hits, sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	protected int inGroundTime;
	private int life;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		setPos(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		setOwner(shooter);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public int m_150123_() {
		return knockback;
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	@Override
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		super.m_6686_(x, y, z, velocity, inaccuracy);
		life = 0;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Unlike Minecraft's, the arrow stays stuck even after the block it is in is removed.
		if (f_36703_) {
			inGroundTime++;
			if (!m_9236_().f_46443_ && ++life >= 1200)
				m_146870_();
			return;
		}
		HitResult hit = findHit();
		if (hit != null)
			onHit(hit);
		if (m_213877_() || f_36703_)
			return;
		Vec3 motion = m_20184_();
		setPos(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		updateRotation(motion);
		// Unlike Minecraft's, drag stays 0.99 in water, where the real arrow keeps 0.6 of its
		// motion.
		Vec3 next = motion.m_82490_(0.99);
		if (!isNoGravity())
			next = next.m_82520_(0.0, -0.05, 0.0);
		m_20256_(next);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		double speed = m_20184_().m_82553_();
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage += f_19796_.m_188503_(damage / 2 + 2);
		Entity owner = m_19749_();
		if (owner instanceof LivingEntity living)
			living.setLastHurtMob(target);
		if (target.m_6469_(m_269291_().arrow(this, owner == null ? this : owner), damage)) {
			if (target instanceof LivingEntity living) {
				if (!m_9236_().f_46443_)
					living.m_21317_(living.m_21234_() + 1);
				if (knockback > 0) {
					// Unlike Minecraft's, the target's knockback resistance does not reduce this
					// push.
					Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6);
					if (push.m_82556_() > 0)
						living.push(push.f_82479_, 0.1, push.f_82481_);
				}
				m_7761_(living);
			}
			m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
			m_146922_(m_146908_() + 180.0F);
			f_19859_ += 180.0F;
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 location = result.m_82450_();
		Vec3 back = m_20184_().m_82541_().m_82490_(0.05);
		setPos(location.f_82479_ - back.f_82479_, location.f_82480_ - back.f_82480_, location.f_82481_ - back.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		m_36762_(false);
	}

	protected void m_7761_(LivingEntity target) {
	}
}
