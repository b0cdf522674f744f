// Stand-in for net.minecraft.server.level.ServerLevel: the server side of a world, advanced one game tick at a time.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	/** One game tick: game time, due scheduled block ticks, each entity's tick, then removal of removed entities. */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = new ArrayList<>();
		for (ScheduledTick tick : scheduledTicks) {
			if (tick.time() <= gameTime)
				due.add(tick);
		}
		scheduledTicks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), f_46441_);
		}
		for (Entity entity : new ArrayList<>(entities.values())) {
			if (!entity.m_213877_())
				entity.checkDespawn();
			if (!entity.m_213877_())
				entity.m_8119_();
		}
		entities.values().removeIf(Entity::m_213877_);
	}

	/** Runs the given number of game ticks. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/**
	 * Only records the call and returns count. Minecraft returns the number of players it sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new ParticleSpawned(particle, x, y, z, dx, dy, dz, count, speed));
		return count;
	}
}
