package net.mcreator.brainrotprotocol;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/** The mods loaded by the start, and a world set up as the game would: a brick floor at y 0, things placed on it. */
public class Fixture {
	/**
	 * Loading happens once, when the class is first initialised. Any test that touches a Fixture
	 * member triggers it before its own setup.
	 */
	public static final ModLoader LOADER = ModLoader.load();

	/**
	 * Each call returns a new level, so tests never share blocks, entities or recorded effects.
	 * The floor runs from -24 to 24 on both axes, which is 49 x 49 = 2401 blocks.
	 */
	public static ServerLevel level() {
		ServerLevel level = new ServerLevel();
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50076_.m_49966_(), 3);
		return level;
	}

	/**
	 * The player is placed at y 1, on top of the floor, and added to the level before returning,
	 * so it counts in getEntities.
	 */
	public static ServerPlayer player(ServerLevel level, double x, double z) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(x, 1, z, 0, 0);
		level.m_7967_(player);
		return player;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> T spawn(ServerLevel level, String name, double x, double z) {
		Entity entity = BuiltInRegistries.ENTITY_TYPE.getValue(new ResourceLocation("brainrotprotocol", name)).m_20615_(level);
		entity.m_7678_(x, 1, z, 0, 0);
		level.m_7967_(entity);
		return (T) entity;
	}

	public static Item item(String name) {
		// An unknown name gives whatever the registry returns for a missing key, not an exception
		// thrown here.
		return BuiltInRegistries.ITEM.getValue(new ResourceLocation("brainrotprotocol", name));
	}
}
