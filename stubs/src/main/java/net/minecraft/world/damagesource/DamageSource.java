// Stand-in for net.minecraft.world.damagesource.DamageSource: a damage type with the entities behind it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;
	private final Vec3 position;

	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity, Vec3 position) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
		this.position = position;
	}

	public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
		this(type, directEntity, causingEntity, null);
	}

	public DamageSource(ResourceKey<DamageType> type) {
		this(type, null, null, null);
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.equals(key);
	}

	public String m_19385_() {
		return type.m_135782_().m_135815_();
	}

	public Entity m_7640_() {
		return directEntity;
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Vec3 m_7270_() {
		if (position != null)
			return position;
		return directEntity != null ? directEntity.m_20182_() : null;
	}

	/**
	 * Checks three keys only, where Minecraft's fire tag also holds hot floor and fireball types.
	 */
	public boolean isFire() {
		return type.equals(DamageTypes.f_268631_) || type.equals(DamageTypes.ON_FIRE) || type.equals(DamageTypes.LAVA);
	}

	/**
	 * Checks two keys only, where Minecraft's explosion tag also holds fireworks and bad respawn
	 * point.
	 */
	public boolean isExplosion() {
		return type.equals(DamageTypes.f_268565_) || type.equals(DamageTypes.PLAYER_EXPLOSION);
	}

	public boolean isCreativePlayer() {
		return causingEntity instanceof Player player && player.m_7500_();
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ")";
	}
}
