// Stand-in for net.minecraft.world.item.ItemStack: an item, a count and a damage value.
package net.minecraft.world.item;

import net.minecraft.world.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.*;
import java.util.function.Consumer;

import com.google.common.collect.Multimap;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	/**
	 * Only count and damage are kept, with no tag data, so stored names, enchantments and
	 * modifiers do not exist here, unlike Minecraft.
	 */
	private int damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.f_41852_ : item;
	}

	public boolean isEmpty() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		this.count -= amount;
	}

	public boolean is(Item other) {
		return m_41720_() == other;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public int getMaxStackSize() {
		return m_41720_().getMaxStackSize();
	}

	public Rarity getRarity() {
		return m_41720_().getRarity();
	}

	public boolean isDamageableItem() {
		return !isEmpty() && m_41720_().m_41465_();
	}

	public int getDamageValue() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int getMaxDamage() {
		return m_41720_().getMaxDamage();
	}

	/** Wears the stack by amount (server side, not for creative players); when it breaks, runs onBroken and shrinks it. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().f_46443_ || (entity instanceof Player player && player.m_7500_()) || !isDamageableItem())
			return;
		// The full amount is added here, unlike Minecraft, where Unbreaking can cancel each point.
		setDamageValue(damage + amount);
		if (damage >= getMaxDamage()) {
			onBroken.accept(entity);
			m_41774_(1);
			setDamageValue(0);
		}
	}

	// What the game does with a stack, for the host (player actions, ticks): each hands over to the item.

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return m_41720_().m_6225_(context);
	}

	public void hurtEnemy(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	public UseAnim getUseAnimation() {
		return m_41720_().m_6164_(this);
	}

	public int getUseDuration() {
		return m_41720_().m_8105_(this);
	}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
		return m_41720_().m_7167_(slot);
	}

	@Override
	public String toString() {
		return getCount() + " " + m_41720_();
	}
}
