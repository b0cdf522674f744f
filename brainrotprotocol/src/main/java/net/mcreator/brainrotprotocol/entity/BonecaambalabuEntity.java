/*
 * Defines a ground mob that hunts living entities outside its own mod, stays near a home point,
 * and strikes with a delayed blow timed to an animation. The melee goal only starts the attack: it
 * sets attackInProgress, triggers the "attack" animation and schedules a tick. m_8107_ later
 * applies fixed damage once that tick arrives, if the target is still within 3 blocks. The home
 * point is read from saved data, or set at the current position when the mob joins the world or on
 * its first server tick. Some damage kinds are refused outright, and GeckoLib controllers choose
 * animations from animationprocedure.
 */
package net.mcreator.brainrotprotocol.entity;

import net.mcreator.brainrotprotocol.init.BrainrotprotocolModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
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

public class BonecaambalabuEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Synced values get their defaults in m_8097_. TEXTURE is also saved and loaded under
	 * "Texture".
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BonecaambalabuEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BonecaambalabuEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BonecaambalabuEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * A plain field, not synced data. "empty" lets the movement controller play walk or idle. Any
	 * other value stops that controller and makes the procedure controller play the animation of
	 * that name.
	 */
	public String animationprocedure = "empty";

	// Home anchor: cercar raggio 17 blocchi
	private static final int HOME_RADIUS = 17;
	/**
	 * Guards the one-time home setup. It becomes true after a saved home loads, after
	 * onAddedToWorld on the server, or after the first server tick in m_6075_.
	 */
	private boolean homeApplied = false;

	// Stato animazione/attacco programmato
	private boolean attackInProgress = false;
	/**
	 * -1 means no hit is pending. m_8107_ fires only when this is above 0 and game time has
	 * reached it.
	 */
	private long scheduledAttackTick = -1L;       // tick di gioco in cui applicare il danno
	private static final int ATTACK_DELAY_TICKS = 10; // delay fisso (circa 0.5s) prima di applicare il danno

	// Danno fisso
	private static final float ATTACK_DAMAGE = 6.0F;

	public BonecaambalabuEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Used when the spawn arrives as a network message. It ignores the packet and builds the
		// entity from the registered type.
		this(BrainrotprotocolModEntities.BONECAAMBALABU.get(), world);
	}

	public BonecaambalabuEntity(EntityType<BonecaambalabuEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_274367_(0.6F);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "bonecaambalabu");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target filter. It skips null targets, any entity whose type key chain yields the
		// namespace "brainrotprotocol", and players matching either of the two player-state
		// checks. Every other living entity the goal finds is valid.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, target -> {
			if (target == null)
				return false;

			if ("brainrotprotocol".equals(target.m_6095_().m_204041_().m_205785_().m_135782_().m_135827_()))
				return false;

			if (target instanceof Player p && (p.m_7500_() || p.m_5833_()))
				return false;

			return true;
		}));

		// Overrides the per-tick attack check so no damage is dealt here. The goal only starts the
		// animation and leaves the hit to m_8107_.
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
				// Compared directly against distToEnemySqr, so reach is a squared distance.
				double reach = m_6639_(enemy);
				long now = BonecaambalabuEntity.this.m_9236_().m_46467_();

				// Se può attaccare e nessuna animazione/danno in corso: parte l'animazione
				if (distToEnemySqr <= reach && !BonecaambalabuEntity.this.attackInProgress && now >= nextAllowedAttackTime) {
					startAttackAnimation(enemy, now);
				}
			}

			private void startAttackAnimation(LivingEntity enemy, long now) {
				// Imposta stato attacco in corso
				BonecaambalabuEntity.this.attackInProgress = true;

				// Esegue animazione (lato client avviene quando la entity viene sincronizzata)
				BonecaambalabuEntity.this.animationprocedure = "attack";
				BonecaambalabuEntity.this.triggerAnim("procedure", "attack");

				// Pianifica l'applicazione del danno N tick dopo
				BonecaambalabuEntity.this.scheduledAttackTick = now + ATTACK_DELAY_TICKS;

				// Aggiorna cooldown per evitare spam
				nextAllowedAttackTime = now + ATTACK_COOLDOWN_TICKS;
			}

			private static final int ATTACK_COOLDOWN_TICKS = 30;
			// Kept per goal instance. Starting at 0 lets the first attack begin at once.
			private long nextAllowedAttackTime = 0L;
		});

		// When goals compete, lower numbers win, so returning to the home area at 0 outranks
		// attacking at 2 and strolling at 3.
		this.f_21345_.m_25352_(0, new MoveTowardsRestrictionGoal(this, 1.15));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Four cases return false without calling super, so no health is lost: three damage types,
		// and any damage whose source entity is a thrown potion or an area effect cloud.
		// Everything else takes the normal path.
		if (source.m_276093_(DamageTypes.f_268631_))
			return false;
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Salva Home anchor
		if (this.m_21536_()) {
			BlockPos c = this.m_21534_();
			compound.m_128405_("HomeX", c.m_123341_());
			compound.m_128405_("HomeY", c.m_123342_());
			compound.m_128405_("HomeZ", c.m_123343_());
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Ripristina Home anchor
		if (compound.m_128441_("HomeX") && compound.m_128441_("HomeY") && compound.m_128441_("HomeZ")) {
			// The radius is not saved; it is reapplied as HOME_RADIUS, 17, on every load.
			BlockPos home = new BlockPos(compound.m_128451_("HomeX"), compound.m_128451_("HomeY"), compound.m_128451_("HomeZ"));
			this.m_21446_(home, HOME_RADIUS);
			this.homeApplied = true;
		}
	}

	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();
		// Server only. A home restored from saved data is kept. Otherwise the current block
		// becomes home and is also copied into the persistent data tag.
		if (!this.m_9236_().f_46443_) {
			// Se non ha ancora una Home (es. non caricata da NBT), impostala alla posizione attuale
			if (!this.m_21536_()) {
				BlockPos here = this.m_20183_();
				this.m_21446_(here, HOME_RADIUS);
				CompoundTag pdc = this.getPersistentData();
				pdc.m_128405_("HomeX", here.m_123341_());
				pdc.m_128405_("HomeY", here.m_123342_());
				pdc.m_128405_("HomeZ", here.m_123343_());
			}
			this.homeApplied = true;
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
		// Repeats the onAddedToWorld setup on a server tick only if that setup did not run.
		// homeApplied stops it after one pass.
		if (!this.m_9236_().f_46443_ && !this.homeApplied) {
			if (!this.m_21536_()) {
				BlockPos here = this.m_20183_();
				this.m_21446_(here, HOME_RADIUS);
				CompoundTag pdc = this.getPersistentData();
				pdc.m_128405_("HomeX", here.m_123341_());
				pdc.m_128405_("HomeY", here.m_123342_());
				pdc.m_128405_("HomeZ", here.m_123343_());
			}
			this.homeApplied = true;
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();

		// Se fuori dal raggio Home, riportare all'area
		if (!this.m_9236_().f_46443_ && this.m_21536_()) {
			BlockPos home = this.m_21534_();
			double dist2 = this.m_20275_(home.m_123341_() + 0.5, home.m_123342_(), home.m_123343_() + 0.5);
			// 324 is 18 squared, one block beyond HOME_RADIUS. Example: a home at (0, 64, 0) is
			// measured from (0.5, 64, 0.5). A mob at (20, 64, 0) is 19.5² + 0.5² = 380.5 away,
			// above 324, so it is sent home at speed 1.2.
			double max2 = 324.0;
			if (dist2 > max2) {
				this.m_21573_().m_26519_(home.m_123341_() + 0.5, home.m_123342_(), home.m_123343_() + 0.5, 1.2);
			}
		}

		// Applica il danno a scheduledAttackTick se in corso
		if (attackInProgress && scheduledAttackTick > 0 && this.m_9236_().m_46467_() >= scheduledAttackTick) {
			performAttackHit();
			// resetta stato attacco
			attackInProgress = false;
			scheduledAttackTick = -1L;
		}
	}

	private void performAttackHit() {
		// Applica il colpo: colpo singolo entro raggio ~3 blocchi
		Level level = this.m_9236_();
		if (level == null || level.f_46443_)
			return;

		LivingEntity target = this.m_5448_();
		// Controllo ulteriore distanza prima di applicare
		if (target != null && target.m_6084_()) {
			double dist2 = this.m_20280_(target);
			// range 3.0 blocchi -> dist2 < 9.0
			if (dist2 < 3.0 * 3.0) {
				DamageSource ds = this.m_269291_().m_269333_(this);
				target.m_6469_(ds, ATTACK_DAMAGE);
				// The sound plays at the mob's own block, and only when the blow lands.
				level.m_5594_(null, this.m_20183_(), SoundEvents.f_215692_, SoundSource.HOSTILE, 2.0F, 1.0F);
			}
		}
	}

	public static void init() {
	}

	/**
	 * The delayed hit uses the fixed ATTACK_DAMAGE of 6, not any value set here.
	 */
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

	private PlayState movementPredicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			// Walk plays when moving or when the limb swing amount is outside -0.15 to 0.15. At
			// 0.2 it walks, and at 0.1 while standing still it idles.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			}

			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		if (animationprocedure.equals("attack")) {
			return event.setAndContinue(RawAnimation.begin().thenPlay("attack"));
		}

		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays whatever name animationprocedure holds, once per setting rather than looping.
		if (!animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	protected void m_6153_() {
		// The counter rises on each call, and the entity is removed with reason KILLED exactly
		// when it reaches 20. Past 20 nothing more happens here.
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 4 ticks. The melee goal's triggerAnim("procedure", "attack")
		// starts the "attack" triggerable registered here.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		AnimationController<BonecaambalabuEntity> procedureController = new AnimationController<>(this, "procedure", 4, this::procedurePredicate);
		procedureController.triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"));
		data.add(procedureController);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// The cache is made once per entity at construction and returned on every call.
		return this.cache;
	}
}
