// Stand-in for net.minecraft.world.damagesource.DamageSources: the factory behind Entity.damageSources().
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource m_269333_(LivingEntity mob) {
		return new DamageSource(DamageTypes.MOB_ATTACK, mob, mob);
	}

	public DamageSource m_269299_(Entity projectile, LivingEntity shooter) {
		return new DamageSource(DamageTypes.MOB_PROJECTILE, projectile, shooter);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return new DamageSource(DamageTypes.ARROW, arrow, owner);
	}

	/**
	 * Picks player explosion only for a Player cause; Minecraft picks it whenever both entities
	 * are non-null.
	 */
	public DamageSource explosion(Entity source, Entity indirect) {
		return new DamageSource(indirect instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.f_268565_, source, indirect);
	}

	public DamageSource fall() {
		return new DamageSource(DamageTypes.f_268671_);
	}

	public DamageSource inFire() {
		return new DamageSource(DamageTypes.f_268631_);
	}

	public DamageSource onFire() {
		return new DamageSource(DamageTypes.ON_FIRE);
	}

	public DamageSource cactus() {
		return new DamageSource(DamageTypes.f_268585_);
	}

	public DamageSource drown() {
		return new DamageSource(DamageTypes.f_268722_);
	}

	public DamageSource magic() {
		return new DamageSource(DamageTypes.MAGIC);
	}

	public DamageSource generic() {
		return new DamageSource(DamageTypes.GENERIC);
	}
}
