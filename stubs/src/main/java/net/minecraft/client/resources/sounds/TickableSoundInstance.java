// Stand-in for net.minecraft.client.resources.sounds.TickableSoundInstance: ticked by the sound manager while playing.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
	boolean m_7801_();

	void m_7788_();
}
