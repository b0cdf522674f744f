// Stand-in for net.minecraft.world.entity.projectile.Projectile: an owned entity that flies by its motion and hits entities and blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.*;
import net.minecraft.world.entity.*;
import net.minecraft.core.*;
import java.util.UUID;

import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.m_20148_();
	}

	public Entity m_19749_() {
		if (cachedOwner != null && !cachedOwner.m_213877_())
			return cachedOwner;
		if (ownerUUID != null) {
			for (Entity entity : m_9236_().getEntities()) {
				if (ownerUUID.equals(entity.m_20148_()))
					return cachedOwner = entity;
			}
		}
		return null;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 direction = new Vec3(x, y, z).m_82541_().m_82520_(triangle(0.0172275 * inaccuracy), triangle(0.0172275 * inaccuracy), triangle(0.0172275 * inaccuracy))
				.m_82490_(velocity);
		m_20256_(direction);
		updateRotation(direction);
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	private double triangle(double spread) {
		return spread * (f_19796_.m_188500_() - f_19796_.m_188500_());
	}

	protected void updateRotation(Vec3 motion) {
		double horizontal = Math.sqrt(motion.m_165925_());
		m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI)));
		m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * (180F / Math.PI)));
	}

	/** Whether the projectile may hit this entity: a living, non-spectator entity, its owner only once it has left it. */
	protected boolean canHitEntity(Entity target) {
		// Unlike Minecraft's, only living entities can be hit, while the real projectile also hits
		// other hittable entities such as boats.
		if (!(target instanceof LivingEntity) || !target.m_6084_() || target.m_5833_() || target == this)
			return false;
		return leftOwner || target != m_19749_();
	}

	/**
	 * One flight step from the current position along the motion: the first living entity whose box the path enters,
	 * else the first non-air block on it, else null.
	 */
	protected HitResult findHit() {
		Vec3 from = m_20182_();
		Vec3 motion = m_20184_();
		Entity owner = m_19749_();
		if (!leftOwner)
			leftOwner = owner == null || !owner.m_20191_().m_82381_(m_20191_().m_82377_(Math.abs(motion.f_82479_) + 1, Math.abs(motion.f_82480_) + 1, Math.abs(motion.f_82481_) + 1));
		double length = motion.m_82553_();
		int steps = Math.max(1, (int) Math.ceil(length * 8));
		AABB sweep = m_20191_().m_82377_(Math.abs(motion.f_82479_) + 1, Math.abs(motion.f_82480_) + 1, Math.abs(motion.f_82481_) + 1);
		var candidates = m_9236_().m_6443_(Entity.class, sweep, this::canHitEntity);
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.m_82549_(motion.m_82490_((double) i / steps));
			for (Entity entity : candidates) {
				if (entity.m_20191_().m_82400_(0.3).m_82390_(point))
					return new EntityHitResult(entity, point);
			}
			BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
			// Any non-air block counts as a full cube here, fluids included, unlike Minecraft's
			// clip against collision shapes.
			if (!m_9236_().m_8055_(pos).m_60795_()) {
				Vec3 dir = motion.m_82541_();
				return new BlockHitResult(point, Direction.m_122366_(-dir.f_82479_, -dir.f_82480_, -dir.f_82481_), pos, false);
			}
		}
		return null;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit)
			m_5790_(entityHit);
		else if (result instanceof BlockHitResult blockHit)
			m_8060_(blockHit);
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected void m_8060_(BlockHitResult result) {
	}
}
