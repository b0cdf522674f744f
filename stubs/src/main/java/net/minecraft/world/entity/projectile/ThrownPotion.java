// Stand-in for net.minecraft.world.entity.projectile.ThrownPotion: a thrown potion that splashes (level event 2002) where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Projectile {
	public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
		super(type, level);
	}

	public ThrownPotion(Level level, LivingEntity shooter) {
		this(EntityType.POTION, level);
		setPos(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		setOwner(shooter);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		HitResult hit = findHit();
		if (hit != null) {
			onHit(hit);
			if (!m_9236_().f_46443_) {
				// Always level event 2002 with data 0 here, unlike Minecraft, which sends the
				// potion's color and uses 2007 for instant effects.
				m_9236_().m_46796_(2002, m_20183_(), 0);
				m_146870_();
			}
			return;
		}
		Vec3 motion = m_20184_();
		setPos(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		m_20256_(motion.m_82490_(0.99).m_82520_(0.0, isNoGravity() ? 0.0 : -0.05, 0.0));
	}
}
