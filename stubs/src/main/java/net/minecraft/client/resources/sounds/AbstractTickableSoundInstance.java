// Stand-in for net.minecraft.client.resources.sounds.AbstractTickableSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
	private boolean stopped;

	protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
		super(sound, source, random);
	}

	@Override
	public boolean m_7801_() {
		return stopped;
	}

	protected final void m_119609_() {
		stopped = true;
		f_119578_ = false;
	}
}
