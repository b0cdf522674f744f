// Stand-in for net.minecraft.world.level.EntityGetter.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate);

	List<? extends Player> m_6907_();

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, entity -> true);
	}

	default Player m_45930_(Entity entity, double distance) {
		Player nearest = null;
		double best = -1.0;
		for (Player player : m_6907_()) {
			// Dead players are skipped here too, unlike Minecraft, whose check drops only
			// spectators.
			if (player.m_5833_() || !player.m_6084_())
				continue;
			double d = player.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			if ((distance < 0.0 || d < distance * distance) && (best == -1.0 || d < best)) {
				best = d;
				nearest = player;
			}
		}
		return nearest;
	}

	default <T extends LivingEntity> T m_45982_(List<? extends T> entities, TargetingConditions conditions, LivingEntity source, double x, double y, double z) {
		T nearest = null;
		double best = -1.0;
		for (T entity : entities) {
			if (!conditions.m_26885_(source, entity))
				continue;
			double d = entity.m_20275_(x, y, z);
			if (best == -1.0 || d < best) {
				best = d;
				nearest = entity;
			}
		}
		return nearest;
	}
}
