// Stand-in for net.minecraft.world.entity.item.FallingBlockEntity: a block that falls and is placed again where it lands.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FallingBlockEntity extends Entity {
	private BlockState blockState = Blocks.f_50016_.m_49966_();
	public int time;
	public boolean dropItem = true;

	public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
		super(type, level);
	}

	private FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
		this(EntityType.FALLING_BLOCK, level);
		this.blockState = state;
		m_7678_(x, y, z, 0.0F, 0.0F);
	}

	public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
		FallingBlockEntity entity = new FallingBlockEntity(level, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, state);
		// Unlike Minecraft's, which leaves the block's fluid behind, the spot always becomes air.
		level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		level.m_7967_(entity);
		return entity;
	}

	@Override
	public void m_8119_() {
		if (blockState.m_60795_()) {
			m_146870_();
			return;
		}
		super.m_8119_();
		time++;
		if (!isNoGravity())
			m_20256_(m_20184_().m_82520_(0.0, -0.04, 0.0));
		moveByDeltaMovement();
		if (!m_9236_().f_46443_) {
			if (m_20096_()) {
				BlockPos pos = m_20183_();
				// Only air takes the block here, while Minecraft's also places it into replaceable
				// blocks such as grass.
				if (m_9236_().m_8055_(pos).m_60795_())
					m_9236_().m_7731_(pos, blockState, 3);
				else if (dropItem)
					m_19983_(new ItemStack(blockState.m_60734_()));
				m_146870_();
				return;
			}
			if (time > 600) {
				if (dropItem)
					m_19983_(new ItemStack(blockState.m_60734_()));
				m_146870_();
				return;
			}
		}
		Vec3 m = m_20184_();
		m_20334_(m.f_82479_ * 0.98, m.f_82480_ * 0.98, m.f_82481_ * 0.98);
	}
}
