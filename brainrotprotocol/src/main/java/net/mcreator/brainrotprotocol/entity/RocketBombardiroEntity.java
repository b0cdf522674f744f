/*
 * Defines a hovering, GeckoLib-animated mob that flies like a homing missile at a player and
 * explodes when it reaches one or when an optional countdown runs out. The target goals pick a
 * player or whoever hurt it. The inner SmoothMissileGoal then steers each tick by blending the
 * current motion with a direction toward the target that it refreshes only every few ticks, leaves
 * a particle trail on the server, and checks for contact. The countdown in selfDestructTicks stays
 * off until setSelfDestructTicks is called, and m_8107_ counts it down. The public
 * animationprocedure string is shared state: the goal writes "attack", and the two animation
 * predicates read it to choose between the idle loop and a named animation.
 */
package net.mcreator.brainrotprotocol.entity;

import java.util.EnumSet;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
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

@SuppressWarnings("null")
public class RocketBombardiroEntity extends PathfinderMob implements GeoEntity {

    /**
     * Three synced values for this entity class; m_8097_ registers their defaults (false,
     * "undefined", "rocketbombardiro"), and the getters and setters below read and write them
     * through f_19804_.
     */
    public static final EntityDataAccessor<Boolean> SHOOT =
            SynchedEntityData.m_135353_(RocketBombardiroEntity.class, EntityDataSerializers.f_135035_);

    public static final EntityDataAccessor<String> ANIMATION =
            SynchedEntityData.m_135353_(RocketBombardiroEntity.class, EntityDataSerializers.f_135030_);

    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.m_135353_(RocketBombardiroEntity.class, EntityDataSerializers.f_135030_);

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * A local animation key, separate from the synced ANIMATION entry: "empty" selects the idle
     * loop, and any other value is played by the "procedure" controller. Nothing in this class
     * sets it back to "empty", so once the goal writes "attack" the idle loop stays stopped.
     */
    public String animationprocedure = "empty";

    /**
     * Power of the contact explosion in explodeNow; the timed self-destruct in m_8107_ uses a
     * literal 2.0 instead.
     */
    private static final float EXPLOSION_POWER = 1.0f;

    // Ticks left until a timed self-destruct; negative means disabled
    private int selfDestructTicks = -1;

    /**
     * There is no range check: zero or any positive count arms the timer, and any negative value
     * turns it off again.
     */
    public void setSelfDestructTicks(int t) { this.selfDestructTicks = t; }

    /**
     * The packet is ignored; the entity is built from the registered ROCKET_BOMBARDIRO type.
     */
    public RocketBombardiroEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(BrainrotprotocolModEntities.ROCKET_BOMBARDIRO.get(), world);
    }

    public RocketBombardiroEntity(EntityType<RocketBombardiroEntity> type, Level world) {
        super(type, world);
        // Movement goes through a FlyingMoveControl with arguments 20 and true, and m_20242_(true)
        // is set here and again on every goal tick.
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_21557_(false);
        this.m_21530_();
        this.m_20242_(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "rocketbombardiro");
    }

    public void setTexture(String texture) { this.f_19804_.m_135381_(TEXTURE, texture); }
    public String getTexture() { return this.f_19804_.m_135370_(TEXTURE); }

    public String getSyncedAnimation() { return this.f_19804_.m_135370_(ANIMATION); }
    public void setAnimation(String animation) { this.f_19804_.m_135381_(ANIMATION, animation); }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // --- Flight navigation ---
    protected FlyingPathNavigation createNavigation(Level level) {
        FlyingPathNavigation navigation = new FlyingPathNavigation(this, level);
        navigation.m_26440_(false);
        navigation.m_7008_(true);
        return navigation;
    }

    // --- Goals ---
    @Override
    protected void m_8099_() {
        // Lower numbers run first: the nearest-player target goal comes ahead of the hurt-by goal,
        // and the missile goal sits alone in the other selector at 3.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new SmoothMissileGoal());
    }

    // No fall damage
    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }
    // Never despawns when far from players
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Copies the current yaw from m_146908_ into f_20885_, f_20883_ and m_5616_ every tick, so
        // those stay aligned with the yaw the missile goal steers.
        this.f_20885_ = this.m_146908_();
        this.f_20883_ = this.m_146908_();
        this.m_5616_(this.m_146908_());

        // --- Timed self-destruct ---
        if (!this.m_9236_().f_46443_ && selfDestructTicks >= 0) {
            selfDestructTicks--;
            if (selfDestructTicks <= 0) {
                // Explode and despawn
                this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, Level.ExplosionInteraction.NONE);
                if (this.m_9236_() instanceof ServerLevel sl) {
                    sl.m_8767_(ParticleTypes.f_123813_,
                            this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            1, 0, 0, 0, 0.0);
                }
                this.m_146870_();
            }
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_().m_22268_(Attributes.f_22276_, 25)
                .m_22268_(Attributes.f_22280_, 1)
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22277_, 100)
                .m_22268_(Attributes.f_22278_, 1);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a transition time of 4. The "procedure" controller also registers
        // "attack" as a triggerable animation, so triggerAnim in the goal can start it by name.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        AnimationController<RocketBombardiroEntity> proc = new AnimationController<>(this, "procedure", 4, this::procedurePredicate);
        proc.triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"));
        data.add(proc);
    }

    private PlayState movementPredicate(AnimationState event) {
        // The two predicates split on animationprocedure, so only one controller plays at a time:
        // "empty" loops idle here while procedurePredicate stops.
        if (this.animationprocedure.equals("empty")) {
            return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
        }
        return PlayState.STOP;
    }

    private PlayState procedurePredicate(AnimationState event) {
        if (!this.animationprocedure.equals("empty")) {
            // Plays whatever name animationprocedure holds once via thenPlay; for "attack" this is
            // the same clip the trigger starts.
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public static void init() {}

    @Override
    protected PathNavigation m_6037_(Level level) {
        // Routes the mob's navigation through createNavigation, so it gets the flying navigation
        // with the flags set there.
        return createNavigation(level);
    }

    // --- Smooth Missile logic ---
    private class SmoothMissileGoal extends Goal {
        /**
         * adjustDelay counts ticks until flightDir is re-aimed; starting at 0 makes the first tick
         * with a target aim immediately.
         */
        private int adjustDelay = 0;
        private Vec3 flightDir = Vec3.f_82478_;

        public SmoothMissileGoal() {
            // Claims MOVE and LOOK, so other goals needing those flags cannot run alongside it.
            m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_() { return true; }

        @Override
        public boolean m_8045_() { return true; }

        @Override
        public void m_8037_() {
            RocketBombardiroEntity.this.m_20242_(true);
            LivingEntity target = RocketBombardiroEntity.this.m_5448_();

            // Without a live target it looks for the nearest player within 64.0 via m_45930_ and
            // adopts it if found. It skips steering for this tick, so aiming begins on the next
            // tick.
            if (target == null || !target.m_6084_()) {
                Player p = RocketBombardiroEntity.this.m_9236_().m_45930_(RocketBombardiroEntity.this, 64.0);
                if (p != null) RocketBombardiroEntity.this.m_6710_(p);
                return;
            }

            // Aims at a point raised by 0.3 times target.m_20206_ above the target position, then
            // normalises the offset into a unit direction.
            Vec3 toTarget = target.m_20182_().m_82520_(0, target.m_20206_() * 0.3, 0).m_82546_(RocketBombardiroEntity.this.m_20182_());
            Vec3 desiredDir = toTarget.m_82541_();

            // The aim is refreshed only when the delay reaches 0 and is then held: one refresh
            // plus six decrements gives a new direction every 7 ticks, so between updates the path
            // curves rather than tracking the target exactly.
            if (adjustDelay > 0) {
                adjustDelay--;
            } else {
                flightDir = desiredDir;
                adjustDelay = 6;
            }

            // Keeps 0.9 of the current motion and adds 0.4 along flightDir. From rest along a
            // fixed direction the speed goes 0.4, 0.76, 1.084 and would settle near 4.0, where
            // 0.9v + 0.4 = v, so the 3.0 cap below is what actually limits it.
            Vec3 vel = RocketBombardiroEntity.this.m_20184_().m_82490_(0.9).m_82549_(flightDir.m_82490_(0.4));
            if (vel.m_82553_() > 3.0) vel = vel.m_82541_().m_82490_(3.0);

            RocketBombardiroEntity.this.m_20256_(vel);
            updateRotation(vel);

            if (!RocketBombardiroEntity.this.m_9236_().f_46443_ && RocketBombardiroEntity.this.m_9236_() instanceof ServerLevel serverLevel) {
                Vec3 motion = RocketBombardiroEntity.this.m_20184_();
                // The small-motion guard keeps the normalise below from working on a near-zero
                // vector.
                if (motion.m_82556_() > 0.001) {
                    // Places the trail 1.2 behind the mob along the normalised motion, then shifts
                    // each axis by (random - 0.5) * 0.15, which is at most 0.075 either way for a
                    // random value between 0 and 1.
                    Vec3 behind = RocketBombardiroEntity.this.m_20182_().m_82546_(motion.m_82541_().m_82490_(1.2));
                    double offX = behind.f_82479_ + (RocketBombardiroEntity.this.f_19796_.m_188500_() - 0.5) * 0.15;
                    double offY = behind.f_82480_ + (RocketBombardiroEntity.this.f_19796_.m_188500_() - 0.5) * 0.15;
                    double offZ = behind.f_82481_ + (RocketBombardiroEntity.this.f_19796_.m_188500_() - 0.5) * 0.15;
                    serverLevel.m_8767_(ParticleTypes.f_123777_, offX, offY, offZ, 2, 0.0, 0.01, 0.0, 0.001);
                }
            }

            // Only player targets can pass this check, so a mob picked by HurtByTargetGoal is
            // chased but never sets off the contact explosion.
            if (collidesWithPlayer(target)) triggerAttack();
        }

        private void updateRotation(Vec3 vel) {
            // Skips very slow motion, where the direction has no clear meaning and the normalise
            // used for pitch would be unstable.
            if (vel.m_82556_() > 1e-4) {
                // Yaw is atan2(-x, z) in degrees, so motion along +z gives 0 and motion along +x
                // gives -90. Pitch is minus the arcsine of the normalised y, so motion straight up
                // gives -90.
                float yaw = (float) (Math.atan2(-vel.f_82479_, vel.f_82481_) * (180 / Math.PI));
                float pitch = (float) (-Math.asin(vel.m_82541_().f_82480_) * (180 / Math.PI));
                // Both angles go through Mth.m_14148_ with 5.0 against the current yaw and pitch.
                // The results then replace yaw and pitch and the fields m_8107_ also keeps
                // aligned.
                float newYaw = Mth.m_14148_(RocketBombardiroEntity.this.m_146908_(), yaw, 5.0f);
                float newPitch = Mth.m_14148_(RocketBombardiroEntity.this.m_146909_(), pitch, 5.0f);
                RocketBombardiroEntity.this.m_146922_(newYaw);
                RocketBombardiroEntity.this.m_146926_(newPitch);
                RocketBombardiroEntity.this.f_20883_ = newYaw;
                RocketBombardiroEntity.this.f_20885_ = newYaw;
                RocketBombardiroEntity.this.m_5616_(newYaw);
                RocketBombardiroEntity.this.m_146926_(newPitch);
            }
        }

        private boolean collidesWithPlayer(LivingEntity tgt) {
            if (!(tgt instanceof Player)) return false;

            double dx = Math.abs(RocketBombardiroEntity.this.m_20185_() - tgt.m_20185_());
            double dz = Math.abs(RocketBombardiroEntity.this.m_20189_() - tgt.m_20189_());
            // The centres must be within 0.75 horizontally; for example, dx 0.6 and dz 0.45 give
            // exactly 0.75 and count as a hit.
            boolean horizontalHit = Math.hypot(dx, dz) <= 0.75;

            double myMinY = RocketBombardiroEntity.this.m_20191_().f_82289_;
            double myMaxY = RocketBombardiroEntity.this.m_20191_().f_82292_;
            double tgMinY = tgt.m_20191_().f_82289_;
            double tgMaxY = tgt.m_20191_().f_82292_;

            // Requires strict overlap of the two boxes' vertical ranges, so boxes that only touch
            // at an edge do not count.
            boolean verticalOverlap = myMaxY > tgMinY && tgMaxY > myMinY;

            return horizontalHit && verticalOverlap;
        }

        private void triggerAttack() {
            // Sets the key and fires the "attack" trigger only the first time; the explosion call
            // below runs either way.
            if (!RocketBombardiroEntity.this.animationprocedure.equals("attack")) {
                RocketBombardiroEntity.this.animationprocedure = "attack";
                RocketBombardiroEntity.this.triggerAnim("procedure", "attack");
            }
            explodeNow();
        }

        private void explodeNow() {
            // Acts only when f_46443_ is false, matching the timed path. The contact explosion
            // uses EXPLOSION_POWER, 1.0, which is half the timed one.
            if (RocketBombardiroEntity.this.m_9236_().f_46443_) return;
            RocketBombardiroEntity.this.m_9236_().m_254849_(RocketBombardiroEntity.this,
                    RocketBombardiroEntity.this.m_20185_(),
                    RocketBombardiroEntity.this.m_20186_(),
                    RocketBombardiroEntity.this.m_20189_(),
                    EXPLOSION_POWER,
                    Level.ExplosionInteraction.NONE);
            RocketBombardiroEntity.this.m_146870_();
        }
    }
}
