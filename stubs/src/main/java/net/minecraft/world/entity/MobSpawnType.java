// Stand-in for net.minecraft.world.entity.MobSpawnType.
package net.minecraft.world.entity;

/**
 * Minecraft has many more spawn types, such as natural and spawner.
 */
public enum MobSpawnType {
	TRIGGERED, SPAWN_EGG
}
