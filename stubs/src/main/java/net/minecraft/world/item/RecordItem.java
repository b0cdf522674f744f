// Stand-in for net.minecraft.world.item.RecordItem (Forge's constructor with a sound supplier).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

/**
 * Using it on a jukebox does nothing here; Minecraft inserts the disc.
 */
public class RecordItem extends Item {
	private final int analogOutput;
	private final Supplier<SoundEvent> soundSupplier;
	private final int lengthInTicks;

	public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
		super(properties);
		this.analogOutput = comparatorValue;
		this.soundSupplier = soundSupplier;
		this.lengthInTicks = lengthInTicks;
	}

	public SoundEvent getSound() {
		return soundSupplier.get();
	}

	public int getLengthInTicks() {
		return lengthInTicks;
	}
}
