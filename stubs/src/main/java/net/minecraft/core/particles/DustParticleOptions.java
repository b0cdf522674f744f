// Stand-in for net.minecraft.core.particles.DustParticleOptions: a coloured dust particle.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = new Vector3f(color);
		this.scale = Math.max(0.01f, Math.min(4.0f, scale));
	}

	public Vector3f getColor() {
		return color;
	}

	@Override
	public ParticleType<DustParticleOptions> m_6012_() {
		return ParticleTypes.f_123805_;
	}

	@Override
	public String toString() {
		return "dust " + color + " " + scale;
	}
}
