// Stand-in for net.minecraft.world.entity.ai.control.MoveControl: records where the mob wants to move.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

/**
 * Fields only; unlike Minecraft's MoveControl, nothing here moves the mob.
 */
public class MoveControl {
	protected final Mob mob;
	public double wantedX;
	public double wantedY;
	public double wantedZ;
	public double speedModifier;
	public boolean hasWanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}
}
