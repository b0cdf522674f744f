/*
 * A hostile melee mob that grabs a target, holds and bites it, then flings it away. It also roars
 * to spawn minions, makes step sounds, and sends camera-shake packets to nearby players. The
 * per-tick method m_8107_ drives the attack and roar state machines, timed against the level's
 * game time stored in the tick fields. The goal's startAttack and startRoar set a pending
 * animation name that procedurePredicate consumes. Shake travels from triggerScreenShake over
 * CHANNEL as a ShakePacket to the client-side manager, which offsets camera yaw and pitch.
 */
package net.mcreator.brainrotprotocol.entity;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CyborgtralalerotralalaEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CyborgtralalerotralalaEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CyborgtralalerotralalaEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CyborgtralalerotralalaEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * One cache per instance, returned by getAnimatableInstanceCache for the animation library.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Grab state: set together by startAttack, cleared together when the target dies or is thrown.
	 */
	private boolean attackInProgress = false;
	private long attackStartTick = -1;
	private LivingEntity grabbedTarget = null;
	private boolean isRoaring = false;
	private long roarStartTick = -1;
	/**
	 * The roar lasts 40 ticks and minions appear at tick 15. The 300-tick cooldown is counted from
	 * when the roar ends, because lastRoarTime is set then.
	 */
	private static final int ROAR_ANIM_TICKS = 40;
	private static final int ROAR_SPAWN_DELAY = 15;
	private static final int ROAR_COOLDOWN = 300;
	private long lastRoarTime = 0;
	private static final int MAX_MINIONS = 5;
	private static final double SPAWN_RADIUS = 4.5;
	/**
	 * The hold window runs from elapsed 10 to 30 inclusive, with a bite every 5 ticks: 10, 15, 20,
	 * 25 and 30 give five hits of 1 each.
	 */
	private static final int ATTACK_DURATION_TICKS = 30;
	private static final int DAMAGE_INTERVAL = 5;
	private static final float DAMAGE_PER_TICK = 1f;
	private static final int ATTACK_DELAY_TICKS = 10;
	/**
	 * Counted from the grab start, so a grab at tick 1000 ends with a throw at 1031 and the next
	 * grab may begin at 1040.
	 */
	private static final int ATTACK_COOLDOWN_TICKS = 40;
	private int stepCooldown = 0;
	private static final int STEP_DELAY_TICKS = 10;
	private long nextAllowedAttackTime = 0;
	/**
	 * Pending animation name. "empty" means nothing is queued; procedurePredicate plays any other
	 * value once, then resets it to "empty".
	 */
	public String animationprocedure = "empty";
	private String prevAnim = "empty";
	private static final String NET_PROTOCOL = "1";
	private static final ResourceLocation NET_ID = new ResourceLocation("brainrotprotocol", "shake_tralalerotralala");
	/**
	 * The channel accepts peers only if both client and server report the protocol string "1".
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(NET_ID, () -> NET_PROTOCOL, NET_PROTOCOL::equals,
			NET_PROTOCOL::equals);
	/**
	 * Static guard so the shake message is registered only once, on the first constructed
	 * instance.
	 */
	private static boolean NETWORK_REGISTERED = false;
	private static final double SHAKE_RADIUS = 16.0;
	private static final float SHAKE_INTENSITY_STEP = 0.5f;
	private static final float SHAKE_INTENSITY_BITE = 4.5f;
	private static final float SHAKE_INTENSITY_ROAR = 2.5f;
	private static final int SHAKE_DURATION_STEP = 25;
	private static final int SHAKE_DURATION_BITE = 80;
	private static final int SHAKE_DURATION_ROAR = 40;

	public static class ShakePacket {
		public final float intensity;
		public final int durationTicks;

		public ShakePacket(float intensity, int durationTicks) {
			this.intensity = intensity;
			this.durationTicks = durationTicks;
		}

		/**
		 * Field order is the wire format: decode must read the float, then the int, in the same
		 * order encode writes them.
		 */
		public static void encode(ShakePacket pkt, FriendlyByteBuf buf) {
			buf.writeFloat(pkt.intensity);
			buf.m_130130_(pkt.durationTicks);
		}

		public static ShakePacket decode(FriendlyByteBuf buf) {
			return new ShakePacket(buf.readFloat(), buf.m_130242_());
		}

		/**
		 * The shake is deferred with enqueueWork to the receiving side's main thread instead of
		 * running on the network thread.
		 */
		public static void handle(ShakePacket pkt, Supplier<NetworkEvent.Context> ctx) {
			NetworkEvent.Context c = ctx.get();
			c.enqueueWork(
					() -> ClientShakeManagerTralalerotralala.trigger(pkt.intensity, pkt.durationTicks));
			c.setPacketHandled(true);
		}
	}

	@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class ClientShakeManagerTralalerotralala {
		private static int ticksLeft = 0;
		private static float baseIntensity = 0f;

		/**
		 * Merges overlapping shakes by taking the maximum of each value. An active bite at 4.5 for
		 * 80 ticks is not weakened or shortened by a later step at 0.5 for 25.
		 */
		public static void trigger(float intensity, int durationTicks) {
			baseIntensity = Math.max(baseIntensity, intensity);
			ticksLeft = Math.max(ticksLeft, durationTicks);
		}

		@SubscribeEvent
		public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles e) {
			if (ticksLeft <= 0 || baseIntensity <= 0f)
				return;
			// Intensity fades out as the remaining ticks run down
			float total = (float) ticksLeft + baseIntensity;
			// For example, base 4.5 with 80 ticks left gives 4.5*80/84.5 ≈ 4.26, and with 1 tick
			// left gives 4.5/5.5 ≈ 0.82.
			float intensity = baseIntensity * ((float) ticksLeft / total);
			// The fractional second from nanoTime varies the noise between frames within a tick;
			// the ticksLeft term shifts the phase each tick.
			double time = (System.nanoTime() % 1_000_000_000L) / 1e9;
			double yawNoise = Math.sin((ticksLeft * 13.2) + time * 40.11);
			double pitchNoise = Math.cos((ticksLeft * 10.7) + time * 33.77);
			e.setYaw(e.getYaw() + (float) (yawNoise * 3.5 * intensity));
			e.setPitch(e.getPitch() + (float) (pitchNoise * 2.6f * intensity));
		}

		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent e) {
			// Counting only in the END phase makes the countdown one step per client tick.
			if (e.phase != TickEvent.Phase.END || ticksLeft <= 0)
				return;
			ticksLeft--;
			// Clearing the base when time runs out keeps a stale maximum from overriding the next,
			// weaker shake in trigger.
			if (ticksLeft <= 0)
				baseIntensity = 0f;
		}
	}

	private static void ensureNetworkRegistered() {
		if (!NETWORK_REGISTERED) {
			CHANNEL.registerMessage(0, ShakePacket.class, ShakePacket::encode, ShakePacket::decode, ShakePacket::handle);
			NETWORK_REGISTERED = true;
		}
	}

	public CyborgtralalerotralalaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrainrotprotocolModEntities.CYBORGTRALALEROTRALALA.get(), world);
	}

	public CyborgtralalerotralalaEntity(EntityType<CyborgtralalerotralalaEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.6f);
		this.m_21530_();
		// The channel must be registered before triggerScreenShake can send anything.
		ensureNetworkRegistered();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "cyborgtralalerotralala");
	}

	public static void init() {
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		// Only ServerPlayer instances are chosen as targets; the lower number is the
		// higher-priority goal.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, ServerPlayer.class, false, false));
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Compared against distToEnemySqr, so 25 means a reach of 5 blocks.
				return 25.0;
			}

			@Override
			protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
				long now = CyborgtralalerotralalaEntity.this.m_9236_().m_46467_();
				if (distToEnemySqr <= this.m_6639_(enemy) && !CyborgtralalerotralalaEntity.this.attackInProgress
						&& now >= CyborgtralalerotralalaEntity.this.nextAllowedAttackTime) {
					startAttack(enemy, now);
				}
			}

			// Sets both the pending name and the triggerable "attack" animation, plays the sound,
			// and sends the strong bite shake.
			private void startAttack(LivingEntity enemy, long now) {
				CyborgtralalerotralalaEntity.this.attackInProgress = true;
				CyborgtralalerotralalaEntity.this.attackStartTick = now;
				CyborgtralalerotralalaEntity.this.grabbedTarget = enemy;
				CyborgtralalerotralalaEntity.this.animationprocedure = "attack";
				CyborgtralalerotralalaEntity.this.triggerAnim("procedure", "attack");
				CyborgtralalerotralalaEntity.this.m_5496_(
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:attack_tralalerotralala")), 1, 1);
				if (CyborgtralalerotralalaEntity.this.m_9236_() instanceof ServerLevel sl)
					CyborgtralalerotralalaEntity.this.triggerScreenShake(sl, SHAKE_INTENSITY_BITE, SHAKE_DURATION_BITE);
				CyborgtralalerotralalaEntity.this.nextAllowedAttackTime = now + ATTACK_COOLDOWN_TICKS;
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// The roar and grab logic run only when the level flag f_46443_ is false. The step logic
		// below runs regardless, but shakes are sent only from a ServerLevel.
		long now = this.m_9236_().m_46467_();
		if (!this.m_9236_().f_46443_) {
			// startRoar records now, so handleRoar in the same tick sees elapsed 0.
			if (canDoRoar(now)) {
				startRoar(now);
			}
			if (isRoaring) {
				handleRoar(now);
			}
		}
		// Ends the attack when the grabbed target is gone
		if (!this.m_9236_().f_46443_ && attackInProgress && (grabbedTarget == null || !grabbedTarget.m_6084_())) {
			attackInProgress = false;
			grabbedTarget = null;
		}
		// Roaring pauses the grab while elapsed keeps counting. If the roar outlasts the hold
		// window, the target is thrown on the first non-roaring tick.
		if (!this.m_9236_().f_46443_ && attackInProgress && grabbedTarget != null && grabbedTarget.m_6084_() && !isRoaring) {
			long elapsed = now - attackStartTick;
			// Holds the target at the head, shaking it and biting at intervals
			if (elapsed >= ATTACK_DELAY_TICKS && elapsed <= ATTACK_DURATION_TICKS) {
				Vec3 headPos = getHeadApproxPos();
				// The sideways offset stays within ±0.5; at elapsed 10, sin(6)*0.5 ≈ -0.14.
				double shake = Math.sin(elapsed * 0.6) * 0.5;
				grabbedTarget.m_6021_(headPos.f_82479_ + shake, headPos.f_82480_, headPos.f_82481_);
				if (elapsed % DAMAGE_INTERVAL == 0) {
					grabbedTarget.m_6469_(this.m_269291_().m_269333_(this), DAMAGE_PER_TICK);
				}
				if (this.m_9236_() instanceof ServerLevel sl) {
					sl.m_8767_(new DustParticleOptions(new Vector3f(0.8f, 0.0f, 0.0f), 1.5f), grabbedTarget.m_20185_(),
							grabbedTarget.m_20186_() + 0.1, grabbedTarget.m_20189_(), 5, 0.2, 0.1, 0.2, 0.02);
				}
			}
			// Throws the target away horizontally with a small upward push
			if (elapsed > ATTACK_DURATION_TICKS) {
				if (grabbedTarget != null && grabbedTarget.m_6084_()) {
					Vec3 dir = grabbedTarget.m_20182_().m_82546_(this.m_20182_());
					// Uses horizontal length only; the 0.001 floor avoids division by zero when
					// the target is straight above. For dir (3, y, 4), len is 5, so n is (0.6, 0,
					// 0.8) and 0.5 is added upward.
					double len = Math.max(0.001, Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_));
					Vec3 n = new Vec3(dir.f_82479_ / len, 0, dir.f_82481_ / len);
					Vec3 vel = grabbedTarget.m_20184_().m_82549_(n.m_82490_(1.0)).m_82520_(0, 0.5, 0);
					grabbedTarget.m_20256_(vel);
					grabbedTarget.f_19864_ = true;
					// Players get the new velocity in an explicit motion packet sent to their
					// connection.
					if (grabbedTarget instanceof ServerPlayer sp)
						sp.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(grabbedTarget));
				}
				attackInProgress = false;
				grabbedTarget = null;
			}
		}
		// Limits step sound and shake to once per 10 ticks, and none while roaring.
		if (stepCooldown > 0)
			stepCooldown--;
		if (this.m_20096_() && !this.m_21224_() && this.m_20184_().m_165925_() > 0.001
				&& stepCooldown <= 0 && !isRoaring) {
			this.m_9236_().m_5594_(null, this.m_20183_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:step_tralalerotralala")), SoundSource.HOSTILE,
					0.5f, 1f);
			if (this.m_9236_() instanceof ServerLevel sl) {
				triggerScreenShake(sl, SHAKE_INTENSITY_STEP, SHAKE_DURATION_STEP);
			}
			stepCooldown = STEP_DELAY_TICKS;
		}
	}

	/**
	 * Returns false outside a ServerLevel. The minion check looks for CYBORGTRALALERITO entities
	 * in the bounding box grown by 12 blocks.
	 */
	private boolean canDoRoar(long now) {
		if (isRoaring)
			return false;
		if (now - lastRoarTime < ROAR_COOLDOWN)
			return false;
		// Only roars when none of its minions are nearby
		if (this.m_9236_() instanceof ServerLevel sl) {
			List<Mob> minions = sl.m_6443_(Mob.class, this.m_20191_().m_82400_(12.0),
					e -> e.m_6095_() == BrainrotprotocolModEntities.CYBORGTRALALERITO.get());
			return minions.isEmpty();
		}
		return false;
	}

	private void startRoar(long now) {
		isRoaring = true;
		roarStartTick = now;
		animationprocedure = "roar";
		this.triggerAnim("procedure", "roar");
		this.m_5496_(
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brainrotprotocol:roar_tralalerotralala")),
				1.2f, 1f);
		if (this.m_9236_() instanceof ServerLevel sl) {
			triggerScreenShake(sl, SHAKE_INTENSITY_ROAR, SHAKE_DURATION_ROAR);
		}
	}

	private void handleRoar(long now) {
		long elapsed = now - roarStartTick;
		// Exact equality fires the spawn once, since handleRoar runs every tick from elapsed 0
		// onward.
		if (elapsed == ROAR_SPAWN_DELAY && this.m_9236_() instanceof ServerLevel sl) {
			spawnMinions(sl);
		}
		// Ending at 40 and stamping lastRoarTime here puts the next possible roar at least 340
		// ticks after this one started.
		if (elapsed >= ROAR_ANIM_TICKS) {
			isRoaring = false;
			lastRoarTime = now;
		}
	}

	private void spawnMinions(ServerLevel sl) {
		RandomSource rand = sl.m_213780_();
		// Five minions at independent random angles on a 4.5-block circle at the mob's own height,
		// so spawn points can coincide. Angle π/2 gives dx 0 and dz 4.5.
		for (int i = 0; i < MAX_MINIONS; i++) {
			double angle = rand.m_188500_() * Math.PI * 2.0;
			double dx = Math.cos(angle) * SPAWN_RADIUS;
			double dz = Math.sin(angle) * SPAWN_RADIUS;
			CyborgtralaleritoEntity mini = new CyborgtralaleritoEntity(BrainrotprotocolModEntities.CYBORGTRALALERITO.get(), sl);
			mini.m_7678_(this.m_20185_() + dx, this.m_20186_(), this.m_20189_() + dz, rand.m_188501_() * 360f, 0f);
			sl.m_7967_(mini);
			sl.m_8767_(new DustParticleOptions(new Vector3f(0.9f, 0.1f, 0.1f), 1.5f), mini.m_20185_(), mini.m_20186_() + 1.0,
					mini.m_20189_(), 10, 0.2, 0.3, 0.2, 0.05);
		}
	}

	private Vec3 getHeadApproxPos() {
		// Normalized look vector: the point is 1.2 blocks ahead along its horizontal parts and 0.5
		// above the feet.
		Vec3 look = this.m_20154_().m_82541_();
		return new Vec3(this.m_20185_() + look.f_82479_ * 1.2, this.m_20186_() + 0.5, this.m_20189_() + look.f_82481_ * 1.2);
	}

	private void triggerScreenShake(ServerLevel sl, float intensity, int duration) {
		// The box grows 16 horizontally and 5 vertically; the distance test then trims it to a
		// 16-block sphere.
		List<ServerPlayer> players = sl.m_45976_(ServerPlayer.class,
				this.m_20191_().m_82377_(SHAKE_RADIUS, 5, SHAKE_RADIUS));
		for (ServerPlayer p : players) {
			double dist = this.m_20270_(p);
			if (dist <= SHAKE_RADIUS) {
				// Weaker shake further away, never below 15%
				float falloff = (float) Math.max(0.15, 1.0 - (dist / SHAKE_RADIUS));
				CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new ShakePacket(intensity * falloff, duration));
			}
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's default attribute set and overrides six values.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 1000);
		builder = builder.m_22268_(Attributes.f_22278_, 155);
		builder = builder.m_22268_(Attributes.f_22282_, 5);
		return builder;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		// The triggerable names "attack" and "roar" must match the triggerAnim calls in
		// startAttack and startRoar.
		AnimationController<CyborgtralalerotralalaEntity> proc = new AnimationController<>(this, "procedure", 4,
				this::procedurePredicate);
		proc.triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"));
		proc.triggerableAnim("roar", RawAnimation.begin().thenPlay("roar"));
		data.add(proc);
	}

	private PlayState movementPredicate(AnimationState<?> event) {
		// Walk and idle loop only with nothing pending and no roar, so procedure animations are
		// not overlaid.
		if (this.animationprocedure.equals("empty")) {
			if (isRoaring)
				return PlayState.STOP;
			if (event.isMoving()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState<?> event) {
		// Restarts only when the pending name changes or the controller has stopped. Repeating the
		// previous animation therefore waits until it finishes playing.
		if (!(this.animationprocedure.equals("empty")) && (event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!this.animationprocedure.equals(prevAnim)))) {
			event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			prevAnim = this.animationprocedure;
			this.animationprocedure = "empty";
		}
		return PlayState.CONTINUE;
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (isRoaring)
			return false;
		if (source.m_7640_() instanceof AbstractArrow)
			return false;
		if (source.m_276093_(DamageTypes.f_268631_))
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		return super.m_6469_(source, amount);
	}
}
