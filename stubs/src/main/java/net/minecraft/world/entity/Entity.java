// Stand-in for net.minecraft.world.entity.Entity: position, motion, box, flags and removal of one entity, held in memory.
package net.minecraft.world.entity;

import net.minecraft.world.phys.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.sounds.*;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();
	private final EntityType<?> type;
	private final Level level;
	private int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid;
	protected final RandomSource f_19796_ = RandomSource.create();
	protected final SynchedEntityData f_19804_;
	private CompoundTag persistentData;
	private double x;
	private double y;
	private double z;
	public double xo;
	public double yo;
	public double zo;
	private float yRot;
	private float xRot;
	public float f_19859_;
	public float f_19860_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private EntityDimensions dimensions;
	private float eyeHeight;
	private AABB bb;
	private boolean onGround;
	public float f_19789_;
	public boolean f_19864_;
	public int tickCount;
	public int invulnerableTime;
	private int remainingFireTicks;
	private RemovalReason removalReason;
	private boolean addedToWorld;
	private boolean invulnerable;
	private boolean glowing;
	private boolean invisible;
	private boolean silent;
	private boolean noGravity;
	private float maxUpStep;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.uuid = UUID.randomUUID();
		this.dimensions = type.getDimensions();
		this.f_19804_ = new SynchedEntityData(this);
		setPos(0, 0, 0);
		m_8097_();
		this.eyeHeight = getEyeHeight(Pose.STANDING, dimensions);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}

	// --- identity ---

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public DamageSources m_269291_() {
		return DAMAGE_SOURCES;
	}

	public MinecraftServer m_20194_() {
		return level == null || level.f_46443_ ? null : MinecraftServer.get();
	}

	/** The entity's own command source: permission level 0, as for a player who is no operator (the stand-in has none). */
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, 0);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** Forge: data kept with the entity and saved as "ForgeData". */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	/** Forge: called by the level when the entity is added to it. */
	public void onAddedToWorld() {
		addedToWorld = true;
	}

	protected void m_8097_() {
	}

	// --- position and rotation ---

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = dimensions.m_20393_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.xo = x;
		this.yo = y;
		this.zo = z;
		m_146922_(yRot);
		m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	/**
	 * Clamps the pitch to -90..90 after the modulo, where Minecraft's setXRot keeps any finite
	 * value as given.
	 */
	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot % 360.0F));
	}

	public float m_6080_() {
		return 0.0F;
	}

	public void m_5616_(float yHeadRot) {
	}

	public Vec3 m_20154_() {
		return calculateViewVector(xRot, yRot);
	}

	/**
	 * Ignores partialTick, where Minecraft blends the previous and current rotation by it.
	 */
	public Vec3 m_20252_(float partialTick) {
		return calculateViewVector(xRot, yRot);
	}

	protected static Vec3 calculateViewVector(float xRot, float yRot) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cosYaw = (float) Math.cos(yaw);
		float sinYaw = (float) Math.sin(yaw);
		float cosPitch = (float) Math.cos(pitch);
		float sinPitch = (float) Math.sin(pitch);
		return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float m_20270_(Entity other) {
		return (float) Math.sqrt(m_20280_(other));
	}

	// --- size ---

	public AABB m_20191_() {
		return bb;
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.getDimensions();
	}

	/**
	 * Always STANDING here, where Minecraft reads the pose from the synched entity data.
	 */
	public Pose getPose() {
		return Pose.STANDING;
	}

	public void m_6210_() {
		this.dimensions = m_6972_(getPose());
		this.eyeHeight = getEyeHeight(getPose(), dimensions);
		this.bb = dimensions.m_20393_(x, y, z);
	}

	protected float getEyeHeight(Pose pose, EntityDimensions dimensions) {
		return dimensions.f_20378_ * 0.85F;
	}

	public float m_20205_() {
		return dimensions.f_20377_;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float m_20192_() {
		return eyeHeight;
	}

	public double m_20188_() {
		return y + eyeHeight;
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public float maxUpStep() {
		return maxUpStep;
	}

	// --- motion ---

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	/** Whether the block at the given point is not air (what movement stops at). */
	protected boolean isSolidAt(double x, double y, double z) {
		return !level.m_8055_(BlockPos.containing(x, y, z)).m_60795_();
	}

	/**
	 * Moves by the delta movement, stopping horizontally at a non-air block at the feet, landing on top of a non-air
	 * block below and stopping under one above; counts the fall and calls causeFallDamage on landing.
	 */
	protected void moveByDeltaMovement() {
		// Tests one point per axis against whole non-air blocks, not the box against collision
		// shapes as Minecraft's move does.
		Vec3 m = deltaMovement;
		double nx = x + m.f_82479_;
		double nz = z + m.f_82481_;
		if (m.f_82479_ != 0 && isSolidAt(nx, y, z)) {
			nx = x;
			m = new Vec3(0, m.f_82480_, m.f_82481_);
		}
		if (m.f_82481_ != 0 && isSolidAt(nx, y, nz)) {
			nz = z;
			m = new Vec3(m.f_82479_, m.f_82480_, 0);
		}
		double ny = y + m.f_82480_;
		boolean landed = false;
		if (m.f_82480_ <= 0) {
			for (int by = (int) Math.floor(y) - 1; by >= (int) Math.ceil(ny) - 1; by--) {
				if (isSolidAt(nx, by + 0.5, nz)) {
					ny = by + 1;
					landed = true;
					break;
				}
			}
		} else if (isSolidAt(nx, ny + m_20206_(), nz)) {
			ny = Math.floor(ny + m_20206_()) - m_20206_();
			m = new Vec3(m.f_82479_, 0, m.f_82481_);
		}
		double dy = ny - y;
		setPos(nx, ny, nz);
		if (landed) {
			if (m.f_82480_ < 0)
				m = new Vec3(m.f_82479_, 0, m.f_82481_);
			if (f_19789_ > 0) {
				m_142535_(f_19789_, 1.0F, m_269291_().fall());
				f_19789_ = 0;
			}
		} else if (dy < 0) {
			f_19789_ -= (float) dy;
		}
		onGround = landed;
		deltaMovement = m;
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	// --- tick ---

	public void m_8119_() {
		m_6075_();
	}

	public void m_6075_() {
		tickCount++;
		xo = x;
		yo = y;
		zo = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		// Water never puts the fire out here, as it does in Minecraft.
		if (!level.f_46443_ && remainingFireTicks > 0) {
			if (fireImmune()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(m_269291_().onFire(), 1.0F);
				remainingFireTicks--;
			}
		}
	}

	/** What the level does before each entity's tick: nothing, for most entities. */
	public void checkDespawn() {
	}

	// --- damage ---

	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source))
			return false;
		f_19864_ = true;
		return false;
	}

	public boolean m_6673_(DamageSource source) {
		return m_213877_() || invulnerable && !source.isCreativePlayer() || source.isFire() && fireImmune();
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public boolean fireImmune() {
		return type.fireImmune();
	}

	public void m_20254_(int seconds) {
		// No reduction for Fire Protection, which Minecraft applies to living entities.
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	// --- removal ---

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	// --- flags ---

	public void m_146915_(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean isCurrentlyGlowing() {
		return glowing;
	}

	public void m_6842_(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public boolean m_6094_() {
		return false;
	}

	/** Pushes this entity and the other apart a little, as overlapping entities do. */
	public void push(Entity other) {
		double dx = other.x - x;
		double dz = other.z - z;
		double max = Math.max(Math.abs(dx), Math.abs(dz));
		if (max < 0.01)
			return;
		max = Math.sqrt(max);
		double scale = Math.min(1.0, 1.0 / max) * 0.05 / max;
		dx *= scale;
		dz *= scale;
		if (m_6094_())
			push(-dx, 0.0, -dz);
		if (other.m_6094_())
			other.push(dx, 0.0, dz);
	}

	public void push(double x, double y, double z) {
		// Does not set f_19864_, where Minecraft's push also marks the entity as having an
		// impulse.
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	/** Called when a player's box touches this entity (an item entity is picked up). */
	public void playerTouch(net.minecraft.world.entity.player.Player player) {
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_7307_(Entity other) {
		return false;
	}

	public boolean m_20069_() {
		// Only the block id at the feet counts, where Minecraft tests the fluid touching the box,
		// so waterlogged blocks count there.
		ResourceLocation block = BuiltInRegistries.BLOCK.getKey(level.m_8055_(m_20183_()).m_60734_());
		return block != null && block.equals(new ResourceLocation("minecraft", "water"));
	}

	// --- sounds and drops ---

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}

	public ItemEntity m_19983_(ItemStack stack) {
		return spawnAtLocation(stack, 0.0F);
	}

	public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
		if (stack.isEmpty() || level.f_46443_)
			return null;
		ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack);
		item.setDefaultPickUpDelay();
		level.m_7967_(item);
		return item;
	}

	// --- save ---

	/** Host: the entity's saved data (what the game writes to disk), with the subclass's addAdditionalSaveData. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Position, motion and rotation go under separate keys, where Minecraft writes the lists
		// Pos, Motion and Rotation, so the two tags do not match.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128347_("MotionX", deltaMovement.f_82479_);
		tag.m_128347_("MotionY", deltaMovement.f_82480_);
		tag.m_128347_("MotionZ", deltaMovement.f_82481_);
		tag.m_128350_("YRot", yRot);
		tag.m_128350_("XRot", xRot);
		tag.m_128350_("FallDistance", f_19789_);
		tag.m_128405_("Fire", remainingFireTicks);
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128362_("UUID", uuid);
		tag.m_128379_("Glowing", glowing);
		tag.m_128379_("Invisible", invisible);
		tag.m_128379_("Silent", silent);
		tag.m_128379_("NoGravity", noGravity);
		if (persistentData != null)
			tag.put("ForgeData", persistentData);
		m_7380_(tag);
		return tag;
	}

	/** Host: loads what saveWithoutId wrote, with the subclass's readAdditionalSaveData. */
	public void load(CompoundTag tag) {
		m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
		deltaMovement = new Vec3(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
		f_19789_ = tag.m_128457_("FallDistance");
		remainingFireTicks = tag.m_128451_("Fire");
		onGround = tag.m_128471_("OnGround");
		invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		glowing = tag.m_128471_("Glowing");
		invisible = tag.m_128471_("Invisible");
		silent = tag.m_128471_("Silent");
		noGravity = tag.m_128471_("NoGravity");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.getCompound("ForgeData");
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	public String toString() {
		ResourceLocation key = type == null ? null : BuiltInRegistries.ENTITY_TYPE.getKey(type);
		return getClass().getSimpleName() + "[" + key + " #" + id + " (" + x + ", " + y + ", " + z + ")]";
	}
}
