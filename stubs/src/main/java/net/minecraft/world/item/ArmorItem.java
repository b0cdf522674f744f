// Stand-in for net.minecraft.world.item.ArmorItem: worn in its type's slot, giving armor (and knockback resistance) there.
package net.minecraft.world.item;

import net.minecraft.world.entity.ai.attributes.*;
import com.google.common.collect.*;
import java.util.UUID;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Right-clicking does not equip it here, as m_7203_ is not overridden, unlike Minecraft, which
 * swaps it into its slot.
 */
public class ArmorItem extends Item {
	private final ArmorMaterial material;
	private final Type type;
	private final int defense;
	private final float toughness;
	private final float knockbackResistance;

	public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
		this.knockbackResistance = material.m_6649_();
	}

	public Type getType() {
		return type;
	}

	@Override
	public int m_6473_() {
		return material.m_6646_();
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		if (slot != type.getSlot())
			return super.m_7167_(slot);
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.f_22284_, new AttributeModifier(type.modifierId, "Armor modifier", defense, AttributeModifier.Operation.ADDITION));
		// No armor toughness modifier is added here, unlike Minecraft, which also gives the
		// material's toughness in this slot.
		if (knockbackResistance > 0)
			builder.put(Attributes.f_22278_, new AttributeModifier(type.modifierId, "Armor knockback resistance", knockbackResistance, AttributeModifier.Operation.ADDITION));
		return builder.build();
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet", "2AD3F246-FEE1-4E67-B886-69FD380BB150"),
		CHESTPLATE(EquipmentSlot.CHEST, "chestplate", "9F3D476D-C118-4544-8365-64846904B48E"),
		LEGGINGS(EquipmentSlot.LEGS, "leggings", "D8499B04-0E66-4726-AB29-64469D734E0D"),
		BOOTS(EquipmentSlot.FEET, "boots", "845DB27C-C624-495F-8C9F-6020A9A58B6B");

		private final EquipmentSlot slot;
		private final String name;
		private final UUID modifierId;

		Type(EquipmentSlot slot, String name, String modifierId) {
			this.slot = slot;
			this.name = name;
			this.modifierId = UUID.fromString(modifierId);
		}

		public EquipmentSlot getSlot() {
			return slot;
		}

		public String getName() {
			return name;
		}
	}
}
