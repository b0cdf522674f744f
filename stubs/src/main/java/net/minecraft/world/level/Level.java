// Stand-in for net.minecraft.world.level.Level: a world held in memory. What the game would only show or send
// (sounds, particles, level events, explosions) is recorded in the public lists below.
package net.minecraft.world.level;

import net.minecraft.world.level.block.*;
import net.minecraft.sounds.*;
import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.create();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	protected long gameTime;

	public final List<SoundPlayed> sounds = new ArrayList<>();
	public final List<ParticleSpawned> particles = new ArrayList<>();
	public final List<LevelEventFired> levelEvents = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();

	public record SoundPlayed(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record ParticleSpawned(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz, int count, double speed) {
	}

	public record LevelEventFired(int type, BlockPos pos, int data) {
	}

	public record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	protected Level(boolean isClientSide) {
		this.f_46443_ = isClientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public long m_46467_() {
		return gameTime;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	/**
	 * The flags are ignored. The game uses them to update neighbours and send the change to
	 * clients, but here a change only calls the old block's removal hook and the new block's
	 * placement hook, and only on the server.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!f_46443_) {
			old.m_60734_().m_6810_(old, this, pos, state, false);
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// This always clears to air and ignores isMoving, where the game puts the position's fluid
		// block in its place.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		BlockState state = m_8055_(pos);
		if (state.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(state));
		// This drops one item of the block itself, where the game rolls the block's loot table.
		if (dropBlock && !f_46443_ && !state.m_60734_().m_5456_().equals(net.minecraft.world.item.Items.f_41852_))
			m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(state.m_60734_())));
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.put(entity.m_19879_(), entity);
		entity.onAddedToWorld();
		return true;
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	/** Every entity in the level that is not removed. */
	public List<Entity> getEntities() {
		return entities.values().stream().filter(entity -> !entity.m_213877_()).toList();
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities()) {
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && predicate.test(type.cast(entity)))
				found.add(type.cast(entity));
		}
		return found;
	}

	@Override
	public List<Player> m_6907_() {
		return players();
	}

	public List<Player> players() {
		return getEntities().stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		for (ScheduledTick tick : scheduledTicks) {
			if (tick.pos().equals(pos) && tick.block() == block)
				return;
		}
		scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEventFired(type, pos, data));
	}

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
	}

	public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new SoundPlayed(except, x, y, z, sound, source, volume, pitch));
	}

	/** Client-side particles; on the server the game shows nothing for them. */
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		if (f_46443_)
			particles.add(new ParticleSpawned(particle, x, y, z, dx, dy, dz, 1, 0.0));
	}

	/**
	 * This only records the explosion, where the game also breaks blocks and hurts and pushes
	 * entities.
	 */
	public Explosion m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, power, interaction);
		explosions.add(explosion);
		return explosion;
	}
}
