// Stand-in for net.minecraft.world.entity.LivingEntity: health from attributes, hurt and death, hands, swing and item use.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import java.util.*;

import com.google.common.collect.Multimap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private float health;
	private final ItemStack[] handItems = {ItemStack.EMPTY, ItemStack.EMPTY};
	public float f_20883_;
	public float f_20885_;
	public boolean f_20911_;
	public int f_20913_;
	public InteractionHand swingingArm;
	public int f_20919_;
	public int hurtTime;
	protected boolean dead;
	private float lastHurt;
	private int arrowCount;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedItemHand;
	private int useItemRemaining;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	protected Player lastHurtByPlayer;
	protected int lastHurtByPlayerTime;
	private DamageSource lastDamageSource;
	/** What dropExperience awarded so far (the game would spawn experience orbs). */
	public int droppedExperience;
	/** Equipment slots whose item broke (the game shows the break effect). */
	public final List<EquipmentSlot> brokenItems = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = type.getAttributeSupplier();
		this.attributes = new AttributeMap(supplier != null ? supplier : defaultAttributes());
		this.health = m_21233_();
		this.f_20883_ = m_146908_();
		this.f_20885_ = m_146908_();
	}

	/** The attributes used when none were registered for the type. */
	protected AttributeSupplier defaultAttributes() {
		return m_21183_().m_22265_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_)
				.add(Attributes.f_22285_);
	}

	// --- attributes and health ---

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(m_21233_(), health));
	}

	public void heal(float amount) {
		// Posts no Forge heal event, so the amount is never changed or cancelled.
		if (m_21223_() > 0.0F)
			m_21153_(m_21223_() + amount);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && m_21223_() > 0.0F;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// --- tick ---

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (!m_9236_().f_46443_ && !useItem.isEmpty())
			updateUsingItem();
		m_8107_();
		if (!m_9236_().f_46443_)
			detectEquipmentUpdates();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (hurtTime > 0)
			hurtTime--;
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (lastHurtByPlayerTime > 0)
			lastHurtByPlayerTime--;
		else
			lastHurtByPlayer = null;
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || tickCount - lastHurtByMobTimestamp > 100))
			setLastHurtByMob(null);
		if (lastHurtMob != null && !lastHurtMob.m_6084_())
			lastHurtMob = null;
		if (m_21224_() && !m_213877_())
			m_6153_();
	}

	public void m_8107_() {
		if (!m_21224_() && isEffectiveAi())
			serverAiStep();
		if (isEffectiveAi())
			travel();
		if (!m_9236_().f_46443_) {
			m_6138_();
		}
	}

	protected boolean isEffectiveAi() {
		return !m_9236_().f_46443_;
	}

	protected void serverAiStep() {
	}

	/** Movement: by the delta movement, then gravity and friction for the next tick. */
	protected void travel() {
		// Uses fixed friction and no input or movement speed, where Minecraft takes friction from
		// the block beneath and handles water, lava and flying.
		moveByDeltaMovement();
		Vec3 m = m_20184_();
		double friction = m_20096_() ? 0.546 : 0.91;
		double dy = isNoGravity() ? m.f_82480_ : m.f_82480_ - 0.08;
		m_20334_(m.f_82479_ * friction, dy * 0.98, m.f_82481_ * friction);
	}

	protected void m_6138_() {
		for (Entity other : m_9236_().m_6443_(Entity.class, m_20191_(), e -> e != this && e.m_6094_()))
			m_7324_(other);
	}

	protected void m_7324_(Entity other) {
		other.push(this);
	}

	@Override
	public boolean m_6094_() {
		return m_6084_() && !m_5833_();
	}

	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !m_9236_().f_46443_ && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	// --- hurt and death ---

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Posts no Forge attack or hurt events and does no shield blocking, unlike Minecraft.
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_())
			return false;
		boolean fullHurt = true;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
			fullHurt = false;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			actuallyHurt(source, amount);
			hurtTime = 10;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living) {
			setLastHurtByMob(living);
			living.setLastHurtMob(this);
		}
		if (attacker instanceof Player player) {
			lastHurtByPlayerTime = 100;
			lastHurtByPlayer = player;
		} else if (attacker instanceof TamableAnimal tamable && tamable.m_21824_() && tamable.m_269323_() instanceof Player owner) {
			lastHurtByPlayerTime = 100;
			lastHurtByPlayer = owner;
		}
		if (fullHurt) {
			f_19864_ = true;
			Entity direct = source.m_7640_();
			if (direct != null && !source.isExplosion()) {
				double dx = direct.m_20185_() - m_20185_();
				double dz = direct.m_20189_() - m_20189_();
				m_147240_(0.4, dx, dz);
			}
		}
		if (m_21224_()) {
			SoundEvent death = m_5592_();
			if (death != null)
				m_5496_(death, 1.0F, 1.0F);
			m_6667_(source);
		} else if (fullHurt) {
			SoundEvent hurt = m_7975_(source);
			if (hurt != null)
				m_5496_(hurt, 1.0F, 1.0F);
		}
		lastDamageSource = source;
		return true;
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		// Armor only: no Resistance, protection enchantments, absorption or Forge damage events.
		if (m_6673_(source))
			return;
		float armor = (float) m_21133_(Attributes.f_22284_);
		if (armor > 0) {
			float toughness = attributes.hasAttribute(Attributes.f_22285_) ? (float) m_21133_(Attributes.f_22285_) : 0.0F;
			float toughnessDivisor = 2.0F + toughness / 4.0F;
			float effective = Math.max(armor * 0.2F, Math.min(20.0F, armor - amount / toughnessDivisor));
			amount = amount * (1.0F - effective / 25.0F);
		}
		if (amount != 0.0F)
			m_21153_(m_21223_() - amount);
	}

	public void m_147240_(double strength, double x, double z) {
		// Posts no knockback event; a near-zero direction returns before halving motion, where
		// Minecraft still halves it.
		if (attributes.hasAttribute(Attributes.f_22278_))
			strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		f_19864_ = true;
		double length = Math.sqrt(x * x + z * z);
		if (length < 1.0E-5)
			return;
		Vec3 push = new Vec3(x / length * strength, 0, z / length * strength);
		Vec3 m = m_20184_();
		m_20334_(m.f_82479_ / 2.0 - push.f_82479_, m_20096_() ? Math.min(0.4, m.f_82480_ / 2.0 + strength) : m.f_82480_, m.f_82481_ / 2.0 - push.f_82481_);
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// No Forge fall event, jump-boost reduction or landing sound.
		int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
		if (damage <= 0)
			return false;
		m_6469_(source, damage);
		return true;
	}

	public void m_6667_(DamageSource source) {
		// Only marks death: no death event, loot or experience, unlike Minecraft's die.
		if (m_213877_() || dead)
			return;
		dead = true;
	}

	protected void m_21226_() {
		if (m_9236_().f_46443_)
			return;
		int reward = getExperienceReward();
		if (lastHurtByPlayerTime > 0 && reward > 0)
			droppedExperience += reward;
	}

	public int getExperienceReward() {
		return 0;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = tickCount;
	}

	public LivingEntity getLastHurtMob() {
		return lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return lastHurtMobTimestamp;
	}

	public void setLastHurtMob(Entity entity) {
		if (entity instanceof LivingEntity living) {
			this.lastHurtMob = living;
			this.lastHurtMobTimestamp = tickCount;
		}
	}

	public boolean canAttack(LivingEntity target) {
		return !(target instanceof Player player && (player.m_7500_() || player.m_5833_())) && target.m_6084_();
	}

	// --- sounds ---

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	// --- sight ---

	public boolean m_142582_(Entity other) {
		if (other.m_9236_() != m_9236_())
			return false;
		// Samples points a quarter block apart, and any non-air block blocks sight, where
		// Minecraft ray-casts collision shapes.
		Vec3 from = m_146892_();
		Vec3 to = other.m_146892_();
		double distance = Math.sqrt(from.distanceToSqr(to));
		if (distance > 128.0)
			return false;
		int steps = (int) Math.ceil(distance * 4);
		for (int i = 1; i < steps; i++) {
			Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			if (isSolidAt(point.f_82479_, point.f_82480_, point.f_82481_))
				return false;
		}
		return true;
	}

	// --- rotation ---

	@Override
	public float m_6080_() {
		return f_20885_;
	}

	/** Living entities look where their head points. */
	@Override
	public Vec3 m_20252_(float partialTick) {
		return calculateViewVector(m_146909_(), f_20885_);
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	// --- hands, swing and item use ---

	public ItemStack m_21120_(InteractionHand hand) {
		return handItems[hand.ordinal()];
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	/** Host (and what the game does when equipping): puts a stack in a hand. */
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		handItems[hand.ordinal()] = stack;
		detectEquipmentUpdates();
	}

	private final ItemStack[] appliedItems = {ItemStack.EMPTY, ItemStack.EMPTY};

	/** Applies the attribute modifiers of what is held, as the game does when equipment changes. */
	private void detectEquipmentUpdates() {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack old = appliedItems[hand.ordinal()];
			ItemStack now = handItems[hand.ordinal()];
			if (old == now)
				continue;
			EquipmentSlot slot = hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
			if (!old.isEmpty())
				applyModifiers(old.getAttributeModifiers(slot), false);
			if (!now.isEmpty())
				applyModifiers(now.getAttributeModifiers(slot), true);
			appliedItems[hand.ordinal()] = now;
		}
	}

	private void applyModifiers(Multimap<Attribute, AttributeModifier> modifiers, boolean add) {
		for (Map.Entry<Attribute, AttributeModifier> entry : modifiers.entries()) {
			AttributeInstance instance = attributes.getInstance(entry.getKey());
			if (instance == null)
				continue;
			instance.removeModifier(entry.getValue().m_22209_());
			if (add)
				instance.addTransientModifier(entry.getValue());
		}
	}

	public void m_21166_(EquipmentSlot slot) {
		brokenItems.add(slot);
	}

	public void m_6674_(InteractionHand hand) {
		// Fixed swing length of 6 ticks, where Minecraft changes it with Haste and Mining Fatigue
		// and sends the swing to clients.
		if (!f_20911_ || f_20913_ >= 3 || f_20913_ < 0) {
			f_20913_ = -1;
			f_20911_ = true;
			swingingArm = hand;
		}
	}

	protected void m_21203_() {
		if (f_20911_) {
			f_20913_++;
			if (f_20913_ >= 6) {
				f_20913_ = 0;
				f_20911_ = false;
			}
		} else {
			f_20913_ = 0;
		}
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.isEmpty() && !m_6117_()) {
			useItem = stack;
			usedItemHand = hand;
			useItemRemaining = stack.getUseDuration();
		}
	}

	public boolean m_6117_() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public int getUseItemRemainingTicks() {
		return useItemRemaining;
	}

	/** Host: stops using the item (the player lets go). */
	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	private void updateUsingItem() {
		if (useItem != m_21120_(usedItemHand)) {
			stopUsingItem();
			return;
		}
		if (--useItemRemaining <= 0) {
			ItemStack result = useItem.m_41720_().m_5922_(useItem, m_9236_(), this);
			if (result != useItem)
				setItemInHand(usedItemHand, result);
			stopUsingItem();
		}
	}

	public ItemStack eat(Level level, ItemStack stack) {
		// Only shrinks the stack: no sound or food effects.
		stack.m_41774_(1);
		return stack;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		this.arrowCount = count;
	}

	// --- save ---

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Saves only these three, not attributes, effects or the rest Minecraft writes.
		tag.m_128350_("Health", health);
		tag.m_128405_("HurtTime", hurtTime);
		tag.m_128405_("DeathTime", f_20919_);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			m_21153_(tag.m_128457_("Health"));
		hurtTime = tag.m_128451_("HurtTime");
		f_20919_ = tag.m_128451_("DeathTime");
	}
}
