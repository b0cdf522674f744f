// Stand-in for net.minecraft.world.entity.player.Player: game mode, food, item cooldowns, a minimal inventory (the selected slot is the main hand).
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;
import net.minecraft.world.food.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.*;
import java.util.Arrays;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	public static final int INVENTORY_SIZE = 36;
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final ItemStack[] items = new ItemStack[INVENTORY_SIZE];
	/** The selected hotbar slot: its stack is the main hand. */
	public int selected;
	private boolean creative;
	private boolean spectator;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
		Arrays.fill(items, ItemStack.EMPTY);
	}

	@Override
	protected AttributeSupplier defaultAttributes() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).add(Attributes.f_22283_).m_22265_();
	}

	// --- game mode ---

	public boolean m_7500_() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	@Override
	public boolean m_5833_() {
		return spectator;
	}

	public void setSpectator(boolean spectator) {
		this.spectator = spectator;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public SoundSource m_5720_() {
		return SoundSource.PLAYERS;
	}

	@Override
	protected float getEyeHeight(Pose pose, EntityDimensions dimensions) {
		// One height for every pose, unlike Minecraft's, where crouching, swimming and sleeping
		// lower the eyes.
		return 1.62F;
	}

	// --- tick ---

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		// Food data is not ticked, unlike Minecraft's, so hunger and natural healing never
		// advance.
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_8107_() {
		m_21203_();
		super.m_8107_();
		for (int slot = 0; slot < INVENTORY_SIZE; slot++) {
			if (!items[slot].isEmpty())
				items[slot].inventoryTick(m_9236_(), this, slot, slot == selected);
		}
		if (m_21223_() > 0.0F && !m_5833_()) {
			for (Entity entity : m_9236_().m_6443_(Entity.class, m_20191_().m_82377_(1.0, 0.5, 1.0), e -> e != this && !e.m_213877_()))
				entity.playerTouch(this);
		}
	}

	// --- damage ---

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft's, damage that bypasses invulnerability, such as the void, is refused
		// too.
		if (creative || spectator)
			return false;
		return super.m_6469_(source, amount);
	}

	/** Host: an attack as the game makes it: the target is hurt by the player's attack damage, then the held stack's hurtEnemy. */
	public void attack(Entity target) {
		// Unlike Minecraft's, there are no critical hits, sweeps, knockback, enchantment damage or
		// attack cooldown scaling.
		if (target.m_6469_(m_269291_().playerAttack(this), (float) m_21133_(Attributes.f_22281_)) && target instanceof LivingEntity living)
			m_21205_().hurtEnemy(living, this);
	}

	@Override
	public boolean m_6094_() {
		return !spectator && super.m_6094_();
	}

	// --- inventory ---

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? items[selected] : super.m_21120_(hand);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			items[selected] = stack;
		super.setItemInHand(hand, stack);
	}

	public void setInventoryItem(int slot, ItemStack stack) {
		items[slot] = stack;
		if (slot == selected)
			setItemInHand(InteractionHand.MAIN_HAND, stack);
	}

	/** Adds the stack to the inventory (onto like stacks first, then empty slots); what fits leaves the stack. True if all fit. */
	public boolean addItem(ItemStack stack) {
		for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
			ItemStack held = items[slot];
			// Unlike Minecraft's, tags are ignored when merging, and the selected slot gets no
			// priority.
			if (!held.isEmpty() && held.m_41720_() == stack.m_41720_() && !held.isDamageableItem() && held.getCount() < held.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.setCount(held.getCount() + moved);
				stack.m_41774_(moved);
			}
		}
		for (int slot = 0; slot < INVENTORY_SIZE && !stack.isEmpty(); slot++) {
			if (items[slot].isEmpty()) {
				setInventoryItem(slot, stack.copy());
				stack.setCount(0);
			}
		}
		return stack.isEmpty();
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().getFoodProperties();
		foodData.eat(food.getNutrition(), food.getSaturationModifier());
		if (creative)
			return stack;
		return super.eat(level, stack);
	}
}
