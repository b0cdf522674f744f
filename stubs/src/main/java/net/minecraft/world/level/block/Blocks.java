// Stand-in for net.minecraft.world.level.block.Blocks: the vanilla blocks that the mods name, and a log and leaves for their tags.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50076_ = register("bricks", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F)));
	public static final Block f_50752_ = register("bedrock", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F)));
	public static final Block f_49999_ = register("oak_log", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 2.0F)));
	public static final Block f_50050_ = register("oak_leaves", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(0.2F, 0.2F)));

	static {
		// These tags are filled in code here, where the game loads tags from data packs.
		BlockTags.f_13106_.add(f_49999_);
		BlockTags.f_13035_.add(f_50050_);
	}

	private static Block register(String name, Block block) {
		return BuiltInRegistries.BLOCK.register(new ResourceLocation("minecraft", name), block);
	}
}
