/*
 * Tests for the mod's mobs that run against Fixture's level, which records sounds, particles and
 * explosions for the helpers at the top to count. Each test places mobs and players at given x/z
 * positions and advances the level a set number of ticks. It then asserts on the exact tick a
 * behaviour first shows, so the tick counts here pin down the timing the mobs must keep. reload
 * passes an entity through its saved tag so that persisted fields can be compared.
 */
package net.mcreator.brainrotprotocol;

import static net.mcreator.brainrotprotocol.Fixture.*;
import static net.mcreator.brainrotprotocol.init.BrainrotprotocolModSounds.*;
import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.level.Level.ExplosionInteraction.NONE;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.brainrotprotocol.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

class MobsTest {
	/**
	 * The count covers every sound since the level was made, so tests compare running totals
	 * before and after ticks.
	 */
	static long sounds(Level level, SoundEvent sound) {
		return level.sounds.stream().filter(s -> s.sound() == sound).count();
	}

	/**
	 * A shot is detected by the shoot sound, not by counting bricks.
	 */
	static long shots(Level level) {
		return sounds(level, TITITISAHUR_SHOOT.get());
	}

	/**
	 * Any BlockParticleOption counts, so this shows only that some block burst happened, not which
	 * block or how many.
	 */
	static boolean brickBits(Level level) {
		return level.particles.stream().anyMatch(p -> p.particle() instanceof BlockParticleOption);
	}

	/**
	 * Builds a second entity of the same type in the same level, then loads the original's saved
	 * tag into it, so only state that survives saving carries over.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Entity> T reload(T entity) {
		T copy = (T) entity.m_6095_().m_20615_(entity.m_9236_());
		copy.load(entity.saveWithoutId(new CompoundTag()));
		return copy;
	}

	/**
	 * Ticks five times after firing so that a target four blocks ahead is hit, or the brick lands,
	 * before the caller checks m_6084_.
	 */
	static BrickEntity shoot(ServerPlayer shooter) {
		var brick = BrickEntity.shoot(shooter.m_9236_(), shooter, shooter.m_217043_(), 1, 5, 1);
		((ServerLevel) shooter.m_9236_()).tick(5);
		return brick;
	}

	@Test
	void spawnEggsSpawnTheirMobs() {
		var level = level();
		var player = player(level, 0, 0);
		var on = new BlockPos(0, 0, 6);
		// Each name is both the entity type's registry path and, with _spawn_egg added, the egg
		// item's path.
		for (var mob : "cyborgtungtungsahur faketungtungsahur tototosahur bonecaambalabu tititisahur cyborgtralalerotralala cyborgtralalerito rocket_bombardiro".split(" ")) {
			var egg = new ItemStack(item(mob + "_spawn_egg"));
			// The top face of (0,0,6) is clicked, and the assertion needs a mob of that type at
			// on.m_7494_().
			egg.useOn(new UseOnContext(level, player, InteractionHand.MAIN_HAND, egg, new BlockHitResult(new Vec3(0, 1, 6), Direction.UP, on, false)));
			assertTrue(level.getEntities().stream().anyMatch(e -> BuiltInRegistries.ENTITY_TYPE.getKey(e.m_6095_()).m_135815_().equals(mob)
					&& e.m_20183_().equals(on.m_7494_())), mob);
		}
	}

	@Test
	void bonecaambalabu() {
		var level = level();
		BonecaambalabuEntity mob = spawn(level, "bonecaambalabu", 3, 3);
		var data = mob.getPersistentData();
		// Spawning at (3,3) must store a home of (3,1,3) in persistent data and a restrict radius
		// of 17.
		assertEquals(List.of(3, 1, 3, 17f), List.of(data.m_128451_("HomeX"), data.m_128451_("HomeY"), data.m_128451_("HomeZ"), mob.getRestrictRadius()));
		// z = -16 is 19 blocks from home z = 3, past the radius of 17, so after one tick
		// navigation must aim at the home block's centre (3.5, 1, 3.5).
		mob.m_6021_(3, 1, -16);
		level.tick();
		assertEquals(new Vec3(3.5, 1, 3.5), mob.m_21573_().target);
		mob.setTexture("angry");
		var copy = reload(mob);
		level.m_7967_(copy);
		assertEquals(List.of("angry", new BlockPos(3, 1, 3), 17f), List.of(copy.getTexture(), copy.m_21534_(), copy.getRestrictRadius()));

		level = level();
		mob = spawn(level, "bonecaambalabu", 0, 0);
		// The creative player, the spectator and the tititisahur are each 1 block away, nearer
		// than the foe at 1.5, so targeting must pass over all three.
		player(level, 1, 0).setCreative(true);
		player(level, 0, 1).setSpectator(true);
		((Mob) spawn(level, "tititisahur", -1, 0)).m_21557_(true);
		var foe = player(level, 0, -1.5);
		// The 200-tick bound makes a mob that never attacks fail the assertions instead of
		// hanging.
		for (int i = 0; i < 200 && !mob.animationprocedure.equals("attack"); i++)
			level.tick();
		assertSame(foe, mob.m_5448_());
		// The hit lands on the tenth tick after the attack animation starts: m_21223_ is still 20
		// after nine ticks and 14 after the tenth, with one f_215692_ sound.
		level.tick(9);
		assertEquals(20, foe.m_21223_());
		level.tick();
		assertEquals(List.of(14f, 1L), List.of(foe.m_21223_(), sounds(level, SoundEvents.f_215692_)));
		mob.m_6469_(mob.m_269291_().generic(), 99);
		// After the killing hit the body stays through 19 ticks and is gone on the 20th.
		level.tick(19);
		assertTrue(level.getEntities().contains(mob));
		level.tick();
		assertFalse(level.getEntities().contains(mob));
	}

	@Test
	void fireFallDrowningPotionsAndCloudsDoNothing() {
		var level = level();
		for (var name : List.of("bonecaambalabu", "tititisahur")) {
			LivingEntity mob = spawn(level, name, 0, 0);
			var by = mob.m_269291_();
			// Fire, fall, drowning and magic from a thrown potion or an area effect cloud must all
			// make m_6469_ return false for both mobs.
			for (DamageSource source : List.of(by.inFire(), by.fall(), by.drown(), new DamageSource(DamageTypes.MAGIC, new ThrownPotion(level, mob), null),
					new DamageSource(DamageTypes.MAGIC, new AreaEffectCloud(level, 0, 1, 0), null)))
				assertFalse(mob.m_6469_(source, 5), name);
			mob.m_6469_(by.generic(), 5);
			assertEquals(20, mob.m_21223_());
		}
	}

	@Test
	void tititisahur() {
		var level = level();
		TititisahurEntity mob = spawn(level, "tititisahur", 0, 0);
		player(level, 0, 2).setCreative(true);
		spawn(level, "bonecaambalabu", 0, 3);
		var foe = player(level, 0, 12);
		level.tick(60);
		assertEquals("tititisahur", mob.getTexture());
		// Once the foe is at 6 blocks, the attack texture appears on the next tick and survives
		// reload.
		foe.m_6021_(0, 1, 6);
		level.tick();
		assertEquals(List.of("tititisahur_attack", "tititisahur_attack"), List.of(mob.getTexture(), reload(mob).getTexture()));
		// The first shoot sound comes on the fifth tick after the switch (none after four),
		// together with block particles and a brick whose m_19749_ is the mob.
		level.tick(4);
		assertEquals(0, shots(level));
		level.tick();
		assertEquals(1, shots(level));
		assertTrue(brickBits(level) && level.getEntities().stream().anyMatch(e -> e instanceof BrickEntity b && b.m_19749_() == mob));
		// The texture goes back 15 ticks later, and the second shot comes 40 ticks after the first
		// (15 + 24 + 1).
		level.tick(15);
		assertEquals("tititisahur", mob.getTexture());
		level.tick(24);
		assertEquals(1, shots(level));
		level.tick();
		assertEquals(2, shots(level));
	}

	@Test
	void brick() {
		var level = level();
		var shooter = player(level, 0, 0);
		var target = player(level, 0, 4);
		// A player 4 blocks ahead ends at 15 with one hit sound, and the shooter is recorded as
		// the one who hurt it.
		assertFalse(shoot(shooter).m_6084_());
		assertEquals(List.of(15f, 1L), List.of(target.m_21223_(), sounds(level, BRICK_HIT.get())));
		assertTrue(target.getLastHurtByMob() == shooter && brickBits(level));
		target.m_146870_();
		// The same brick on a tititisahur leaves it at 25, and the hit sound total reaches 2.
		Mob mob = spawn(level, "tititisahur", 0, 4);
		mob.m_21557_(true);
		assertFalse(shoot(shooter).m_6084_());
		assertEquals(List.of(25f, 2L), List.of(mob.m_21223_(), sounds(level, BRICK_HIT.get())));
		// After m_146926_(90) the brick still ends and adds at least one more hit sound; more than
		// one is accepted.
		shooter.m_146926_(90);
		assertFalse(shoot(shooter).m_6084_());
		assertTrue(sounds(level, BRICK_HIT.get()) > 2);
	}

	@Test
	void rocketBombardiro() {
		var level = level();
		RocketBombardiroEntity rocket = spawn(level, "rocket_bombardiro", 0, 0);
		player(level, 0, 200);
		// Even with f_19789_ = 10 and downward motion, four ticks leave the rocket at 25 and make
		// no explosion; the fifth tick, when self-destruct runs out, gives a power 2 blast with
		// NONE interaction.
		rocket.f_19789_ = 10;
		rocket.m_20334_(0, -0.5, 0);
		rocket.setSelfDestructTicks(5);
		level.tick(4);
		assertEquals(List.of(true, 25f, 0), List.of(rocket.m_6084_(), rocket.m_21223_(), level.explosions.size()));
		level.tick();
		var boom = level.explosions.get(0);
		assertEquals(List.of(false, 2f, NONE), List.of(rocket.m_6084_(), boom.power(), boom.interaction()));

		level = level();
		rocket = spawn(level, "rocket_bombardiro", 0, 0);
		// The player 10 blocks away is chosen over the one 20 blocks away, and within 3 ticks the
		// rocket moves toward +x with a negative m_146908_ and leaves particles.
		var near = player(level, 10, 0);
		player(level, -20, 0);
		level.tick(3);
		assertSame(near, rocket.m_5448_());
		assertTrue(rocket.m_20184_().f_82479_ > 0 && rocket.m_146908_() < 0 && !level.particles.isEmpty());
		// Reaching its target ends in the attack animation, a power 1 blast with NONE interaction,
		// and the rocket gone from the level.
		level.tick(20);
		boom = level.explosions.get(0);
		assertEquals(List.of("attack", 1f, NONE), List.of(rocket.animationprocedure, boom.power(), boom.interaction()));
		assertFalse(level.getEntities().contains(rocket));
	}
}
