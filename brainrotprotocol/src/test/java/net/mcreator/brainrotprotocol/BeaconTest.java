/*
 * Tests the two beacon blocks. A click starts a ritual that plays two sounds and 160 dust
 * particles. 200 ticks later it explodes, clears the block and spawns the boss one block up. The
 * tests also show that a second click during the countdown adds nothing, and that the client makes
 * idle dust and, once RITUAL is set, a burst of ritual dust.
 */
package net.mcreator.brainrotprotocol;

import static net.mcreator.brainrotprotocol.Fixture.*;
import static net.mcreator.brainrotprotocol.init.BrainrotprotocolModBlocks.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import net.mcreator.brainrotprotocol.block.BeacontralalerotralalaBlock;
import net.mcreator.brainrotprotocol.entity.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

class BeaconTest {
	/**
	 * Calls the block's use method directly with a hit on the block's top face, returning its
	 * InteractionResult without going through player input.
	 */
	InteractionResult click(Level l, Player p, BlockPos at) {
		var s = l.m_8055_(at);
		return s.m_60734_().m_6227_(s, l, at, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, at, false));
	}

	long dust(Level l, float r, float g, float b) {
		// The dust colour is stored as 0-1 floats, so the 0-255 channels are divided by 255 before
		// the comparison. The match is exact equality, so a colour off by rounding is not counted.
		return l.particles.stream().filter(q -> q.particle() instanceof DustParticleOptions d && d.getColor().equals(new Vector3f(r / 255, g / 255, b / 255))).count();
	}

	/**
	 * Runs one full ritual in a fresh level, with the beacon 3 blocks in z from the player at the
	 * origin. Either beacon can be passed in, along with the boss class it should produce.
	 */
	void ritual(Block b, Class<?> boss, int x) {
		var l = level();
		var p = player(l, 0, 0);
		var at = new BlockPos(x, 1, 3);
		l.m_7731_(at, b.m_49966_(), 3);
		click(l, p, at);
		var on = l.m_8055_(at);
		// The state's string form must include ritual=true, and the clicking player's f_20911_
		// must be set.
		assertTrue(("" + on).contains("ritual=true") && p.f_20911_);
		assertEquals(List.of(SoundEvents.f_11736_, SoundEvents.f_11860_), l.sounds.stream().map(s -> s.sound()).toList());
		assertEquals(160, dust(l, 49, 238, 214));
		// The block was clicked at tick 0. After 199 ticks only the player exists, which shows the
		// boss is not spawned early.
		l.tick(199);
		assertEquals(1, l.getEntities().size());
		l.tick();
		// The 200th tick fires exactly one explosion at the block centre, x + 0.5, 1, 3.5, with
		// power 2.5 and interaction NONE.
		assertEquals(List.of(new Explosion(null, x + .5, 1, 3.5, 2.5f, Level.ExplosionInteraction.NONE)), l.explosions);
		assertEquals(576, l.particles.stream().filter(q -> q.particle() == ParticleTypes.f_123777_).count());
		var m = l.getEntities().get(1);
		assertInstanceOf(boss, m);
		// getEntities keeps spawn order, so index 0 is the player and index 1 is the boss. The
		// boss must stand at at.m_7494_().
		assertEquals(at.m_7494_(), m.m_20183_());
		assertTrue(l.m_8055_(at).m_60795_());
		// The block is placed again in the same level and clicked. The resulting state must equal
		// the first activated state, so a later ritual starts the same way.
		l.m_7731_(at, b.m_49966_(), 3);
		click(l, p, at);
		assertEquals(on, l.m_8055_(at));
	}

	@Test
	void ritualSummonsBoss() {
		ritual(BEACONTUNGTUNGSAHUR.get(), CyborgtungtungsahurEntity.class, 3);
		ritual(BEACONTRALALEROTRALALA.get(), CyborgtralalerotralalaEntity.class, -3);
	}

	@Test
	void secondClickDoesNothing() {
		var l = level();
		var p = player(l, 0, 0);
		var at = new BlockPos(6, 1, 6);
		l.m_7731_(at, BEACONTUNGTUNGSAHUR.get().m_49966_(), 3);
		click(l, p, at);
		l.tick(100);
		assertEquals(CONSUME, click(l, p, at));
		assertEquals(List.of(2, 160), List.of(l.sounds.size(), l.particles.size()));
		l.tick(99);
		assertEquals(1, l.getEntities().size());
		l.tick();
		assertEquals(2, l.getEntities().size());
	}

	@Test
	void clientSide() {
		var l = level();
		var p = player(l, 0, 0);
		var at = new BlockPos(-6, 1, 6);
		var b = BEACONTRALALEROTRALALA.get();
		var s = b.m_49966_();
		var c = new ClientLevel(l);
		c.m_7731_(at, s, 3);
		assertEquals(SUCCESS, click(c, p, at));
		// 100 idle calls must give between 1 and 299 particles, all of them the beacon's own dust
		// colour.
		for (int i = 0; i < 100; i++)
			b.m_214162_(s, c, at, l.f_46441_);
		var n = dust(c, 50, 116, 192);
		assertTrue(n > 0 && n < 300 && n == c.particles.size());
		c.particles.clear();
		// a dedicated server's client: it only gets the block update of the activation
		c.m_7731_(at, s.m_61124_(BeacontralalerotralalaBlock.RITUAL, true), 3);
		b.m_214162_(c.m_8055_(at), c, at, l.f_46441_);
		// One call with RITUAL set must give exactly 720 dust of the ritual colour, spread over 6
		// distinct x/z columns.
		assertEquals(List.of(720L, 6L), List.of(dust(c, 49, 238, 214), c.particles.stream().map(q -> q.x() + " " + q.z()).distinct().count()));
	}
}
