/*
 * Implements a tameable mob with GeckoLib animations and a delayed melee strike. The custom melee
 * goal only starts the "attack" animation and records a hit time ten ticks later; m_8107_ delivers
 * the blow through performAttackHit when that time arrives. The attackInProgress and
 * scheduledAttackTick fields connect those two steps. Wild mobs target every player, while tamed
 * ones skip their owner. A synced texture name is stored in NBT, death lasts 80 ticks, and the
 * death handler can drop one of three parts.
 */
package net.mcreator.brainrotprotocol.entity;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CyborgtralaleritoEntity extends TamableAnimal implements GeoEntity {
	/**
	 * Synced data values, kept in step between server and client. TEXTURE is also written to and
	 * read from NBT under "Texture".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CyborgtralaleritoEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CyborgtralaleritoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CyborgtralaleritoEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean attackInProgress = false;
	/**
	 * -1 means no hit is pending; m_8107_ only acts on a positive value.
	 */
	private long scheduledAttackTick = -1;
	/**
	 * "empty" means no procedure animation is playing; movementPredicate and procedurePredicate
	 * switch between walk/idle and a named one-shot based on it.
	 */
	public String animationprocedure = "empty";

	public CyborgtralaleritoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrainrotprotocolModEntities.CYBORGTRALALERITO.get(), world);
	}

	public CyborgtralaleritoEntity(EntityType<? extends TamableAnimal> type, Level world) {
		super(type, world);
		// No experience reward, AI kept on, and a step height of 0.6.
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6f);
		this.m_21530_(); // Marca la entidad como persistente
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each accessor must get a default here before the getters and setters touch it.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cyborgtralalerito");
	}
	
	public void setTexture(String texture) {
	    this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
	    return this.f_19804_.m_135370_(TEXTURE);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
	    super.m_8099_();
	    this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false) {
	        private static final int ATTACK_COOLDOWN_TICKS = 30;
	        private static final int ATTACK_DELAY_TICKS = 10;
	        private long nextAllowedAttackTime = 0L;

	        @Override
	        protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
	            // m_6639_ returns a squared reach, so it is compared with the squared distance.
	            double reach = this.m_6639_(enemy);
	            long now = CyborgtralaleritoEntity.this.m_9236_().m_46467_();
	            // A new swing needs the target in reach, no pending hit, and the cooldown expired.
	            if (distToEnemySqr <= reach && !attackInProgress && now >= nextAllowedAttackTime) {
	                startAttackAnimation(enemy, now);
	            }
	        }

	        private void startAttackAnimation(LivingEntity enemy, long now) {
	            attackInProgress = true;
	            animationprocedure = "attack";
	            triggerAnim("procedure", "attack");
	            // Example: starting at world time 1000 lands the hit at 1010 and blocks the next
	            // swing until 1030.
	            scheduledAttackTick = now + ATTACK_DELAY_TICKS;
	            nextAllowedAttackTime = now + ATTACK_COOLDOWN_TICKS;
	        }
	    });
	    this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
	    this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
	    this.f_21345_.m_25352_(5, new FloatGoal(this));
	    this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
	    // Rechecks at random intervals of about 10 ticks and requires line of sight.
	    this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false,
	        (living) -> {
	            if (living instanceof Player p) {
	                if (!m_21824_()) return true; // salvaje siempre ataca a jugadores
	                // A tamed mob with no stored owner id still targets every player.
	                return m_21805_() == null || !p.m_20148_().equals(m_21805_()); // domado solo si no es dueño
	            }
	            return false;
	        }));
	    this.f_21346_.m_25352_(3, new OwnerHurtByTargetGoal(this));
	    this.f_21346_.m_25352_(4, new OwnerHurtTargetGoal(this));
	    this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.1D, 5.0F, 2.0F, false));
	}

	@Override
	public void m_8107_() {
	    super.m_8107_();
	    // Si está tamed y el objetivo actual es su dueño, cancelar ataque
	    if (this.m_21824_()) {
	        LivingEntity owner = this.m_269323_();	    
	        // Drops the target when it has become the owner, for example through HurtByTargetGoal.
	        if (owner != null && this.m_5448_() == owner) {
	            this.m_6710_(null);
	        }
	    }
	    // Runs on the server only. It fires on the first tick at or after the scheduled time, then
	    // clears both fields so the melee goal may start another swing.
	    if (!this.m_9236_().f_46443_ && attackInProgress && scheduledAttackTick > 0) {
	        if (this.m_9236_().m_46467_() >= scheduledAttackTick) {
	            performAttackHit();
	            attackInProgress = false;
	            scheduledAttackTick = -1;
	        }
	    }
	}

	private void performAttackHit() {
	    Level level = this.m_9236_();
	    if (level == null || level.f_46443_) return; // solo lógica en servidor
	    LivingEntity target = this.m_5448_();
	    // The target is re-checked when the hit lands: it must still be alive and within 3 blocks,
	    // since 9 is a squared distance. Otherwise the swing does nothing.
	    if (target != null && target.m_6084_() && this.m_20280_(target) < 9) {
	        // Damage equals the attack attribute, 3 by default from createAttributes.
	        target.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21051_(Attributes.f_22281_).m_22135_());
	        level.m_5594_(null, this.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(
	            new ResourceLocation("brainrotprotocol:tralalerito_attack")),
	            SoundSource.HOSTILE, 1F, 1F);
	    }
	}

	public SoundEvent m_7515_() {
		// Picks 1 to 3, selecting one of three idle sound names.
		int random = this.f_19796_.m_188503_(3) + 1;
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:tralalerito_idle_" + random));
	}

	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:tralalerito_hurt"));
	}

	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:tralalerito_death"));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returning false keeps the mob from despawning however far players are.
		return false;
	}

	// Guardado adicional
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	// Lectura adicional
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Only overwrites the texture when the key is present, so a save without it keeps the
		// default "cyborgtralalerito".
		if (compound.m_128441_("Texture")) {
			this.setTexture(compound.m_128461_("Texture"));
		}
	}
	@Override
	public void m_6075_() {
		super.m_6075_();
		// Recomputes the size every tick; m_6972_ scales it by 1, which leaves it unchanged.
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1F);
	}

	private PlayState movementPredicate(AnimationState event) {
		// Walk or idle loops only play while no procedure animation is set; otherwise this
		// controller stops so "procedure" controls the model.
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Starts playing when a name is set and the controller has stopped, or when the name
		// differs from the one seen last call. A changed name resets the controller first.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// Once the animation has finished, the name reverts to "empty" and walk/idle resume.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		this.f_20919_++;
		// Removes the entity once the death counter reaches 80 ticks, which is four seconds at 20
		// ticks per second.
		if (this.f_20919_ == 80) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend changes over 4 ticks.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		AnimationController<CyborgtralaleritoEntity> proc = new AnimationController<>(this, "procedure", 4, this::procedurePredicate);
		// These names back triggerAnim("procedure", "attack") in the melee goal.
		proc.triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"));
		proc.triggerableAnim("spawn", RawAnimation.begin().thenPlay("spawn"));
		data.add(proc);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returning null means breeding creates no offspring.
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.32);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		// This attack value is the damage performAttackHit deals.
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 1000);
		builder = builder.m_22268_(Attributes.f_22278_, 155);
		return builder;
	}
	
	@Override
	public void m_6667_(DamageSource source) {
	    super.m_6667_(source);

	    // Drops only on the server. One roll of 0.7 or less allows a drop (70%). A second roll of
	    // 0.1 or less then gives the core, which is 7% overall. Otherwise a coin flip chooses leg
	    // or jaw, about 31.5% each.
	    if (!this.m_9236_().f_46443_) {
	        // 30% de probabilidad de que no haya drop
	        if (this.f_19796_.m_188501_() <= 0.7f) {
	            float roll = this.f_19796_.m_188501_(); 		

	            ItemStack drop;

	            if (roll <= 0.1f) {
	    	        drop = new ItemStack(ForgeRegistries.ITEMS.getValue(
	    	                new ResourceLocation("brainrotprotocol:core_cyborg_tralalerito")));
	            } else {
	                if (this.f_19796_.m_188499_()) {
	    	        drop = new ItemStack(ForgeRegistries.ITEMS.getValue(
	    	                new ResourceLocation("brainrotprotocol:leg_tralalerito")));
	                } else {
		    	        drop = new ItemStack(ForgeRegistries.ITEMS.getValue(
		    	                new ResourceLocation("brainrotprotocol:jaw_tralalerito")));
	                }
	            }

	            this.m_19983_(drop);
	        }
	    }

	}
}
