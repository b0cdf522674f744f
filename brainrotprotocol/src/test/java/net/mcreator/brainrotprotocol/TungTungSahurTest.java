/*
 * Tests for the cyborg tung tung sahur boss: its spawn sequence, melee, mental attack, final phase
 * and damage rules. world replaces l with a new level on an 11×11 floor, and boss retries that
 * set-up until the boss opens with the wanted attack. Shakes sent on the shake channel are
 * compared as intensity, duration and target players. mental ticks until the mental animation
 * starts and returns the game time.
 */
package net.mcreator.brainrotprotocol;

import static net.mcreator.brainrotprotocol.Fixture.*;
import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.brainrotprotocol.entity.*;
import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity.ShakePacket;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel.Sent;

class TungTungSahurTest {
	static final String F = "faketungtungsahur";
	/**
	 * Reassigned by world, so every helper reads the level built last.
	 */
	ServerLevel l;

	void world() {
		l = level();
		// Floor from -5 to 5 on x and z at y = -1, placed with flag 3.
		for (int x = -5; x < 6; x++)
			for (int z = -5; z < 6; z++)
				put(x, -1, z, f_50076_);
	}

	void put(int x, int y, int z, Block b) {
		l.m_7731_(new BlockPos(x, y, z), b.m_49966_(), 3);
	}

	// past its spawn, its target at (0, z) in front; with anim, just starting that attack
	CyborgtungtungsahurEntity boss(double z, String anim) {
		// Each try builds a new world. After 40 tries the boss is returned whatever it is doing,
		// so a wrong attack fails in the caller's assertions.
		for (int i = 0;; i++) {
			world();
			player(l, 0, z);
			CyborgtungtungsahurEntity b = spawn(l, "cyborgtungtungsahur", 0, 0);
			// Without anim the boss is taken one tick before tick 90, when it would start its
			// first attack.
			l.tick(anim == null ? 89 : 90);
			if (anim == null || anim.equals(b.animationprocedure) || i > 40) {
				// Clearing here keeps spawn-time shakes out of later checks.
				sent().clear();
				return b;
			}
		}
	}

	static List<Sent> sent() {
		return NetworkRegistry.getChannel(new ResourceLocation("brainrotprotocol", "shake")).sent;
	}

	static List<?> shakes() {
		// Other messages are kept whole, so any unexpected packet breaks the comparison.
		return sent().stream().map(s -> s.message() instanceof ShakePacket m ? List.of(m.intensity, m.durationTicks, s.target().getPlayers()) : s).toList();
	}

	List<String> sounds() {
		return l.sounds.stream().map(s -> s.sound().getLocation().m_135815_()).toList();
	}

	long count(Object particle) {
		return l.particles.stream().filter(p -> p.particle() == particle).count();
	}

	List<Entity> fakes() {
		return l.getEntities().stream().filter(e -> e instanceof FaketungtungsahurEntity).toList();
	}

	static DamageSource by(Entity e, Entity p) {
		return new DamageSource(DamageTypes.MAGIC, e, p);
	}

	long mental(CyborgtungtungsahurEntity b) {
		// do-while ticks at least once, so a boss already in the mental animation is not counted
		// again; game time 999 caps the wait.
		do
			l.tick();
		while (!b.animationprocedure.equals("mental") && l.m_46467_() < 999);
		return l.m_46467_();
	}

	@Test
	void spawnSequence() {
		world();
		Player c = player(l, 6, 0), p = player(l, -10, 0);
		player(l, 20, 0);
		c.setCreative(true);
		put(1, 0, 1, f_50752_);
		put(-1, 0, -1, f_50016_);
		sent().clear();
		CyborgtungtungsahurEntity b = spawn(l, "cyborgtungtungsahur", 0, 0);
		// For 36 ticks the boss is invisible, has no AI, refuses damage and shows the texture
		// "nothing"; its texture appears on tick 37, with three particles in a fixed order.
		l.tick(36);
		assertTrue(b.isInvisible() && b.isNoAi() && !b.m_6469_(b.m_269291_().generic(), 9) && b.getTexture().equals("nothing"));
		l.tick();
		assertEquals("cyborgtungtungsahur", b.getTexture());
		var ps = l.particles.stream().map(x -> x.particle()).toList();
		assertTrue(ps.get(0) == f_123762_ && ps.get(1) instanceof DustParticleOptions && ps.get(2) == f_123747_);
		// By tick 41 it is visible with AI, playing spawn at height 16, and after 47 more ticks it
		// has come down to height 0.
		l.tick(4);
		assertTrue(!b.isInvisible() && !b.isNoAi() && b.animationprocedure.equals("spawn") && b.m_20186_() == 16);
		l.tick(47);
		assertEquals(0, b.m_20186_());
		assertTrue(l.m_8055_(new BlockPos(4, 0, 0)).m_60795_() && !l.m_8055_(new BlockPos(3, 0, 3)).m_60795_());
		// Each of the 47 block events 2001 must be at a different position.
		assertEquals(47, l.levelEvents.stream().filter(e -> e.type() == 2001).map(e -> e.pos()).distinct().count());
		assertTrue(count(f_123762_) > 320);
		assertEquals(List.of("entity.evoker.prepare_summon", "entity.generic.explode", "entity.generic.explode"), sounds());
		// The creative player 6 away and the player 10 away both get a 4.0, 80-tick shake; the
		// player 20 away gets none.
		assertEquals(List.of(List.of(4f, 80, List.of(c)), List.of(4f, 80, List.of(p))), shakes());
		l.tick();
		assertEquals("spawntungtungsahur", sounds().get(3));
		// The creative player is nearer, yet the survival player is chosen.
		assertEquals(p, b.m_5448_());
	}

	@Test
	void melee() {
		for (int two = 0; two < 2; two++) {
			var b = boss(2.5, two == 0 ? "attack" : "attack2");
				LivingEntity p = b.m_5448_(), back = spawn(l, F, 0, -2.5), side = spawn(l, F, 3.5, 1);
			// Raising the player to 40 keeps it alive through the stronger hit.
			p.m_21051_(Attributes.f_22276_).setBaseValue(40);
			p.m_21153_(40);
			put(0, 0, 4, f_50076_);
			assertTrue(sounds().contains("attack" + (two + 1) + "_tungtungsahur"));
			// attack lands after 12 ticks and attack2 after 20, which 11 + 8 * two gives, plus one
			// tick.
			l.tick(11 + 8 * two);
			assertEquals(40, p.m_21223_());
			l.tick();
			// attack leaves the player at 25 and attack2 at 15, both with 60 fire ticks; only
			// attack2 brings side to 0, emits f_123777_ and shakes the player at 2.5 for 60 ticks.
			assertEquals(List.of(25f - 10 * two, 60, 10f, 10f - 10 * two), List.of(p.m_21223_(), p.getRemainingFireTicks(), back.m_21223_(), side.m_21223_()));
			assertTrue(p.m_20184_().f_82481_ > 2);
			assertEquals(two, count(f_123777_));
			assertEquals(two == 0 ? List.of() : List.of(List.of(2.5f, 60, List.of(p))), shakes());
			if (two == 0) {
				// After attack the boss idles 27 ticks as "empty" and starts a new attack on the
				// next tick.
				l.tick(27);
				assertEquals("empty", b.animationprocedure);
				l.tick();
				assertEquals("attack", b.animationprocedure.substring(0, 6));
			}
		}
	}

	@Test
	void mentalAttack() {
		var b = boss(12, null);
		Player c = player(l, -6, 0);
		long t = mental(b);
		assertTrue(sounds().containsAll(List.of("entity.enderman.teleport", "mental")));
		l.tick();
		// One tick after the mental start, the creative player 6 away is pushed past -6.5.
		assertTrue(c.m_20185_() < -6.5);
		// The fakes appear 15 ticks after the start: 8 to 10 of them, 4.5 ± 0.5 from the origin,
		// and on the next tick each has m_165925_ of motion under 0.1.
		l.tick(13);
		assertEquals(List.of(), fakes());
		l.tick();
		List<Entity> f = fakes();
		assertTrue(f.size() >= 8 && f.size() <= 10);
		f.forEach(e -> assertEquals(4.5, Math.hypot(e.m_20185_(), e.m_20189_()), 0.5));
		l.tick();
		f.forEach(e -> assertTrue(e.m_20184_().m_165925_() < 0.1));
		// 50 ticks after the start the boss is back to "empty", and the next mental starts at
		// least 120 ticks after the first.
		l.tick((int) (t + 50 - l.m_46467_()));
		assertEquals("empty", b.animationprocedure);
		assertTrue(mental(b) >= t + 120);
	}

	@Test
	void finalPhase() {
		var b = boss(6, null);
		LivingEntity p = b.m_5448_(), v = spawn(l, F, 0, -2.5);
		v.m_21051_(Attributes.f_22276_).setBaseValue(50);
		v.m_21153_(50);
		int[][] at = {{-1, 1}, {1, 4}, {0, 2}, {2, 1}, {0, 5}};
		for (int[] a : at)
			put(a[0], a[1], 1, f_50076_);
		put(0, 2, 1, f_50752_);
		l.tick(5);
		// 250 damage starts the final phase: thunder and attack_final_start sounds, and the target
		// thrown along z by more than 3.
		b.m_6469_(b.m_269291_().generic(), 250);
		l.tick();
		assertTrue(sounds().containsAll(List.of("entity.lightning_bolt.thunder", "attack_final_start")) && p.m_20184_().f_82481_ > 3);
		l.tick();
		String air = "";
		for (int[] a : at)
			air += l.m_8055_(new BlockPos(a[0], a[1], 1)).m_60795_() ? 1 : 0;
		// Of the five blocks at z = 1, only (-1,1,1) and (1,4,1) are broken, giving "11000";
		// (0,2,1) is swapped for f_50752_ before the hit.
		assertEquals("11000", air);
		assertEquals(20, v.m_21223_());
		// The f_123813_ particle first shows 8 ticks after the break, then again on the next tick.
		l.tick(7);
		assertEquals(1, count(f_123813_));
		l.tick();
		assertEquals(2, count(f_123813_));
		DamageSources d = b.m_269291_();
		// In this phase a melee hit from the player is refused, but brick and potion damage get
		// through.
		assertFalse(b.m_6469_(d.playerAttack((Player) p), 50));
		assertTrue(b.m_6469_(d.arrow(spawn(l, "brick", 9, 9), p), 5) && b.m_6469_(by(new ThrownPotion(l, p), p), 10));
		// the chunk is saved and loaded again: the boss goes on in its final phase, where it stands
		b.m_146870_();
		CyborgtungtungsahurEntity r = MobsTest.reload(b);
		l.m_7967_(r);
		l.tick(41);
		assertTrue(!r.isInvisible() && r.getTexture().equals("cyborgtungtungsahur") && r.m_20186_() < 1 && count(f_123813_) > 6);
	}

	@Test
	void healsOnKillingItsTarget() {
		// After 250 damage, killing its target within 2 ticks brings the boss back to 300 with a
		// heal sound.
		var b = boss(2.5, null);
		b.m_6469_(b.m_269291_().generic(), 250);
		l.tick(2);
		assertTrue(!b.m_5448_().m_6084_() && b.m_21223_() == 300 && sounds().contains("heal"));
		l.tick(8);
		assertEquals(1, count(f_123813_));
	}

	@Test
	void damageRules() {
		var b = boss(12, null);
		LivingEntity p = b.m_5448_();
		DamageSources d = b.m_269291_();
		// Fire, fall, cactus, drowning, explosion, brick, potion and cloud damage are all refused,
		// so health stays 300; only the player's attack gets through.
		for (DamageSource s : List.of(d.inFire(), d.fall(), d.cactus(), d.drown(), d.explosion(null, null), d.arrow(spawn(l, "brick", 9, 9), p),
				by(new ThrownPotion(l, p), p), by(new AreaEffectCloud(l, 0, 0, 0), p)))
			assertFalse(b.m_6469_(s, 20));
		assertEquals(300, b.m_21223_());
		assertTrue(b.m_6469_(d.playerAttack((Player) p), 20) && b.m_21223_() < 300);
	}
}
