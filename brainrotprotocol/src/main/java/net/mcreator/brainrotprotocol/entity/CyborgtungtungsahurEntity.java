/*
 * Defines a mob whose server-side update runs a state machine. It waits hidden, materializes,
 * drops from 15 blocks up and lands with an impact. It then fights with windup-delayed melee
 * swings and a "mental" move that spawns decoys, and below a quarter of max health it enters a
 * final phase that hits everything nearby every 8 ticks while breaking blocks. Every deadline is a
 * tick value compared against the level's time, and the string animationprocedure serves as both
 * the phase marker read by the GeckoLib predicates and the name that triggerAnim plays. Heavy hits
 * send a ShakePacket over a dedicated channel to nearby players, and ClientShakeManager turns it
 * into a fading camera wobble. Damage is filtered by phase: nothing lands during the spawn
 * sequence, the final phase accepts only arrows and thrown potions, and the other phases reject
 * those along with several damage types.
 */
package net.mcreator.brainrotprotocol.entity;

import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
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

public class CyborgtungtungsahurEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced data keys whose defaults are registered in m_8097_; TEXTURE holds the skin name,
	 * which stays "nothing" until the materialize step switches it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(CyborgtungtungsahurEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(CyborgtungtungsahurEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(CyborgtungtungsahurEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Name of the running procedure animation, or "empty" when none; the movement predicate stops
	 * while it holds anything else, and the procedure predicate passes it as an animation name to
	 * play.
	 */
	public String animationprocedure = "empty";
	private static final float ATTACK_DAMAGE = 15.0f;
	private static final float ATTACK2_DAMAGE = 25.0f;
	private static final int ATTACK_WINDUP_TICKS = 12;
	private static final int ATTACK2_WINDUP_TICKS = 20;
	private static final int COOLDOWN_TICKS = 40;
	private static final double ATTACK1_BOX = 2.5;
	private static final double ATTACK2_BOX = 4.0;
	/**
	 * Tick before which no new swing may start, set to the start tick plus COOLDOWN_TICKS; an
	 * attack2 started at tick 500 lands at 520 and the next swing may start at 540.
	 */
	private long nextAttackTime = 0;
	/**
	 * Tick when the pending swing deals damage, or -1 when nothing is pending; a new swing can
	 * only start while this is negative.
	 */
	private long scheduledHitTick = -1;
	/**
	 * Selects attack2's larger box, damage and knockback when the pending hit resolves; it is set
	 * together with scheduledHitTick.
	 */
	private boolean attack2Active = false;
	/**
	 * While true, the normal branch of m_8107_ stops navigation and zeroes velocity on each call;
	 * the spawn sequence, a swing windup and the mental move set it, and each clears it when it
	 * ends.
	 */
	private boolean lockedMovement = false;
	/**
	 * Ticks until the next footstep sound may play, shared by the normal and final-phase step
	 * sounds.
	 */
	private int stepCooldown = 0;
	private static final int STEP_DELAY_TICKS = 20;
	private static final String NET_PROTOCOL = "1";
	private static final ResourceLocation NET_ID = new ResourceLocation("brainrotprotocol", "shake");
	/**
	 * The version supplier and both acceptors all compare against NET_PROTOCOL, so the two sides
	 * connect only when both report "1".
	 */
	private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(NET_ID, () -> NET_PROTOCOL, v -> NET_PROTOCOL.equals(v),
			v -> NET_PROTOCOL.equals(v));
	/**
	 * Static guard so the shake message is registered once per class load, even though every
	 * constructor call asks for it.
	 */
	private static boolean NETWORK_REGISTERED = false;
	private static final double SHAKE_RADIUS = 16.0;
	private static final float SHAKE_INTENSITY = 2.5f;
	private static final int SHAKE_DURATION = 60;
	/**
	 * Set when health first falls to a quarter of max; while it is set, m_8107_ runs only the area
	 * hits and step sounds, and the flag is stored in the save data.
	 */
	private boolean finalPhase = false;
	/**
	 * Tick of the next final-phase area hit, advanced by FINAL_HIT_INTERVAL after each hit.
	 */
	private long nextFinalHitTick = 0;
	private static final int FINAL_HIT_INTERVAL = 8;
	private static final float FINAL_ATTACK_DAMAGE = 30.0f;
	private static final double FINAL_ATTACK_RADIUS = 4.0;
	private static final int FINAL_PRE_KNOCK_RADIUS = 7;
	private static final int FINAL_PRE_RING_POINTS = 48;
	private static final int MENTAL_WINDUP_TICKS = 15;
	private static final int MENTAL_TOTAL_TICKS = 50;
	private static final int MENTAL_COOLDOWN_TICKS = 120;
	private static final double MENTAL_MIN_DIST_SQ = 10.0 * 10.0;
	/**
	 * Mental move timing: start and end ticks of the current move and the earliest tick a new one
	 * may begin. The 120-tick cooldown counts from the start, so it outlasts the 50-tick move.
	 */
	private long mentalStartTick = -1;
	private long mentalEndTick = -1;
	private long nextMentalAllowed = 0;
	/**
	 * Guards the single decoy spawn per mental move.
	 */
	private boolean spawnedFakes = false;
	private boolean mentalActive = false;
	/**
	 * spawnInit marks that the hidden wait has been set up, waitingMaterialize covers the hidden
	 * wait, and isSpawning covers the drop until landing plus SPAWN_DURATION_TICKS.
	 */
	private boolean spawnInit = false;
	private boolean waitingMaterialize = true;
	private long materializeTick = 0;
	private boolean isSpawning = false;
	private boolean spawnImpacted = false;
	private long spawnStartTick = 0;
	private static final int SPAWN_DURATION_TICKS = 48;

	/**
	 * Message carrying a shake strength and duration; encode writes the float and then the int via
	 * m_130130_, and decode must read them back in that order, with m_130242_ for the int.
	 */
	public static class ShakePacket {
		public final float intensity;
		public final int durationTicks;

		public ShakePacket(float intensity, int durationTicks) {
			this.intensity = intensity;
			this.durationTicks = durationTicks;
		}

		public static void encode(ShakePacket pkt, FriendlyByteBuf buf) {
			buf.writeFloat(pkt.intensity);
			buf.m_130130_(pkt.durationTicks);
		}

		public static ShakePacket decode(FriendlyByteBuf buf) {
			return new ShakePacket(buf.readFloat(), buf.m_130242_());
		}

		/**
		 * Runs the trigger through the context's work queue rather than inline, then marks the
		 * packet handled.
		 */
		public static void handle(ShakePacket pkt, Supplier<NetworkEvent.Context> ctx) {
			NetworkEvent.Context context = ctx.get();
			context.enqueueWork(() -> ClientShakeManager.trigger(pkt.intensity, pkt.durationTicks));
			context.setPacketHandled(true);
		}
	}

	/**
	 * Client-only holder of one shared shake state: ShakePacket feeds it, client ticks drain it,
	 * and camera-angle events read it on every camera update.
	 */
	@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
	public static class ClientShakeManager {
		private static int ticksLeft = 0;
		private static float baseIntensity = 0.0f;

		/**
		 * Merges with any running shake by keeping the larger strength and the longer time. A
		 * 2.5/60 shake followed by a 4.0/80 one gives 4.0 for 80 ticks, and a weaker later shake
		 * never shortens a running one.
		 */
		public static void trigger(float intensity, int durationTicks) {
			baseIntensity = Math.max(baseIntensity, intensity);
			ticksLeft = Math.max(ticksLeft, durationTicks);
		}

		@SubscribeEvent
		public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
			if (ticksLeft <= 0 || baseIntensity <= 0.0f) {
				return;
			}
			// Shake fades out as the remaining ticks run down
			float t = (float) ticksLeft / (float) (ticksLeft + baseIntensity);
			float intensity = baseIntensity * t;
			// Fraction of the current second taken from the nanosecond clock, so the noise varies
			// within a tick; each axis uses different rates to stay out of step, with peaks of
			// 3.2, 2.6 and 4.0 times the strength.
			double time = (System.nanoTime() % 1_000_000_000L) / 1_000_000_000.0D;
			double yawNoise = Math.sin((ticksLeft * 12.73) + (time * 37.11));
			double pitchNoise = Math.cos((ticksLeft * 9.42) + (time * 29.77));
			double rollNoise = Math.sin((ticksLeft * 15.88) + (time * 41.33));
			event.setYaw(event.getYaw() + (float) (yawNoise * 3.2f * intensity));
			event.setPitch(event.getPitch() + (float) (pitchNoise * 2.6f * intensity));
			event.setRoll(event.getRoll() + (float) (rollNoise * 4.0f * intensity));
		}

		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Counts down once per client tick, at END only, so a 60-tick packet lasts 60 ticks;
			// the strength is cleared at zero so that the next trigger's max starts fresh.
			if (event.phase != TickEvent.Phase.END || ticksLeft <= 0) {
				return;
			}
			ticksLeft -= 1;
			if (ticksLeft <= 0) {
				baseIntensity = 0.0f;
			}
		}
	}

	/**
	 * Called from the constructor, so the channel has its message registered before any instance
	 * sends a shake.
	 */
	private static void ensureNetworkRegistered() {
		if (!NETWORK_REGISTERED) {
			CHANNEL.registerMessage(0, ShakePacket.class, ShakePacket::encode, ShakePacket::decode, ShakePacket::handle);
			NETWORK_REGISTERED = true;
		}
	}

	/**
	 * Spawn-packet constructor; it ignores the packet and builds the entity from the registered
	 * type.
	 */
	public CyborgtungtungsahurEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrainrotprotocolModEntities.CYBORGTUNGTUNGSAHUR.get(), world);
	}

	public CyborgtungtungsahurEntity(EntityType<CyborgtungtungsahurEntity> type, Level world) {
		super(type, world);
		// f_21364_ is zeroed and the flag set through m_21557_ is cleared here; the spawn sequence
		// sets it again while hidden and clears it on materialize.
		f_21364_ = 0;
		m_21557_(false);
		this.m_274367_(1.5f);
		this.m_21530_();
		ensureNetworkRegistered();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// TEXTURE starts as "nothing", the value the materialize check waits for before switching
		// the skin.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "nothing");
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("SpawnInit", spawnInit);
		compound.m_128379_("WaitingMaterialize", waitingMaterialize);
		compound.m_128379_("Spawning", isSpawning);
		compound.m_128379_("FinalPhase", finalPhase);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// The texture is only set when its tag is present; the four flags are read
		// unconditionally.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		spawnInit = compound.m_128471_("SpawnInit");
		waitingMaterialize = compound.m_128471_("WaitingMaterialize");
		isSpawning = compound.m_128471_("Spawning");
		finalPhase = compound.m_128471_("FinalPhase");
	}

	@Override
	protected void m_8099_() {
		// Melee chase at speed 1.2, wandering, looking around and floating go on f_21345_, and
		// retaliation targeting goes on f_21346_.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	/**
	 * Keeps a living target. Otherwise, on a ServerLevel, it drops players for which m_7500_ or
	 * m_5833_ is true from a 48-block box and targets the nearest one left; with none left it does
	 * nothing.
	 */
	private void ensurePrimaryTargetPlayer() {
		if (m_5448_() != null && m_5448_().m_6084_()) {
			return;
		}
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		double range = 48.0D;
		List<Player> players = serverLevel.m_45976_(Player.class, m_20191_().m_82377_(range, range, range));
		if (players.isEmpty()) {
			return;
		}
		players.removeIf(p -> p.m_7500_() || p.m_5833_());
		if (players.isEmpty()) {
			return;
		}
		// m_20280_ is the same measure m_8107_ compares against squared distances, so the minimum
		// is the closest player.
		players.stream().min(Comparator.comparingDouble(p -> p.m_20280_(this))).ifPresent(this::m_6710_);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (m_9236_().f_46443_) {
			return;
		}
		// Level time, used as the tick clock for every deadline below.
		long now = m_9236_().m_46467_();
		// Spawn sequence: hidden wait, materialize, drop from above, then land
		if (!spawnInit) {
			spawnInit = true;
			waitingMaterialize = true;
			// The first call hides the mob and schedules materialization 40 ticks later; starting
			// from now = 1000, the skin appears at 1036 and the drop starts at 1040.
			materializeTick = now + 40;
			m_6842_(true);
			m_21557_(true);
			lockedMovement = true;
			animationprocedure = "empty";
			setTexture("nothing");
		}
		if (waitingMaterialize) {
			// The texture check makes the skin switch, particles and sound happen once, during the
			// last four ticks of the wait.
			if (now >= materializeTick - 4 && getTexture().equals("nothing")) {
				setTexture("cyborgtungtungsahur");
				if (m_9236_() instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ParticleTypes.f_123762_, m_20185_(), m_20186_() + 1.0, m_20189_(), 30, 0.6, 0.5, 0.6, 0.02);
					serverLevel.m_8767_(new DustParticleOptions(new Vector3f(0.0f, 1.0f, 0.4f), 1.6f), m_20185_(), m_20186_() + 1.0, m_20189_(), 25, 0.5,
							0.4, 0.5, 0.01);
					serverLevel.m_8767_(ParticleTypes.f_123747_, m_20185_(), m_20186_() + 1.2, m_20189_(), 3, 0, 0, 0, 0.0);
					playSoundGlobal("minecraft:entity.evoker.prepare_summon", 1.0f, 0.9f);
				}
			}
			if (now >= materializeTick) {
				waitingMaterialize = false;
				isSpawning = true;
				spawnImpacted = false;
				spawnStartTick = now;
				m_6842_(false);
				m_21557_(false);
				animationprocedure = "spawn";
				triggerAnim("procedure", "spawn");
				// Lifts the mob 15 blocks so the spawn phase can wait for it to land.
				this.m_6021_(m_20185_(), m_20186_() + 15.0, m_20189_());
			}
			return;
		}
		if (isSpawning) {
			ensurePrimaryTargetPlayer();
			// Landing effects fire on the first grounded call only.
			if (!spawnImpacted && this.m_20096_()) {
				spawnImpacted = true;
				triggerStrongLandingEffects();
			}
			// Ends only when 48 ticks have passed and the mob has landed. A start at 1040 with a
			// landing at 1055 ends at 1088, while a landing at 1100 ends on that same call.
			if (now >= spawnStartTick + SPAWN_DURATION_TICKS && spawnImpacted) {
				isSpawning = false;
				animationprocedure = "empty";
				lockedMovement = false;
				playSoundGlobal("brainrotprotocol:spawntungtungsahur", 1.2f, 1.0f);
			}
			return;
		}
		// The target is read before the search below, so a player chosen during this call is used
		// from the next call onward.
		LivingEntity target = this.m_5448_();
		ensurePrimaryTargetPlayer();
		// Enters the final phase once health is at or below a quarter of max, e.g. 75 when
		// m_21233_ is 300; the flag keeps this block from re-running.
		if (!finalPhase && this.m_21223_() <= this.m_21233_() * 0.25f) {
			finalPhase = true;
			animationprocedure = "attack_final";
			triggerAnim("procedure", "attack_final");
			playSoundGlobal("minecraft:entity.lightning_bolt.thunder", 3.0f, 1.0f);
			playSoundGlobal("brainrotprotocol:attack_final_start", 1.0f, 1.0f);
			radialSmokeAndKnockback(FINAL_PRE_RING_POINTS, 0.8, FINAL_PRE_KNOCK_RADIUS, 0.25, 2.0);
			// The first area hit comes one tick later, then one every FINAL_HIT_INTERVAL ticks.
			nextFinalHitTick = now + 1;
		}
		if (finalPhase) {
			if (now >= nextFinalHitTick) {
				performFinalAttack();
				breakBlocksInFront();
				nextFinalHitTick = now + FINAL_HIT_INTERVAL;
			}
			if (stepCooldown > 0) {
				stepCooldown--;
			}
			// Step check: on the ground, m_21224_ false, motion value above 0.002 and no step
			// cooldown left; in this phase it replays the phase-start sound at lower volume.
			if (this.m_20096_() && !this.m_21224_() && this.m_20184_().m_165925_() > 0.002D && stepCooldown <= 0) {
				playSoundGlobal("brainrotprotocol:attack_final_start", 0.8f, 1.0f);
				stepCooldown = STEP_DELAY_TICKS;
			}
			// The final phase skips the movement lock, the mental move and regular swings.
			return;
		}
		if (lockedMovement) {
			this.m_21573_().m_26573_();
			this.m_20256_(Vec3.f_82478_);
		}
		// Starting a mental move uses the whole call; while a move is active, tryStartMentalAttack
		// returns false and the tick handler runs instead.
		if (tryStartMentalAttack(now, target)) {
			return;
		}
		if (mentalActive) {
			handleMentalTick(now);
			return;
		}
		if (stepCooldown > 0) {
			stepCooldown--;
		}
		if (this.m_20096_() && !this.m_21224_() && this.m_20184_().m_165925_() > 0.002D && stepCooldown <= 0) {
			playSoundGlobal("brainrotprotocol:step_tungtungsahur", 0.15f, 1.0f);
			stepCooldown = STEP_DELAY_TICKS;
		}
		// A swing starts only with a living target, the cooldown elapsed, no hit pending, and the
		// target within 4 blocks (squared 16).
		if (target != null && target.m_6084_() && now >= nextAttackTime && scheduledHitTick < 0) {
			double distSq = this.m_20280_(target);
			if (distSq <= (4.0 * 4.0)) {
				// A roll below 0.5 picks the quick attack with a 12-tick windup, otherwise attack2
				// with a 20-tick windup; both lock movement until the hit resolves.
				if (f_19796_.m_188501_() < 0.5f) {
					animationprocedure = "attack";
					triggerAnim("procedure", "attack");
					scheduledHitTick = now + ATTACK_WINDUP_TICKS;
					attack2Active = false;
					playSoundGlobal("brainrotprotocol:attack1_tungtungsahur", 1.0f, 1.0f);
				} else {
					animationprocedure = "attack2";
					triggerAnim("procedure", "attack2");
					scheduledHitTick = now + ATTACK2_WINDUP_TICKS;
					attack2Active = true;
					playSoundGlobal("brainrotprotocol:attack2_tungtungsahur", 1.0f, 1.0f);
				}
				lockedMovement = true;
				nextAttackTime = now + COOLDOWN_TICKS;
			}
		}
		// Resolves the pending hit: attack2's extra effect first, then the damage, which reads
		// attack2Active for box size, damage and knockback.
		if (scheduledHitTick >= 0 && now >= scheduledHitTick) {
			if (attack2Active) {
				performAttack2Effect();
			}
			applyMeleeHit();
			scheduledHitTick = -1;
			lockedMovement = false;
			animationprocedure = "empty";
		}
	}

	/**
	 * Landing impact: 8 smoke rings of 40 points at radii 1 to 8 blocks, two explosion sounds, a
	 * 4.0/80 shake for players within 16 blocks, and floor blocks broken under the mob.
	 */
	private void triggerStrongLandingEffects() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		for (int ring = 1; ring <= 8; ring++) {
			int pts = 40;
			for (int i = 0; i < pts; i++) {
				double angle = (Math.PI * 2) * i / pts;
				double x = m_20185_() + Math.cos(angle) * ring;
				double z = m_20189_() + Math.sin(angle) * ring;
				serverLevel.m_8767_(ParticleTypes.f_123762_, x, m_20186_() + 0.8, z, 2, 0.02, 0.02, 0.02, 0.01);
			}
		}
		playSoundGlobal("minecraft:entity.generic.explode", 4.0f, 0.6f);
		playSoundGlobal("minecraft:entity.generic.explode", 3.0f, 0.5f);
		triggerScreenShake(serverLevel, 4.0f, 80);
		breakFloorCircle(serverLevel, this.m_20183_().m_7495_());
	}

	/**
	 * Breaks a disc on the layer below the mob where the squared offset is at most 16.5, so (4,0)
	 * at 16 is included but (4,1) at 17 and (3,3) at 18 are not; states passing m_60795_, or of
	 * block Blocks.f_50752_, are left in place.
	 */
	private void breakFloorCircle(ServerLevel serverLevel, BlockPos centerBelow) {
		int radius = 4;
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dz = -radius; dz <= radius; dz++) {
				double distSq = dx * dx + dz * dz;
				if (distSq <= radius * radius + 0.5) {
					BlockPos pos = centerBelow.m_7918_(dx, 0, dz);
					BlockState state = serverLevel.m_8055_(pos);
					if (state.m_60795_() || state.m_60734_() == Blocks.f_50752_) {
						continue;
					}
					// Fires level event 2001 with the state's id before removing the block, then
					// sprays that block's particles.
					serverLevel.m_46796_(2001, pos, Block.m_49956_(state));
					serverLevel.m_46961_(pos, false);
					serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), pos.m_123341_() + 0.5, pos.m_123342_() + 0.1, pos.m_123343_() + 0.5, 10,
							0.25, 0.05, 0.25, 0.03);
				}
			}
		}
	}

	/**
	 * Starts the move only when none is active, the cooldown has passed, the target is alive and
	 * at least 10 blocks away (squared 100), and a random roll is at most 0.4; it returns true
	 * only when the move starts.
	 */
	private boolean tryStartMentalAttack(long now, LivingEntity target) {
		if (mentalActive) {
			return false;
		}
		if (now < nextMentalAllowed) {
			return false;
		}
		if (target == null || !target.m_6084_()) {
			return false;
		}
		double distSq = this.m_20280_(target);
		if (distSq < MENTAL_MIN_DIST_SQ) {
			return false;
		}
		if (f_19796_.m_188501_() > 0.4f) {
			return false;
		}
		animationprocedure = "mental";
		triggerAnim("procedure", "mental");
		mentalStartTick = now;
		mentalEndTick = now + MENTAL_TOTAL_TICKS;
		mentalActive = true;
		lockedMovement = true;
		spawnedFakes = false;
		// With a 120-tick cooldown counted from the start and a 50-tick move, the next move may
		// begin 70 ticks after this one ends.
		nextMentalAllowed = now + MENTAL_COOLDOWN_TICKS;
		playSoundGlobal("minecraft:entity.enderman.teleport", 1.2f, 0.8f);
		playSoundGlobal("brainrotprotocol:mental", 1.2f, 1.0f);
		return true;
	}

	private void handleMentalTick(long now) {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		// Particle spread pulses between 0.2 and 1.0 blocks with a period of about 15.7 ticks (2π
		// / 0.4).
		double radius = 0.6 + 0.4 * Math.sin((now - mentalStartTick) * 0.4);
		serverLevel.m_8767_(new DustParticleOptions(new Vector3f(56 / 255f, 229 / 255f, 128 / 255f), 1.4f), m_20185_(), m_20186_() + 1.2, m_20189_(), 8,
				radius, 0.2, radius, 0.0);
		// Pushes nearby living entities outward on every call, skipping the decoys so they stay in
		// place.
		pushEntitiesAround(this, 8.0, 0.7, 0.03, true);
		// Decoys spawn once, 15 ticks into the move; the move ends 50 ticks after it began.
		if (!spawnedFakes && now >= mentalStartTick + MENTAL_WINDUP_TICKS) {
			spawnFakes();
			spawnedFakes = true;
		}
		if (now >= mentalEndTick) {
			animationprocedure = "empty";
			mentalActive = false;
			lockedMovement = false;
			spawnedFakes = false;
		}
	}

	/**
	 * Places 8 plus m_188503_(3) decoys on a ring 4 blocks out plus a random extra, spaced by 2π /
	 * count with random angular jitter, at the mob's own height.
	 */
	private void spawnFakes() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		int count = 8 + f_19796_.m_188503_(3);
		for (int i = 0; i < count; i++) {
			double ang = (Math.PI * 2 / count) * i + f_19796_.m_188500_() * 0.5;
			double rad = 4.0 + f_19796_.m_188500_() * 1.0;
			double sx = m_20185_() + Math.cos(ang) * rad;
			double sz = m_20189_() + Math.sin(ang) * rad;
			double sy = m_20186_();
			// The decoy type is looked up by id for every slot; if it is not registered, or the
			// created entity is not a LivingEntity, the slot is skipped and only the closing
			// particle burst appears.
			var entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("brainrotprotocol", "faketungtungsahur"));
			if (entityType == null) {
				continue;
			}
			Entity spawned = entityType.m_20615_(serverLevel);
			if (spawned instanceof LivingEntity livingEntity) {
				// Each decoy takes the mob's m_146908_ and m_146909_ rotation values.
				livingEntity.m_7678_(sx, sy, sz, this.m_146908_(), this.m_146909_());
				serverLevel.m_7967_(livingEntity);
				serverLevel.m_8767_(new DustParticleOptions(new Vector3f(56 / 255f, 229 / 255f, 128 / 255f), 2.0f), sx, sy + 1.0, sz, 40, 0.6,
						0.4, 0.6, 0.0);
				serverLevel.m_8767_(ParticleTypes.f_123796_, sx, sy + 1.0, sz, 12, 0.4, 0.2, 0.4, 0.02);
			}
		}
		serverLevel.m_8767_(new DustParticleOptions(new Vector3f(56 / 255f, 229 / 255f, 128 / 255f), 1.5f), m_20185_(), m_20186_() + 1.0, m_20189_(), 20,
				0.8, 0.4, 0.8, 0.0);
	}

	/**
	 * Draws maxRadius smoke rings at radii baseRadius × r; the final-phase call with 48, 0.8 and 7
	 * gives radii 0.8 to 5.6 and 336 positions. The push then uses FINAL_PRE_KNOCK_RADIUS and
	 * strength 2.0 × pushScale, which is 4.0 for that call.
	 */
	private void radialSmokeAndKnockback(int points, double baseRadius, int maxRadius, double dy, double pushScale) {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		for (int r = 1; r <= maxRadius; r++) {
			for (int i = 0; i < points; i++) {
				double angle = (Math.PI * 2 * i) / points;
				double x = m_20185_() + Math.cos(angle) * (baseRadius * r);
				double z = m_20189_() + Math.sin(angle) * (baseRadius * r);
				serverLevel.m_8767_(ParticleTypes.f_123762_, x, m_20186_() + 0.8, z, 2, 0.02, 0.02, 0.02, 0.01);
			}
		}
		pushEntitiesAround(this, FINAL_PRE_KNOCK_RADIUS, 2.0 * pushScale, 0.05, false);
	}

	/**
	 * Adds outward horizontal velocity of horizStrength, plus yAdd upward, to every other living
	 * entity in a box grown by radius sideways and by 2 up and down around center.
	 */
	private void pushEntitiesAround(LivingEntity center, double radius, double horizStrength, double yAdd, boolean ignoreFakes) {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		AABB area = center.m_20191_().m_82377_(radius, 2.0, radius);
		List<LivingEntity> victims = serverLevel.m_6443_(LivingEntity.class, area, e -> e != this && e.m_6084_());
		for (LivingEntity v : victims) {
			if (ignoreFakes) {
				ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(v.m_6095_());
				// Decoys are matched by registry namespace and path, so when ignoreFakes is set
				// they are never pushed.
				if (id != null && id.m_135827_().equals("brainrotprotocol") && id.m_135815_().equals("faketungtungsahur")) {
					continue;
				}
			}
			Vec3 dir = v.m_20182_().m_82546_(center.m_20182_());
			// The horizontal length is floored at 0.001 to avoid dividing by zero; an entity at
			// exactly the same x and z gets no sideways push, only yAdd.
			double len = Math.max(0.001, Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_));
			Vec3 horizontal = new Vec3(dir.f_82479_ / len, 0.0, dir.f_82481_ / len);
			Vec3 vel = v.m_20184_().m_82549_(horizontal.m_82490_(horizStrength)).m_82520_(0.0, yAdd, 0.0);
			v.m_20256_(vel);
			v.f_19864_ = true;
		}
	}

	/**
	 * Clears a wall 3 wide and 5 tall one block ahead, along the Direction that m_122366_ picks
	 * from the look's x and z, starting at the mob's block level. It skips the same states as
	 * breakFloorCircle.
	 */
	private void breakBlocksInFront() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		Vec3 look = this.m_20154_().m_82541_();
		Direction facing = Direction.m_122366_(look.f_82479_, 0, look.f_82481_);
		Direction right = facing.m_122427_();
		BlockPos front = this.m_20183_().m_5484_(facing, 1);
		for (int y = 0; y < 5; y++) {
			for (int x = -1; x <= 1; x++) {
				BlockPos pos = front.m_6630_(y).m_5484_(right, x);
				BlockState state = serverLevel.m_8055_(pos);
				if (state.m_60795_() || state.m_60734_() == Blocks.f_50752_) {
					continue;
				}
				serverLevel.m_46796_(2001, pos, Block.m_49956_(state));
				serverLevel.m_46961_(pos, false);
				serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 6, 0.2, 0.2,
						0.2, 0.02);
			}
		}
	}

	private void applyMeleeHit() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		// The hit box reaches ±2.5 blocks horizontally (±4.0 for attack2) and from 1 below to 3
		// above the feet.
		double rangeBox = attack2Active ? ATTACK2_BOX : ATTACK1_BOX;
		Vec3 pos = this.m_20182_();
		AABB box = new AABB(pos.f_82479_ - rangeBox, pos.f_82480_ - 1.0, pos.f_82481_ - rangeBox, pos.f_82479_ + rangeBox, pos.f_82480_ + 3.0, pos.f_82481_ + rangeBox);
		List<LivingEntity> victims = serverLevel.m_6443_(LivingEntity.class, box, e -> e != this && e.m_6084_());
		for (LivingEntity e : victims) {
			Vec3 dirToEntity = e.m_20182_().m_82546_(this.m_20182_()).m_82541_();
			double dot = this.m_20154_().m_82526_(dirToEntity);
			// Skip entities behind the attacker
			if (dot < -0.4) {
				continue;
			}
			// Alive state is captured before the damage, so the kill check below fires only when
			// this hit ended the entity's life.
			boolean aliveBefore = e.m_6084_();
			float dmg = attack2Active ? ATTACK2_DAMAGE : ATTACK_DAMAGE;
			e.m_6469_(this.m_269291_().m_269333_(this), dmg);
			// Then applies m_20254_(3) and adds knockback to the current motion: 2.0 sideways and
			// 0.4 up, or 3.5 and 1.4 for attack2.
			e.m_20254_(3);
			Vec3 hdir = e.m_20182_().m_82546_(this.m_20182_());
			double len = Math.max(0.001, Math.sqrt(hdir.f_82479_ * hdir.f_82479_ + hdir.f_82481_ * hdir.f_82481_));
			Vec3 horizontal = new Vec3(hdir.f_82479_ / len, 0.0, hdir.f_82481_ / len);
			double push = attack2Active ? 3.5 : 2.0;
			double vy = attack2Active ? 1.4 : 0.4;
			Vec3 vel = e.m_20184_().m_82549_(horizontal.m_82490_(push)).m_82520_(0.0, vy, 0.0);
			e.m_20256_(vel);
			e.f_19864_ = true;
			// Killing the current target fully restores health and ends the final phase
			if (aliveBefore && !e.m_6084_() && e == this.m_5448_()) {
				playSoundGlobal("brainrotprotocol:heal", 1.2f, 1.0f);
				this.m_21153_(this.m_21233_());
				finalPhase = false;
				animationprocedure = "empty";
				lockedMovement = false;
			}
		}
	}

	/**
	 * Final-phase area hit: 30 damage to every other living entity within 4 blocks of the bounding
	 * box, with no facing check, a 1.8 sideways and 0.2 upward push, then particles and the
	 * default 2.5/60 shake.
	 */
	private void performFinalAttack() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		AABB area = this.m_20191_().m_82400_(FINAL_ATTACK_RADIUS);
		List<LivingEntity> victims = serverLevel.m_6443_(LivingEntity.class, area, e -> e != this && e.m_6084_());
		for (LivingEntity e : victims) {
			boolean alive = e.m_6084_();
			e.m_6469_(this.m_269291_().m_269333_(this), FINAL_ATTACK_DAMAGE);
			Vec3 hdir = e.m_20182_().m_82546_(this.m_20182_());
			double len = Math.max(0.001, Math.sqrt(hdir.f_82479_ * hdir.f_82479_ + hdir.f_82481_ * hdir.f_82481_));
			Vec3 horizontal = new Vec3(hdir.f_82479_ / len, 0.0, hdir.f_82481_ / len);
			Vec3 vel = e.m_20184_().m_82549_(horizontal.m_82490_(1.8)).m_82520_(0.0, 0.2, 0.0);
			e.m_20256_(vel);
			e.f_19864_ = true;
			// Killing the current target here restores full health and clears the final phase, so
			// the mob returns to normal combat and has to fall to a quarter of max again to
			// re-enter it.
			if (alive && !e.m_6084_() && e == this.m_5448_()) {
				playSoundGlobal("brainrotprotocol:heal", 1.2f, 1.0f);
				this.m_21153_(this.m_21233_());
				finalPhase = false;
				animationprocedure = "empty";
				lockedMovement = false;
			}
		}
		serverLevel.m_8767_(ParticleTypes.f_123813_, m_20185_(), m_20186_() + 1.0, m_20189_(), 8, 1.0, 0.2, 1.0, 0.0);
		triggerScreenShake(serverLevel);
	}

	private void performAttack2Effect() {
		if (!(m_9236_() instanceof ServerLevel serverLevel)) {
			return;
		}
		// The attack2 sound plays a second time at impact, having also played at windup; particles
		// appear 2 units ahead along m_20154_.
		playSoundGlobal("brainrotprotocol:attack2_tungtungsahur", 1.0f, 1.0f);
		serverLevel.m_8767_(ParticleTypes.f_123777_, m_20185_() + this.m_20154_().f_82479_ * 2.0, m_20186_() + 1.0, m_20189_() + this.m_20154_().f_82481_ * 2.0, 10,
				0.2, 0.1, 0.2, 0.01);
		triggerScreenShake(serverLevel);
	}

	/**
	 * Default shake of 2.5 for 60 ticks, sent as one packet to each ServerPlayer within 16 blocks
	 * of the bounding box.
	 */
	private void triggerScreenShake(ServerLevel serverLevel) {
		AABB box = this.m_20191_().m_82400_(SHAKE_RADIUS);
		List<ServerPlayer> players = serverLevel.m_45976_(ServerPlayer.class, box);
		for (ServerPlayer p : players) {
			CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new ShakePacket(SHAKE_INTENSITY, SHAKE_DURATION));
		}
	}

	/**
	 * Same as the default shake but with explicit strength and duration; the landing uses 4.0 for
	 * 80 ticks.
	 */
	private void triggerScreenShake(ServerLevel serverLevel, float intensity, int duration) {
		AABB box = this.m_20191_().m_82400_(SHAKE_RADIUS);
		List<ServerPlayer> players = serverLevel.m_45976_(ServerPlayer.class, box);
		for (ServerPlayer p : players) {
			CHANNEL.send(PacketDistributor.PLAYER.with(() -> p), new ShakePacket(intensity, duration));
		}
	}

	/**
	 * Looks the sound up by id, so an unregistered id plays nothing. On a ServerLevel it plays at
	 * the mob's block position with a null player argument; otherwise it plays through m_5496_ on
	 * the entity.
	 */
	private void playSoundGlobal(String soundName, float vol, float pitch) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundName));
		if (sound == null) {
			return;
		}
		if (m_9236_() instanceof ServerLevel serverLevel) {
			serverLevel.m_5594_(null, this.m_20183_(), sound, this.m_5720_(), vol, pitch);
		} else {
			this.m_5496_(sound, vol, pitch);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's default attribute set and overrides six attribute values.
		return Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22276_, 300.0).m_22268_(Attributes.f_22284_, 12.0)
				.m_22268_(Attributes.f_22281_, 15.0).m_22268_(Attributes.f_22277_, 500.0).m_22268_(Attributes.f_22278_, 0.8);
	}

	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Two controllers with a 4-tick transition: movement loops walk or idle, and procedure
		// plays the named moves. attack_final is registered as a loop, while the others play once.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		AnimationController<CyborgtungtungsahurEntity> proc = new AnimationController<>(this, "procedure", 4, this::procedurePredicate);
		proc.triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"));
		proc.triggerableAnim("attack2", RawAnimation.begin().thenPlay("attack2"));
		proc.triggerableAnim("attack_final", RawAnimation.begin().thenLoop("attack_final"));
		proc.triggerableAnim("mental", RawAnimation.begin().thenPlay("mental"));
		proc.triggerableAnim("spawn", RawAnimation.begin().thenPlay("spawn"));
		data.add(proc);
	}

	private PlayState movementPredicate(AnimationState<CyborgtungtungsahurEntity> event) {
		// Stops while a procedure animation is set, so the two controllers do not play at the same
		// time.
		if (!this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		if (event.isMoving()) {
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	private PlayState procedurePredicate(AnimationState<CyborgtungtungsahurEntity> event) {
		// Plays whatever name animationprocedure holds, not only the registered triggerable ones.
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Reports invulnerability to every source during the hidden wait and the drop.
		if (waitingMaterialize || isSpawning) {
			return true;
		}
		return super.m_6673_(source);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (waitingMaterialize || isSpawning) {
			return false;
		}
		// Final phase: only arrows and thrown potions can deal damage
		if (finalPhase) {
			if (source.m_7640_() instanceof AbstractArrow || source.m_7640_() instanceof ThrownPotion) {
				return super.m_6469_(source, amount);
			}
			return false;
		}
		// Outside the final phase the rule is reversed: arrows, thrown potions and area effect
		// clouds are rejected, along with five listed damage types, so those ranged sources only
		// work once the final phase starts.
		if (source.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}
		if (source.m_7640_() instanceof AbstractArrow) {
			return false;
		}
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}
		if (source.m_276093_(DamageTypes.f_268565_)) {
			return false;
		}
		return super.m_6469_(source, amount);
	}

	public void setAnimation(String animation) {
		// Writes the synced ANIMATION value, which is separate from the animationprocedure field
		// that the animation predicates read.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public static void init() {
	}

	public String getTexture() {
		// Synced skin name, "nothing" until the materialize step, and saved under the Texture tag.
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}
}
