// Stand-in for net.minecraft.world.level.LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public interface LevelAccessor extends BlockGetter, EntityGetter, LevelWriter {
	void m_186460_(BlockPos pos, Block block, int delay);

	void m_46796_(int type, BlockPos pos, int data);
}
