// Stand-in for net.minecraft.client.resources.sounds.SoundInstance: a sound the client plays (no sound file is read).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
	ResourceLocation getLocation();

	float getPitch();

	double getZ();
}
