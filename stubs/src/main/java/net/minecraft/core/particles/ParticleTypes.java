// Stand-in for net.minecraft.core.particles.ParticleTypes: the vanilla particle types that the mods name.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123747_ = new SimpleParticleType("flash");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("campfire_cosy_smoke");
	public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
	public static final SimpleParticleType f_123796_ = new SimpleParticleType("cloud");
	public static final ParticleType<DustParticleOptions> f_123805_ = new ParticleType<>("dust");
	public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
}
