// Stand-in for net.minecraft.world.level.BlockGetter.
package net.minecraft.world.level;

import net.minecraft.world.phys.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;

public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	/** Steps along the ray and stops in the first block whose shape it enters. */
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_();
		Vec3 to = context.m_45693_();
		Vec3 delta = to.m_82546_(from);
		// The ray is sampled every 0.05 blocks, so thin shapes can be missed and the hit is a
		// sample, unlike Minecraft's exact traversal.
		int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() / 0.05));
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_);
			BlockState state = m_8055_(pos);
			if (state.m_60795_())
				continue;
			for (AABB box : state.m_60734_().m_5940_(state, this, pos, CollisionContext.m_82749_()).toAabbs()) {
				if (box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82390_(point)) {
					Vec3 back = i == 0 ? delta.m_82490_(-1) : from.m_82549_(delta.m_82490_((double) (i - 1) / steps)).m_82546_(point);
					return new BlockHitResult(point, Direction.m_122366_(back.f_82479_, back.f_82480_, back.f_82481_), pos, false);
				}
			}
		}
		Vec3 back = from.m_82546_(to);
		return BlockHitResult.m_82426_(to, Direction.m_122366_(back.f_82479_, back.f_82480_, back.f_82481_), BlockPos.containing(to.f_82479_, to.f_82480_, to.f_82481_));
	}
}
