// Stand-in for Forge's IClientItemExtensions: an item's client-side render properties.
package net.minecraftforge.client.extensions.common;

import net.minecraft.world.item.*;
import net.minecraft.world.entity.*;
import net.minecraft.client.model.HumanoidModel;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(Item item) {
		return item.getRenderPropertiesInternal() instanceof IClientItemExtensions extensions ? extensions : DEFAULT;
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}
}
