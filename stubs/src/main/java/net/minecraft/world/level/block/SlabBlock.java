// Stand-in for net.minecraft.world.level.block.SlabBlock: a half-height block.
package net.minecraft.world.level.block;

import net.minecraft.world.phys.shapes.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class SlabBlock extends Block {
	private static final VoxelShape BOTTOM_AABB = Block.m_49796_(0, 0, 0, 16, 8, 16);

	public SlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * This is always the bottom half, unlike the game's top and double slabs.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return BOTTOM_AABB;
	}
}
