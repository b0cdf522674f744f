// Stand-in for net.minecraft.world.entity.ai.control.LookControl: turns the mob's head toward where it was told to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.util.Mth;

public class LookControl {
	protected final Mob mob;
	public double wantedX;
	public double wantedY;
	public double wantedZ;
	public float yMaxRotSpeed;
	public float xMaxRotAngle;
	public int lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
		setLookAt(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
	}

	public void setLookAt(double x, double y, double z) {
		setLookAt(x, y, z, 10.0F, 40.0F);
	}

	public void setLookAt(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.yMaxRotSpeed = yMaxRotSpeed;
		this.xMaxRotAngle = xMaxRotAngle;
		this.lookAtCooldown = 2;
	}

	/** Each server tick: turns the head (and pitch) toward the wanted point while the look is fresh. */
	public void tick() {
		// Unlike the real control, an expired look leaves the head as is instead of turning it
		// back toward the body, and head yaw is never clamped to the body.
		if (lookAtCooldown <= 0)
			return;
		lookAtCooldown--;
		double dx = wantedX - mob.m_20185_();
		double dy = wantedY - mob.m_20188_();
		double dz = wantedZ - mob.m_20189_();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		if (Math.abs(dy) > 1.0E-5 || horizontal > 1.0E-5) {
			float yRot = (float) (Mth.m_14136_(dz, dx) * (180F / Math.PI)) - 90.0F;
			float xRot = (float) -(Mth.m_14136_(dy, horizontal) * (180F / Math.PI));
			mob.m_5616_(Mth.m_14148_(mob.m_6080_(), yRot, yMaxRotSpeed));
			mob.m_146926_(Mth.m_14148_(mob.m_146909_(), xRot, xMaxRotAngle));
		}
	}
}
