// Stand-in for net.minecraft.client.resources.sounds.SoundInstance: a sound the client plays (no sound file is read).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
	ResourceLocation getLocation();

	SoundSource getSource();

	boolean isLooping();

	boolean isRelative();

	float getVolume();

	float getPitch();

	double getX();

	double getY();

	double getZ();
}
