/*
 * Defines a thrown brick projectile built on the arrow base class. It breaks as soon as it hits an
 * entity or a block, or once it is stuck in the ground; each break removes it and calls
 * spawnBrickBreakEffect for particles and a sound. Entities whose type is registered under the
 * "brainrotprotocol" namespace take no damage from it, while others take arrow-style damage
 * credited to the owner. The two static shoot methods spawn it either along the shooter's view or
 * on an arc toward a given target.
 */
package net.mcreator.brainrotprotocol.entity;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModSounds;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class BrickEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack is returned both as the rendered item and as the pickup item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_42460_);

	/**
	 * The packet's contents are not read; the entity type comes from the registry.
	 */
	public BrickEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrainrotprotocolModEntities.BRICK.get(), world);
	}

	public BrickEntity(EntityType<? extends BrickEntity> type, Level world) {
		super(type, world);
	}

	public BrickEntity(EntityType<? extends BrickEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BrickEntity(EntityType<? extends BrickEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// After the inherited post-hit handling, this lowers by one the value m_21234_ reports on
		// the struck entity.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Entity owner = this.m_19749_();
		if (target != null && owner != null) {
			ResourceLocation targetRL = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_());
			// Any entity from this mod's own namespace is spared: the brick breaks and is removed
			// without dealing damage or knockback.
			if (targetRL != null && "brainrotprotocol".equals(targetRL.m_135827_())) {
				spawnBrickBreakEffect();
				this.m_146870_();
				return;
			}
			// Knockback only follows a hit that succeeds on a living target. Its strength is the
			// brick's knockback times 0.6 (2 gives 1.2), pushed along the brick's horizontal
			// travel.
			if (target.m_6469_(this.m_269291_().m_269299_(this, (LivingEntity) owner), (float) this.m_36789_()) && target instanceof LivingEntity living)
				living.m_147240_(this.m_150123_() * 0.6, -this.m_20184_().f_82479_, -this.m_20184_().f_82481_);
		}
		// Also reached when the target or owner is null, so the brick never survives an entity
		// hit.
		spawnBrickBreakEffect();
		this.m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		spawnBrickBreakEffect();
		this.m_146870_();
	}

	private void spawnBrickBreakEffect() {
		// Returns early on the client, so particles and the sound are only produced on the server.
		if (this.m_9236_().f_46443_)
			return;
		if (this.m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50076_.m_49966_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), 15, 0.2, 0.2, 0.2, 0.1);
		}
		// Pitch varies randomly between 0.9 and 1.1: a random float of 0 gives 1 + (-0.5 × 0.2).
		this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), BrainrotprotocolModSounds.BRICK_HIT.get(), SoundSource.BLOCKS, 1.0F, 1.0F + (f_19796_.m_188501_() - 0.5f) * 0.2f);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// This catches a brick that lodged somewhere without the block-hit path removing it.
		if (this.f_36703_) {
			spawnBrickBreakEffect();
			this.m_146870_();
		}
	}

	public static BrickEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		BrickEntity brick = new BrickEntity(BrainrotprotocolModEntities.BRICK.get(), entity, world);
		// Aims along the shooter's view with the vertical part raised by 0.1; speed is power × 1.2
		// (1.0 gives 1.2) with spread 3.
		brick.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_ + 0.1f, entity.m_20252_(1).f_82481_, power * 1.2f, 3);
		brick.m_20225_(true);
		brick.m_36762_(false);
		brick.m_36781_(damage);
		brick.m_36735_(knockback);
		brick.m_20242_(false);
		world.m_7967_(brick);
		return brick;
	}

	public static BrickEntity shoot(LivingEntity shooter, LivingEntity target) {
		BrickEntity brick = new BrickEntity(BrainrotprotocolModEntities.BRICK.get(), shooter, shooter.m_9236_());
		double dx = target.m_20185_() - shooter.m_20185_();
		// This is an absolute height, not a difference; the brick's own Y is subtracted in the
		// call below.
		double dy = target.m_20186_() + target.m_20192_() - 1.3;
		double dz = target.m_20189_() - shooter.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		// Adding 15% of the horizontal distance arcs the throw upward against gravity: a target 10
		// blocks away is aimed 1.5 higher.
		brick.m_6686_(dx, dy - brick.m_20186_() + dist * 0.15f, dz, 1.2f, 5f);
		brick.m_20225_(true);
		brick.m_36781_(5.0D);
		brick.m_36735_(2);
		brick.m_36762_(false);
		brick.m_20242_(false);
		shooter.m_9236_().m_7967_(brick);
		return brick;
	}
}
