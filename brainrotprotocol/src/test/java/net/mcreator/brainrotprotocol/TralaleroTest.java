/*
 * Tests for the cyborg tralalero boss and the small cyborgtralalerito mob, which work against one
 * Fixture level held in field l. Sounds are matched by their location's path, so the mod's sounds
 * and vanilla ones are checked the same way. Screen shakes go out on the shake_tralalerotralala
 * channel, where each send is recorded as a Sent. shake turns one of these into target, intensity
 * and duration. until ticks l until a condition holds, for behaviour whose start tick depends on
 * AI choices.
 */
package net.mcreator.brainrotprotocol;

import static java.util.stream.Collectors.*;
import static net.mcreator.brainrotprotocol.Fixture.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.brainrotprotocol.entity.*;
import net.mcreator.brainrotprotocol.entity.CyborgtralalerotralalaEntity.ShakePacket;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel.Sent;

class TralaleroTest {
	/**
	 * Registry paths passed to spawn.
	 */
	static final String BOSS = "cyborgtralalerotralala", TRAL = "cyborgtralalerito";

	/**
	 * JUnit builds a new test instance per method by default, so each test starts with its own
	 * level.
	 */
	final ServerLevel l = level();

	/**
	 * Counts by path alone; any sound whose location has this path is counted.
	 */
	long sounds(String name) {
		return l.sounds.stream().filter(s -> s.sound().getLocation().m_135815_().equals(name)).count();
	}

	/**
	 * The list belongs to the channel, not to l, which is why steps clears it before measuring.
	 */
	static List<Sent> sent() {
		return NetworkRegistry.getChannel(new ResourceLocation("brainrotprotocol", "shake_tralalerotralala")).sent;
	}

	/**
	 * A negative i counts from the end, so -1 is the latest packet.
	 */
	static List<?> shake(int i) {
		List<Sent> s = sent();
		Sent e = s.get(i < 0 ? s.size() + i : i);
		ShakePacket p = (ShakePacket) e.message();
		return List.of(e.target().getTarget(), p.intensity, p.durationTicks);
	}

	/**
	 * Gives up after 250 ticks and then fails on the assertion, rather than looping forever.
	 */
	void until(BooleanSupplier done) {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++)
			l.tick();
		assertTrue(done.getAsBoolean());
	}

	long dust() {
		return l.particles.stream().filter(p -> p.particle() instanceof DustParticleOptions).count();
	}

	@Test
	void roar() {
		CyborgtralalerotralalaEntity b = spawn(l, BOSS, 0, 0);
		DamageSource g = b.m_269291_().generic();
		ServerPlayer p = player(l, 0, 8);
		// The first roar comes exactly at tick 300, with a 1.25 intensity, 40-tick shake for the
		// player 8 blocks away.
		l.tick(299);
		assertEquals(0, sounds("roar_tralalerotralala"));
		l.tick();
		assertEquals(1, sounds("roar_tralalerotralala"));
		assertEquals(List.of(p, 1.25f, 40), shake(-1));
		assertFalse(b.m_6469_(g, 5));
		// 15 ticks after the roar, five minions stand on a circle of radius 4.5 around the boss's
		// origin, with one dust particle each.
		l.tick(15);
		List<Entity> m = l.getEntities().stream().filter(e -> e instanceof CyborgtralaleritoEntity).toList();
		assertEquals(5, m.size());
		m.forEach(e -> assertEquals(4.5, Math.hypot(e.m_20185_(), e.m_20189_()), 1e-6));
		assertEquals(5, dust());
		// The boss refuses damage until 40 ticks after the roar: it refuses at 39 and accepts at
		// 40.
		l.tick(24);
		assertFalse(b.m_6469_(g, 5));
		l.tick();
		assertTrue(b.m_6469_(g, 5));
		// Game time is now 640, and only the one roar has been counted.
		l.tick(300);
		assertEquals(1, sounds("roar_tralalerotralala"));
	}

	@Test
	void bite() {
		CyborgtralalerotralalaEntity b = spawn(l, BOSS, 0, 0);
		ServerPlayer p = player(l, 0, 4);
		// The bite's shake is 3.375 intensity for 80 ticks.
		until(() -> sounds("attack_tralalerotralala") > 0);
		assertEquals(List.of(p, 3.375f, 80), shake(-1));
		// 10 ticks later the player is at 19 with the boss within 2 blocks; 21 ticks after that
		// the player is at 17.
		l.tick(10);
		assertEquals(19, p.m_21223_());
		assertTrue(b.m_20270_(p) < 2 && dust() > 0);
		l.tick(21);
		assertEquals(17, p.m_21223_());
		ClientboundSetEntityMotionPacket m = (ClientboundSetEntityMotionPacket) p.f_8906_.sent.get(0);
		// The motion packet scales velocity by 8000, so these bounds mean an upward push and a
		// horizontal speed above one block per tick.
		assertTrue(m.getYa() > 0 && Math.hypot(m.getXa(), m.getZa()) > 8000);
	}

	@Test
	void steps() {
		// Starting at x = -0.1 and pushed 0.1 per tick, the boss steps on ticks 1, 11 and 21, once
		// every 10 ticks.
		CyborgtralalerotralalaEntity b = spawn(l, BOSS, -0.1, 0);
		ServerPlayer near = player(l, 0, 8), far = player(l, 0, -15);
		player(l, 0, 17);
		sent().clear();
		List<Integer> steps = new ArrayList<>();
		for (int t = 1; t <= 21; t++) {
			b.m_20256_(new Vec3(0.1, 0, 0));
			long n = sounds("step_tralalerotralala");
			l.tick();
			if (sounds("step_tralalerotralala") > n)
				steps.add(t);
		}
		assertEquals(List.of(1, 11, 21), steps);
		// The player 8 blocks away gets a 0.25 shake and the one 15 blocks away 0.075, both for 25
		// ticks; the player at 17 gets none, as only two packets are checked.
		assertEquals(List.of(List.of(near, 0.25f, 25), List.of(far, 0.075f, 25)), List.of(shake(0), shake(1)));
	}

	@Test
	void damageRules() {
		CyborgtralalerotralalaEntity b = spawn(l, BOSS, 0, 0);
		DamageSources d = b.m_269291_();
		// Brick arrows, fire, fall, cactus, drowning, explosion, potion and cloud damage must all
		// be refused.
		for (DamageSource s : List.of(d.arrow(spawn(l, "brick", 0, 3), null), d.inFire(), d.fall(), d.cactus(), d.drown(), d.explosion(null, null),
				new DamageSource(DamageTypes.MAGIC, new ThrownPotion(EntityType.POTION, l), null),
				new DamageSource(DamageTypes.MAGIC, new AreaEffectCloud(l, 0, 1, 0), null)))
			assertFalse(b.m_6469_(s, 10));
		// Only plain magic gets through, leaving 390 after the 10-point hit.
		assertTrue(b.m_6469_(d.magic(), 10));
		assertEquals(390, b.m_21223_());
	}

	static InteractionResult bot(Level l, ServerPlayer p, ItemStack s) {
		// Clicks the east face of (3,0,3), so a spawn lands one block to the east.
		return s.useOn(new UseOnContext(l, p, InteractionHand.MAIN_HAND, s, new BlockHitResult(Vec3.f_82478_, Direction.EAST, new BlockPos(3, 0, 3), false)));
	}

	@Test
	void tralaleritoBot() {
		ServerPlayer p = player(l, 0, 0);
		ItemStack s = new ItemStack(item("tralalerito_bot"));
		// On a ClientLevel the use still reports SUCCESS but spawns nothing and keeps the item.
		assertEquals(InteractionResult.SUCCESS, bot(new ClientLevel(), p, s));
		assertEquals(List.of(1, 1), List.of(s.getCount(), l.getEntities().size()));
		assertEquals(InteractionResult.SUCCESS, bot(l, p, s));
		CyborgtralaleritoEntity t = (CyborgtralaleritoEntity) l.getEntities().get(1);
		// On the server the mob stands at (4.5, 1, 3.5), the centre of the east neighbour, and the
		// stack is used up.
		assertEquals(List.of(4.5, 1.0, 3.5, 0), List.of(t.m_20185_(), t.m_20186_(), t.m_20189_(), s.getCount()));
		assertTrue(t.m_21824_() && t.m_269323_() == p);
		// In creative mode the count stays at 1 while a second mob appears, three entities in all.
		p.setCreative(true);
		s.setCount(1);
		bot(l, p, s);
		assertEquals(List.of(1, 3), List.of(s.getCount(), l.getEntities().size()));
	}

	@Test
	void tralaleritoTargetsAndAttacks() {
		CyborgtralaleritoEntity x = spawn(l, TRAL, 0, -8), t = spawn(l, TRAL, 10, 0);
		ServerPlayer p = player(l, 0, 0);
		// The seeded random keeps the outcome the same on every run.
		t.m_217043_().m_188584_(0);
		t.m_21828_(p);
		l.tick();
		assertEquals(p, t.m_21573_().targetEntity);
		// Setting the owner as target is undone within a tick.
		t.m_6710_(p);
		l.tick();
		assertNull(t.m_5448_());
		// After the owner hits x, the tamed t turns on x, and x plays one hurt sound.
		x.m_6469_(p.m_269291_().playerAttack(p), 1);
		l.tick();
		assertEquals(x, t.m_5448_());
		assertEquals(1, sounds("tralalerito_hurt"));
		CyborgtralaleritoEntity w = spawn(l, TRAL, 0, 1.5);
		until(() -> w.animationprocedure.equals("attack"));
		long a = l.m_46467_();
		List<Long> hits = new ArrayList<>();
		// Hits land 10 and 40 ticks after the attack starts; from tick 60 the player stands at z =
		// -2, so no third hit comes at 70.
		while (l.m_46467_() < a + 80) {
			p.m_6021_(0, 1, l.m_46467_() >= a + 60 ? -2 : 0);
			float h = p.m_21223_();
			l.tick();
			if (p.m_21223_() < h)
				hits.add(l.m_46467_() - a);
		}
		assertEquals(List.of(10L, 40L), hits);
		// Two hits take the player to 14, and each plays an attack sound.
		assertEquals(List.of(14f, 2L), List.of(p.m_21223_(), sounds("tralalerito_attack")));
		assertEquals(w, t.m_5448_());
		w.m_217043_().m_188584_(0);
		Set<String> idle = new TreeSet<>();
		// 30 draws with seed 0 must reach all three idle variants.
		for (int i = 0; i < 30; i++)
			idle.add(w.m_7515_().getLocation().m_135815_());
		assertEquals("[tralalerito_idle_1, tralalerito_idle_2, tralalerito_idle_3]", idle.toString());
	}

	@Test
	void tralaleritoDeath() {
		ServerLevel k = level();
		CyborgtralaleritoEntity t = spawn(l, TRAL, 0, 0);
		t.m_6469_(t.m_269291_().generic(), 100);
		assertEquals(1, sounds("tralalerito_death"));
		// The body is kept through 79 ticks and removed on the 80th.
		l.tick(79);
		assertFalse(t.m_213877_());
		l.tick();
		assertTrue(t.m_213877_());
		// A separate level k keeps the 300 drop tests apart from l; each mob gets its own seed.
		for (long i = 0; i < 300; i++) {
			CyborgtralaleritoEntity d = spawn(k, TRAL, 0, 0);
			d.m_217043_().m_188584_(i * 0x9E3779B97F4A7C15L);
			d.m_6469_(d.m_269291_().generic(), 100);
		}
		Map<Object, Long> d = k.getEntities().stream().filter(e -> e instanceof ItemEntity).collect(groupingBy(e -> ((ItemEntity) e).m_32055_().m_41720_(), counting()));
		long core = d.remove(item("core_cyborg_tralalerito")), leg = d.remove(item("leg_tralalerito")), jaw = d.remove(item("jaw_tralalerito"));
		// 300 deaths: about 90 without a drop, 21 cores, 95 legs and 95 jaws
		assertTrue(d.isEmpty() && core + leg + jaw > 190 && core + leg + jaw < 230 && core > 8 && core < 35 && leg > 75 && jaw > 75);
	}

	@Test
	void saving() {
		// u loads t's tag, so the texture must travel through saveWithoutId.
		CyborgtralaleritoEntity t = spawn(l, TRAL, 0, 0), u = spawn(l, TRAL, 2, 2);
		t.setTexture("gold");
		u.load(t.saveWithoutId(new CompoundTag()));
		assertEquals("gold", u.getTexture());
	}
}
