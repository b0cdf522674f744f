/*
 * Defines a hostile mob that picks a nearby living target from outside its own mod namespace and
 * fires a BrickEntity at it on a timed cycle, with GeckoLib animations driven by two synced data
 * values. A custom goal scans for a target and faces it. When the target is in range it starts an
 * attack that fires one brick five ticks in and ends twenty ticks in, while a cooldown field on
 * the entity spaces attack starts forty ticks apart. The goal toggles the synced ATTACKING flag
 * and swaps the synced TEXTURE name, and the animation predicates read ATTACKING to choose between
 * walk, idle and attack clips. The texture name is also written to and read back from saved NBT.
 */
package net.mcreator.brainrotprotocol.entity;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModSounds;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TititisahurEntity extends PathfinderMob implements RangedAttackMob, GeoEntity {
	/**
	 * Synced flag that is true only from startAttack until that attack ends or the goal stops.
	 * Both animation predicates read it, so it decides whether the model shows movement clips or
	 * the attack clip.
	 */
	public static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(TititisahurEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Synced name of the texture to show. The attack goal sets it to "tititisahur_attack" during
	 * an attack and back to "tititisahur" afterwards, and the value round-trips through the
	 * "Texture" NBT key.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TititisahurEntity.class, EntityDataSerializers.f_135030_);

	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	// Control de ataques
	private long nextAllowedAttackTime = 0L;
	/**
	 * Example: an attack started at game time 1000 fires at 1005, ends at 1020 and blocks the next
	 * start until 1040, which leaves 20 idle ticks between attacks. nextAllowedAttackTime is not
	 * saved, so after a reload the first attack may start at once.
	 */
	private static final int ATTACK_COOLDOWN_TICKS = 40;  // 2 segundos
	private static final int ATTACK_DURATION_TICKS = 20;  // 1 segundo
	private static final int SHOOT_DELAY_TICKS = 5;       // disparo a los 5 ticks

	public TititisahurEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrainrotprotocolModEntities.TITITISAHUR.get(), world);
	}

	public TititisahurEntity(EntityType<TititisahurEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Both synced values get their defaults here. "tititisahur" is also what stays when saved
		// data lacks a Texture key.
		f_19804_.m_135372_(ATTACKING, false);
		f_19804_.m_135372_(TEXTURE, "tititisahur");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0));

		// Ataque customizado
		this.f_21345_.m_25352_(3, new Goal() {
			private LivingEntity target;
			private boolean attackInProgress = false;
			private long attackEndTick = 0;
			private long shootTick = 0;
			private boolean shot = false;

			@Override
			public boolean m_8036_() {
				TargetingConditions conditions = TargetingConditions.m_148352_().m_148355_();
				// Gathers living entities in the mob's bounding box grown by 16 that pass the
				// filter below, then picks the one nearest the mob's position under default
				// targeting conditions.
				LivingEntity nearest = TititisahurEntity.this.m_9236_().m_45982_(
						m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(16.0),
								e -> {
									// Excluir entidades del mismo mod
									String ns = e.m_6095_().m_204041_().m_205785_().m_135782_().m_135827_();
									// Entities whose type id uses this mod's namespace are never
									// picked, so mobs from this mod ignore one another.
									if ("brainrotprotocol".equals(ns)) return false;
									// Excluir jugadores en creativo/espectador
									if (e instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;
									// Excluir jugadores amistosos
									if (e instanceof Player p && m_7307_(p)) return false;
									// Excluir mobs amistosos
									if (e instanceof Mob m && m_7307_(m)) return false;
									return true;
								}
						),
						conditions, TititisahurEntity.this,
						TititisahurEntity.this.m_20185_(), TititisahurEntity.this.m_20188_(), TititisahurEntity.this.m_20189_()
				);
				// A live target is stored even while the cooldown blocks starting; the goal
				// reports it can run only once game time reaches nextAllowedAttackTime.
				if (nearest != null && nearest.m_6084_()) {
					this.target = nearest;
					return m_9236_().m_46467_() >= nextAllowedAttackTime;
				}
				return false;
			}

			@Override
			public boolean m_8045_() {
				// Keeps running while the stored target lives, whatever its distance or
				// visibility. Range, sight and cooldown are rechecked in the tick step instead.
				return this.target != null && this.target.m_6084_();
			}

			@Override
			public void m_8041_() {
				// Resetting here also cancels an attack midway, so the flag and texture cannot
				// stay in attack mode after the goal stops. A brick not yet fired is simply
				// dropped.
				this.attackInProgress = false;
				this.shot = false;
				this.target = null;
				TititisahurEntity.this.f_19804_.m_135381_(ATTACKING, false);
				TititisahurEntity.this.setTexture("tititisahur");
			}

			@Override
			public void m_8037_() {
				long now = m_9236_().m_46467_();
				// While an attack runs, this branch returns early, so the mob neither turns toward
				// the target nor starts a second attack until attackEndTick.
				if (this.attackInProgress) {
					// disparo en shootTick
					if (!this.shot && now >= this.shootTick) {
						// Setting shot first makes the brick fire once per attack, even though
						// every later tick still satisfies now >= shootTick.
						this.shot = true;
						dispararLadrillo();
					}
					// fin del ataque
					if (now >= this.attackEndTick) {
						this.attackInProgress = false;
						TititisahurEntity.this.f_19804_.m_135381_(ATTACKING, false);
						TititisahurEntity.this.setTexture("tititisahur");
					}
					return;
				}

				// inicio ataque
				if (this.target != null && TititisahurEntity.this.m_142582_(this.target)) {
					TititisahurEntity.this.m_21563_().m_24960_(this.target, 30f, 30f);
					double dist2 = TititisahurEntity.this.m_20280_(this.target);
					// dist2 holds the squared distance, so 100 means within 10 blocks. A target 12
					// blocks away gives 144 and no attack starts.
					if (dist2 < 100.0D && now >= nextAllowedAttackTime) {
						startAttack(now);
					}
				}
			}

			private void startAttack(long now) {
				this.attackInProgress = true;
				this.attackEndTick = now + ATTACK_DURATION_TICKS;
				this.shootTick = now + SHOOT_DELAY_TICKS;
				this.shot = false;
				// The cooldown is set when the attack starts, not when it ends, so the 40 ticks
				// count from the start and include the 20-tick attack.
				nextAllowedAttackTime = now + ATTACK_COOLDOWN_TICKS;
				TititisahurEntity.this.f_19804_.m_135381_(ATTACKING, true);
				TititisahurEntity.this.setTexture("tititisahur_attack");
			}

			private void dispararLadrillo() {
				Level lvl = TititisahurEntity.this.m_9236_();
				if (lvl.m_5776_()) return;
				BrickEntity.shoot(lvl, TititisahurEntity.this,
						TititisahurEntity.this.m_217043_(), 1f, 5.0, 1);
				// Pitch is 0.9 plus a random float scaled by 0.2. A draw of 0.5 gives 1.0.
				float pitch = 0.9F + TititisahurEntity.this.m_217043_().m_188501_() * 0.2F;
				lvl.m_5594_(null,
						TititisahurEntity.this.m_20183_(),
						BrainrotprotocolModSounds.TITITISAHUR_SHOOT.get(),
						SoundSource.HOSTILE,
						1.0F, pitch);
				if (lvl instanceof ServerLevel serverLevel) {
					// Particles appear half a unit out along the x and z parts of the vector read
					// here, 0.3 below the height given by m_20188_, as 10 block particles with
					// spread and speed 0.05.
					double ox = TititisahurEntity.this.m_20154_().f_82479_ * 0.5;
					double oy = TititisahurEntity.this.m_20188_() - 0.3;
					double oz = TititisahurEntity.this.m_20154_().f_82481_ * 0.5;
					serverLevel.m_8767_(
							new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50076_.m_49966_()),
							TititisahurEntity.this.m_20185_() + ox,
							oy,
							TititisahurEntity.this.m_20189_() + oz,
							10, 0.05, 0.05, 0.05, 0.05
					);
				}
			}
		});

		// Targeting de respaldo
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
		// Fallback targeting with the same exclusions as the attack goal's scan. The two filters
		// are separate copies, so a change to one must be repeated in the other.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<LivingEntity>(
				this, LivingEntity.class, 10, true, false,
				target -> {
					if (target == null) return false;
					// excluir mismo mod
					String ns = target.m_6095_().m_204041_().m_205785_().m_135782_().m_135827_();
					if ("brainrotprotocol".equals(ns)) return false;
					// excluir creativo/spec
					if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;
					// excluir aliados
					if (target instanceof Player p && this.m_7307_(p)) return false;
					// excluir mobs aliados
					if (target instanceof Mob m && this.m_7307_(m)) return false;
					return true;
				}
		));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// Inmunidades custom
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Returning false refuses the hit with no health change. This covers three damage types
		// and any hit from a thrown potion or area cloud; all other sources go to the inherited
		// handling.
		if (source.m_276093_(DamageTypes.f_268631_)) return false;
		if (source.m_7640_() instanceof ThrownPotion
				|| source.m_7640_() instanceof AreaEffectCloud) return false;
		if (source.m_276093_(DamageTypes.f_268671_)) return false;
		if (source.m_276093_(DamageTypes.f_268722_)) return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The texture is overwritten only when the key exists, so saves without it keep the
		// default texture.
		if (compound.m_128441_("Texture")) {
			setTexture(compound.m_128461_("Texture"));
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public void m_6504_(LivingEntity livingEntity, float flval) {
		// no usado
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	/**
	 * The empty bodies here and in the next override replace the inherited behaviour with nothing.
	 */
	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.32);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 1000);
		builder = builder.m_22268_(Attributes.f_22278_, 155);
		return builder;
	}

	private PlayState movementPredicate(AnimationState<?> event) {
		// Movement clips loop only while not attacking. Returning STOP during an attack leaves the
		// attacking controller's clip to show alone.
		if (!this.f_19804_.m_135370_(ATTACKING)) {
			if (event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState<?> event) {
		if (this.f_19804_.m_135370_(ATTACKING)) {
			// thenPlay runs the clip once, while the flag itself stays true for the 20 ticks set
			// by startAttack.
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
		// The movement controller blends over 4 ticks, while the attacking controller switches at
		// once with 0.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 0, this::attackingPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public String getSyncedAnimation() {
		// Always returns "empty", and setAnimation below ignores its argument.
		return "empty";
	}

	public void setAnimation(String animation) {}

	public String animationprocedure = "empty";
}
