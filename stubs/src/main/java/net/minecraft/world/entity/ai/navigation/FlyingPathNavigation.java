// Stand-in for net.minecraft.world.entity.ai.navigation.FlyingPathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * No flying path finding, unlike Minecraft's.
 */
public class FlyingPathNavigation extends PathNavigation {
	public boolean canOpenDoors;

	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	public void m_26440_(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}
}
