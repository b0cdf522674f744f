// Stand-in for net.minecraft.client.sounds.SoundManager: records the sounds played and stopped, keeps the playing ones
// and ticks the tickable ones. No sound file is read, so a sound plays until it is stopped (or, if tickable, stops itself).
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.*;
import java.util.*;


public class SoundManager {
	/** Host: every sound started, in order. */
	public final List<SoundInstance> played = new ArrayList<>();
	/** Host: every playing sound that was stopped, in order. */
	public final List<SoundInstance> stopped = new ArrayList<>();
	private final List<SoundInstance> playing = new ArrayList<>();

	public void m_120367_(SoundInstance sound) {
		played.add(sound);
		if (!playing.contains(sound))
			playing.add(sound);
	}

	public void m_120399_(SoundInstance sound) {
		if (playing.remove(sound))
			stopped.add(sound);
	}

	/** Host: the sounds playing now. */
	public List<SoundInstance> playing() {
		return List.copyOf(playing);
	}

	public boolean isActive(SoundInstance sound) {
		return playing.contains(sound);
	}

	/** Host: one client tick: each playing tickable sound ticks; those that report stopped are dropped. */
	public void tick() {
		for (SoundInstance sound : new ArrayList<>(playing)) {
			if (!(sound instanceof TickableSoundInstance tickable) || !playing.contains(sound))
				continue;
			if (!tickable.m_7801_())
				tickable.m_7788_();
			if (tickable.m_7801_())
				m_120399_(sound);
		}
	}
}
