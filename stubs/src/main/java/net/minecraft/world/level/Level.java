// Stand-in for net.minecraft.world.level.Level: a world held in memory.
package net.minecraft.world.level;

public abstract class Level {
	public final boolean f_46443_;

	protected Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}
}
