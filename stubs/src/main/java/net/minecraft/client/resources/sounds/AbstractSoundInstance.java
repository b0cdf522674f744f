// Stand-in for net.minecraft.client.resources.sounds.AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
	protected final ResourceLocation location;
	protected final SoundSource source;
	protected final RandomSource random;
	protected float f_119573_ = 1.0F;
	protected float f_119574_ = 1.0F;
	protected double f_119575_;
	protected double f_119576_;
	protected double f_119577_;
	protected boolean f_119578_;
	protected boolean f_119582_;

	protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		this(sound.getLocation(), source, random);
	}

	protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
		this.location = location;
		this.source = source;
		this.random = random;
	}

	@Override
	public ResourceLocation getLocation() {
		return location;
	}

	@Override
	public float getPitch() {
		// Returns the field as set; the game multiplies it by the resolved sound's pitch, sampled
		// with the random source.
		return f_119574_;
	}

	@Override
	public double getZ() {
		return f_119577_;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + location + "]";
	}
}
