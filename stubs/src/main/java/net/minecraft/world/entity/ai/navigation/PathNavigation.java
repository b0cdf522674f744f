// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation: no path finding, it records where the mob was sent.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	/** Where the mob was last sent (null when stopped); for an entity target, where that entity was then. */
	public Vec3 target;
	/** The entity the mob was last sent to, if any. */
	public Entity targetEntity;
	public double speedModifier;
	public boolean canFloat;
	/** How many times the mob was sent somewhere. */
	public int requests;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/**
	 * Always true here; the game returns false when it finds no path.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speedModifier = speed;
		this.requests++;
		return true;
	}

	public boolean moveTo(Entity entity, double speed) {
		m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return true;
	}

	public void m_26573_() {
		this.target = null;
		this.targetEntity = null;
	}

	/** Done when stopped or when the mob stands within a block of where it was sent. */
	public boolean isDone() {
		if (target == null)
			return true;
		Vec3 goal = targetEntity != null ? targetEntity.m_20182_() : target;
		return mob.m_20182_().distanceToSqr(goal) < 1.0;
	}

	public void m_7008_(boolean canFloat) {
		this.canFloat = canFloat;
	}
}
