// Stand-in for net.minecraft.sounds.SoundEvents: the vanilla sounds that the mods name, by field or by "minecraft:…" id.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11668_ = register("block.anvil.land");
	public static final SoundEvent f_11736_ = register("block.beacon.activate");
	public static final SoundEvent f_11860_ = register("block.end_portal.spawn");
	public static final SoundEvent f_215692_ = register("entity.frog.eat");

	static {
		// looked up by id only
		for (String id : new String[] {"item.armor.equip_iron", "entity.evoker.prepare_summon", "entity.lightning_bolt.thunder",
				"entity.generic.explode", "entity.enderman.teleport"})
			register(id);
	}

	private static SoundEvent register(String id) {
		ResourceLocation location = new ResourceLocation("minecraft", id);
		return BuiltInRegistries.SOUND_EVENT.register(location, SoundEvent.m_262824_(location));
	}
}
