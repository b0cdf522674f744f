package net.mcreator.brainrotprotocol;

import static net.mcreator.brainrotprotocol.Fixture.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.mcreator.brainrotprotocol.client.model.*;
import net.mcreator.brainrotprotocol.entity.BrickEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Client checks: camera shake, animation state, renderer output, looping sounds and armor models.
 * Most tests swap in a new client level and local player first.
 */
class ClientTest {
	static Minecraft MC = Minecraft.m_91087_();
	static String[] MOBS = "cyborgtungtungsahur faketungtungsahur tototosahur bonecaambalabu tititisahur cyborgtralalerotralala cyborgtralalerito rocket_bombardiro".split(" ");

	/**
	 * Points the client's level and local player at a new client view of a new server level, so
	 * client ticks and rendering see that level's entities. Each call replaces what an earlier
	 * test left behind.
	 */
	static ServerLevel client() {
		ServerLevel l = level();
		MC.f_91073_ = new ClientLevel(l);
		MC.f_91074_ = new LocalPlayer(MC.f_91073_);
		return l;
	}

	/**
	 * Calls the first public method with that name. Overloads are not told apart, so the name must
	 * be unique on the class. If no method has that name, get() throws NoSuchElementException.
	 */
	static Object call(Object o, String m, Object... a) throws Exception {
		return Arrays.stream(o.getClass().getMethods()).filter(x -> x.getName().equals(m)).findFirst().get().invoke(o, a);
	}

	/**
	 * Renders one frame before reading the controller, so the controller has run for this entity.
	 */
	static String anim(Entity e, String c) {
		MC.renderEntity(e, 0);
		return ((GeoEntity) e).getAnimatableInstanceCache().getManagerForId(e.m_19879_()).getAnimationControllers().get(c).getCurrentAnimationName();
	}

	static String tex(Entity e) {
		// Drops the first 18 characters of the texture path, so only a file name such as
		// "nothing.png" is compared.
		return MC.renderEntity(e, 0).buffers().requested.get(0).texture().m_135815_().substring(18);
	}

	/**
	 * Largest absolute camera angle in one frame. It is 0 only when there is no shake.
	 */
	static float shake() {
		var a = MC.computeCameraAngles(0);
		return Math.max(Math.abs(a.yaw()), Math.max(Math.abs(a.pitch()), Math.abs(a.roll())));
	}

	/**
	 * Shape fingerprint: the sizes of each cube, then the same for each child, recursively. Two
	 * parts match only if their nesting and their cube sizes agree.
	 */
	static String parts(ModelPart m) {
		return m.cubes().stream().map(c -> c.width() + "," + c.height() + "," + c.depth()).toList() + "" + m.children().values().stream().map(ClientTest::parts).toList();
	}

	/**
	 * With a player 5 blocks away, two ticks are enough for the mob to be attacking, which shows
	 * in its "attacking" animation and its attack texture.
	 */
	static Entity titi() {
		var l = client();
		player(l, 5, 0);
		Entity t = spawn(l, "tititisahur", 0, 0);
		l.tick(2);
		return t;
	}

	@Test
	void screenShake() {
		var l = client();
		var p = player(l, 0, 0);
		LivingEntity t = spawn(l, "tototosahur", 1, 0);
		for (int i = 0; i < 300; i++)
			MC.tick();
		var saw = new ItemStack(item("italium_saw"));
		saw.hurtEnemy(t, p);
		float weak = shake();
		// A plain saw hit gives only a weak shake, under 1.8.
		assertTrue(weak > 0 && weak < 1.8);
		// Fall distance 2 while off the ground turns the hammer hit into a slam. The saw hit right
		// after it must not cut the slam's shake short: it must exceed 1.8 early, still be above 0
		// at tick 59 and be gone at tick 60 (a 60-tick shake).
		p.f_19789_ = 2;
		p.setOnGround(false);
		new ItemStack(item("italium_hammer")).hurtEnemy(t, p);
		saw.hurtEnemy(t, p);
		float[] f = new float[61];
		for (int i = 0; i < 61; i++, MC.tick()) {
			shake(); // two frames a tick: the shake lasts its ticks, not its frames
			f[i] = shake();
		}
		assertTrue(Math.max(f[0], Math.max(f[1], f[2])) > 1.8 && f[59] > 0 && f[59] < 3 && f[60] == 0);
		// The boss shakes the camera by yaw only, so roll must stay 0.
		spawn(l, "cyborgtralalerotralala", 3, 0);
		var a = MC.computeCameraAngles(0);
		for (int i = 0; i < 300 && a.yaw() == 0; i++, a = MC.computeCameraAngles(0))
			l.tick();
		assertTrue(a.yaw() != 0 && a.roll() == 0);
	}

	@Test
	void animationSync() throws Exception {
		for (var m : MOBS) {
			if (m.equals("tititisahur"))
				continue;
			var l = level();
			Entity e = spawn(l, m, 0, 0);
			l.tick();
			call(e, "setAnimation", "dance");
			l.tick();
			// One tick after setAnimation, animationprocedure still reads "dance" but the synced
			// value reads "undefined" again.
			assertEquals(List.of("dance", "undefined"), List.of(e.getClass().getField("animationprocedure").get(e), call(e, "getSyncedAnimation")), m);
		}
	}

	@Test
	void animations() {
		var l = client();
		Entity t = spawn(l, "tototosahur", 9, 9), b = spawn(l, "cyborgtungtungsahur", -9, 9);
		assertEquals("idle", anim(t, "movement"));
		// Horizontal motion of 0.2 switches the movement controller from idle to walk.
		t.m_20334_(0.2, 0, 0);
		assertEquals("walk", anim(t, "movement"));
		l.tick(41);
		assertEquals("spawn", anim(b, "procedure"));
		assertEquals("attack", anim(titi(), "attacking"));
	}

	@Test
	void renderers() throws Exception {
		var l = client();
		assertEquals("nothing.png", tex(spawn(l, "cyborgtungtungsahur", 0, 0)));
		for (var m : MOBS) {
			Entity e = spawn(l, m, 0, 0);
			assertEquals(call(e, "getTexture") + ".png", tex(e));
		}
		assertEquals("tititisahur_attack.png", tex(titi()));
		l = client();
		// The local player stands at x 6, z 3 and another player at x -6. The rocket must face the
		// camera's player.
		MC.f_91074_.m_7678_(6, 1, 3, 0, 0);
		player(l, -6, 0);
		Entity r = spawn(l, "rocket_bombardiro", 0, 0);
		var f = MC.renderEntity(r, 0);
		assertEquals("[entity_translucent, eyes]", f.buffers().drawn.stream().map(d -> d.renderType().name()).toList() + "");
		var q = f.poseStack().rotations();
		// The first two pose rotations, applied together, must turn +Z toward the local player's
		// eye, within 1e-5.
		assertTrue(q.get(0).mul(q.get(1)).transform(new Vector3f(0, 0, 1)).equals(new Vector3f(6, (float) (MC.f_91074_.m_20188_() - r.m_20188_()), 3).normalize(), 1e-5f));
		var bones = ((GeoEntityRenderer<?>) MC.getEntityRenderDispatcher().getRenderer(r)).getGeoModel().getAnimationProcessor();
		// Root and head are both turned a quarter turn about Y, in radians.
		for (var n : List.of("Root", "head"))
			assertEquals(1.5708f, bones.getBone(n).getRotY(), 1e-4);
		// The rendered brick must have the same shape as the baked "bb_main" part.
		assertEquals(parts(Modelbrick.createBodyLayer().bakeRoot().m_171324_("bb_main")), parts((ModelPart) MC.renderEntity(spawn(l, "brick", 0, 0), 0).buffers().drawn.get(0).model()));
		var p = player(l, 0, 5);
		for (float pitch : new float[] { -32, 32 }) {
			p.m_146926_(pitch);
			// At pitch -32 and at pitch 32, the rendered rotation must point +Z along the brick's
			// flight direction.
			var b = BrickEntity.shoot(l, p, p.m_217043_(), 1, 5, 1);
			var v = b.m_20184_().m_82541_();
			q = MC.renderEntity(b, 0).poseStack().rotations();
			assertTrue(q.get(0).mul(q.get(1)).transform(new Vector3f(0, 0, 1)).equals(new Vector3f((float) v.f_82479_, (float) v.f_82480_, (float) v.f_82481_), 1e-4f));
		}
	}

	@Test
	void chainsawSound() {
		var l = client();
		var p = player(l, 0.5, 0.5);
		var saw = new ItemStack(item("italium_saw"));
		p.setItemInHand(MAIN_HAND, saw);
		l.m_7731_(new BlockPos(0, 2, 2), Blocks.f_49999_.m_49966_(), 3);
		p.m_6674_(MAIN_HAND);
		l.tick();
		var sm = MC.m_91106_();
		var pl = sm.played;
		var s = pl.get(pl.size() - 1);
		// A sound already playing must follow the player after one client tick, here to z 0.7.
		p.m_6021_(0.5, 1, 0.7);
		MC.tick();
		assertEquals(0.7, s.getZ(), 1e-6);
		l.tick(8);
		assertFalse(sm.isActive(s));
		// A hit starts a loop that stops on its own: still active after 39 ticks, stopped at tick
		// 40.
		saw.hurtEnemy(spawn(l, "tototosahur", 1, 0), p);
		s = pl.get(pl.size() - 1);
		for (int i = 0; i < 39; i++)
			MC.tick();
		assertTrue(sm.isActive(s));
		MC.tick();
		assertFalse(sm.isActive(s));
		saw.hurtEnemy(spawn(l, "tototosahur", 1, 0), p);
		s = pl.get(pl.size() - 1);
		// Taking the saw out of the hand stops its loop on the next tick.
		p.setItemInHand(MAIN_HAND, ItemStack.EMPTY);
		MC.tick();
		assertFalse(sm.isActive(s));
	}

	@Test
	void armorModels() {
		var p = player(level(), 0, 0);
		var h = item("italium_armor_helmet");
		var c = item("italium_armor_chestplate");
		assertEquals(parts(Modelitaliumhelmet.createBodyLayer().bakeRoot().m_171324_("bone")),
				parts(IClientItemExtensions.of(h).getHumanoidArmorModel(p, new ItemStack(h), EquipmentSlot.HEAD, null).head));
		assertEquals(parts(Modelitaliumjetpack.createBodyLayer().bakeRoot().m_171324_("body")),
				parts(IClientItemExtensions.of(c).getHumanoidArmorModel(p, new ItemStack(c), EquipmentSlot.CHEST, null).body));
	}
}
