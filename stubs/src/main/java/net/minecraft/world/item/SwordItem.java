// Stand-in for net.minecraft.world.item.SwordItem: main-hand attack damage (its own + the tier's bonus) and speed; hitting wears it by 1.
package net.minecraft.world.item;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.*;
import com.google.common.collect.*;

/**
 * Breaking blocks neither wears it nor uses its cobweb speed here, unlike Minecraft, where each
 * non-instant block mined costs 2.
 */
public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.m_6631_();
		this.defaultModifiers = ImmutableMultimap.of(
				Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION),
				Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
	}

	@Override
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
		return true;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
	}
}
