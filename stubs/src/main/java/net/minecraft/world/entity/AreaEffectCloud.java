// Stand-in for net.minecraft.world.entity.AreaEffectCloud: a lingering cloud that disappears after its duration.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	private float radius = 3.0F;
	private int duration = 600;
	private LivingEntity owner;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
		m_20242_(true);
	}

	public AreaEffectCloud(Level level, double x, double y, double z) {
		this(EntityType.AREA_EFFECT_CLOUD, level);
		setPos(x, y, z);
	}

	public void setOwner(LivingEntity owner) {
		this.owner = owner;
	}

	/**
	 * Only expires here: it applies no effects and never shrinks, unlike Minecraft's cloud.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!m_9236_().f_46443_ && tickCount >= duration)
			m_146870_();
	}
}
