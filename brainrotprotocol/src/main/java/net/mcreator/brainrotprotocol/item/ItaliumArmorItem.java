/*
 * Defines the italium armor pieces, which share one inline armor material and differ in slot,
 * client model and texture. Each subclass passes its ArmorItem.Type up to the shared constructor.
 * On the client, Forge calls initializeClient, which registers a factory that builds a
 * HumanoidModel. That model carries the custom part under one key and empty parts under the rest,
 * so only that part is drawn.
 */
package net.mcreator.brainrotprotocol.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.brainrotprotocol.client.model.Modelitaliumhelmet;
import net.mcreator.brainrotprotocol.client.model.Modelitaliumjetpack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItaliumArmorItem extends ArmorItem {
	public ItaliumArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// A new anonymous material is built for every item constructed, so the Helmet and
		// Chestplate each hold their own instance with identical values.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Returns 500 for every type, because the type argument is not consulted.
				return 500;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// The chestplate gets 8, and every other type, including ones with no subclass
				// here, gets 3.
				return type == ArmorItem.Type.CHESTPLATE ? 8 : 3;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looked up by name in the Forge sound registry on each call. A lookup miss
				// returns whatever the registry gives for an unknown key.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:item.armor.equip_iron"));
			}

			@Override
			public Ingredient m_6230_() {
				// The ingredient built here has no items, so no item matches it.
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				// This string is the material's name as passed to ArmorItem.
				return "italium_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	/**
	 * The ritem for the head slot. Its client model replaces only the head, and the texture path
	 * is fixed whatever stack or entity is passed.
	 */
	public static class Helmet extends ItaliumArmorItem {
		public Helmet() {
			// m_41486_ is applied to the properties of both pieces. ItemsTest.armor expects one
			// modifier in the item's own slot and none in the other.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// The model is rebuilt and its layer baked from Minecraft's model set on every
					// call. HumanoidModel looks its parts up by these seven keys, so each key must
					// be present even when the part is empty. Only "head" gets the helmet's bone.
					return new HumanoidModel(new ModelPart(Collections.emptyList(),
							Map.of("head", new Modelitaliumhelmet(Minecraft.m_91087_().m_167973_().m_171103_(Modelitaliumhelmet.LAYER_LOCATION)).bone, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The namespace:path form resolves inside the mod's assets, independent of the slot or
			// layer type passed in.
			return "brainrotprotocol:textures/models/armor/italiumhelmet.png";
		}
	}

	/**
	 * The piece for the chest slot. Its model puts the jetpack's body part under "body" and leaves
	 * the other six keys empty.
	 */
	public static class Chestplate extends ItaliumArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// This has the same seven-key shape as the helmet model, with the custom part
					// moved from "head" to "body". A missing key would break the HumanoidModel
					// constructor.
					return new HumanoidModel(new ModelPart(Collections.emptyList(),
							Map.of("body", new Modelitaliumjetpack(Minecraft.m_91087_().m_167973_().m_171103_(Modelitaliumjetpack.LAYER_LOCATION)).body, "head", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()),
									"left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "brainrotprotocol:textures/models/armor/italiumjetpack.png";
		}
	}
}
