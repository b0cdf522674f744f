// Stand-in for net.minecraft.core.registries.BuiltInRegistries: the registries, created in the order their RegisterEvents fire.
package net.minecraft.core.registries;

import net.minecraft.world.item.*;
import net.minecraft.core.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	public static final MappedRegistry<Block> BLOCK = new MappedRegistry<>("block");
	public static final MappedRegistry<Item> ITEM = new MappedRegistry<>("item");
	public static final MappedRegistry<SoundEvent> SOUND_EVENT = new MappedRegistry<>("sound_event");
	public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>("entity_type");
	public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>("creative_mode_tab");
	public static final DefaultedRegistry<EntityType<?>> f_256780_ = ENTITY_TYPE;
}
