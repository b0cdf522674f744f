/*
 * Tests the italium hammer, saw, sword, armor, disc and the recipes given on pickup. The tests
 * post events and attacks into fresh Fixture levels and compare what the level recorded:
 * particles, sounds, level events and entities. They also read the messages the mod sent on its
 * hammer_shake and saw_bus channels. Channels outlive a test, so each test clears the one it reads
 * first.
 */
package net.mcreator.brainrotprotocol;

import static net.mcreator.brainrotprotocol.Fixture.*;
import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

import net.mcreator.brainrotprotocol.item.*;
import net.mcreator.brainrotprotocol.item.ItaliumSawItem.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed;
import net.minecraftforge.event.level.BlockEvent.BreakEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

class ItemsTest {
	static final BlockState LOG = Blocks.f_49999_.m_49966_();

	SimpleChannel channel(String name) {
		// The channel object is shared across tests. Clearing its sent list here keeps earlier
		// tests' messages out of the assertions.
		var c = NetworkRegistry.getChannel(new ResourceLocation("brainrotprotocol", name));
		c.sent.clear();
		return c;
	}

	ServerPlayer holding(ServerLevel level, String item, double x, double z) {
		var p = player(level, x, z);
		p.setInventoryItem(0, new ItemStack(item(item)));
		return p;
	}

	// per message: ids of players reached, its text
	List<String> sent(SimpleChannel c) {
		// Each message becomes "[ids] text". Chainsaw packets show "start" or "stop" with
		// autoStopTicks, and both shake packet types show intensity/duration. Any other message
		// type contributes only the ids.
		return c.sent.stream().map(s -> to(s.target().getPlayers().toArray(Entity[]::new)) + (s.message() instanceof ChainsawLoopPacket m
				? (m.start ? "start " : "stop ") + m.autoStopTicks : s.message() instanceof ShakePacket m
				? m.intensity + "/" + m.durationTicks : s.message() instanceof ItaliumHammerItem.ShakePacket m ? m.intensity + "/" + m.durationTicks : "")).toList();
	}

	String to(Entity... ps) {
		// For example, players with ids 1 and 2 give "[1, 2] ".
		return Stream.of(ps).map(Entity::m_19879_).toList() + " ";
	}

	long count(Level level, Object type) {
		return level.particles.stream().filter(s -> s.particle().m_6012_() == type).count();
	}

	boolean glows(ServerLevel level, String item) {
		// The item is dropped at 15, 1, 15 and ticked once before the glow is read.
		var e = new ItemEntity(level, 15, 1, 15, new ItemStack(item(item)));
		level.m_7967_(e);
		level.tick();
		return e.isCurrentlyGlowing();
	}

	@Test
	void hammerSlam() {
		var level = level();
		var ch = channel("hammer_shake");
		ServerPlayer p = holding(level, "italium_hammer", 0, 0), near = player(level, 10, 0);
		player(level, 20, 0);
		Entity mob = spawn(level, "tototosahur", 0, 2);
		// A non-zero f_19789_ on the attacker is what makes this attack a slam. hammerOnGround
		// leaves it at 0 after a tick and gets no slam.
		p.f_19789_ = 2;
		p.attack(mob);
		assertEquals(new Vec3(0, 0.6, 8), mob.m_20184_());
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11668_));
		// The slam must produce 29 events of type 2001, 29 falling blocks and 29 f_123794_
		// particles. It must also produce 40 f_123777_ particles.
		assertEquals(List.of(29L, 29L, 29L, 40L), List.of(level.levelEvents.stream().filter(e -> e.type() == 2001).count(),
				level.getEntities().stream().filter(FallingBlockEntity.class::isInstance).count(), count(level, f_123794_), count(level, f_123777_)));
		// The shake reaches the attacker and the player 10 blocks away but not the one at 20, and
		// both messages are 2.5/60.
		assertEquals(List.of(to(p) + "2.5/60", to(near) + "2.5/60"), sent(ch));
		assertEquals(100, p.m_36335_().getRemainingTicks(item("italium_hammer")));
	}

	@Test
	void hammerOnGround() {
		var level = level();
		var ch = channel("hammer_shake");
		var p = holding(level, "italium_hammer", 0, 0);
		level.tick();
		p.attack(spawn(level, "tototosahur", 0, 2));
		// Without a slam the hit costs the hammer 2 damage, and no events, messages or cooldown
		// follow.
		assertEquals(2, p.m_21205_().getDamageValue());
		assertTrue(level.levelEvents.isEmpty() && sent(ch).isEmpty() && !p.m_36335_().m_41519_(item("italium_hammer")));
	}

	@Test
	void hammerOther() {
		var level = level();
		var p = holding(level, "italium_hammer", 0, 0);
		var hammer = item("italium_hammer");
		assertEquals(List.of(25.0, 2.0, 3000, true, 2, true), List.of(p.m_21133_(f_22281_), p.m_21133_(f_22283_), hammer.getMaxDamage(),
				hammer.isFireResistant(), hammer.m_6473_(), glows(level, "italium_hammer")));
		var client = new ClientLevel(level);
		var lp = new LocalPlayer(client);
		lp.setInventoryItem(0, new ItemStack(hammer));
		lp.setInventoryItem(1, new ItemStack(hammer));
		// Two hammers in the hotbar still give exactly one f_123805_ particle per tick. The
		// particle sits 0.5 below lp.m_20188_(), to within 1e-9.
		lp.m_8119_();
		assertEquals(1, count(client, f_123805_));
		assertEquals(lp.m_20188_() - 0.5, client.particles.get(0).y(), 1e-9);
	}

	@Test
	void sawFelling() {
		var level = level();
		var ch = channel("saw_bus");
		ServerPlayer p = holding(level, "italium_saw", 0, 0), t = player(level, 5, 5);
		// Two 4-log columns from y 1 to 4, and only the one at (2, 2) is topped with f_50050_ at y
		// 5.
		for (int y = 1; y <= 4; y++) {
			level.m_7731_(new BlockPos(2, y, 2), LOG, 3);
			level.m_7731_(new BlockPos(-2, y, -2), LOG, 3);
		}
		level.m_7731_(new BlockPos(2, 5, 2), Blocks.f_50050_.m_49966_(), 3);
		for (int side : new int[] { 2, -2 }) {
			EVENT_BUS.post(new BreakEvent(level, new BlockPos(side, 1, side), LOG, p));
			// containsAll allows extra messages. The topped column must shake at 0.6/10 and the
			// bare one at 0.35/6, and both must send stop to the holder and the player at 5, 5.
			assertTrue(sent(ch).containsAll(List.of(to(p) + (side > 0 ? "0.6/10" : "0.35/6"), to(p, t) + "stop 0")));
			ch.sent.clear();
		}
		// The topped column is cleared up to y 4, while the bare column loses only its base and
		// keeps y 2.
		assertEquals(List.of(true, true, false), Stream.of(new BlockPos(2, 4, 2), new BlockPos(-2, 1, -2), new BlockPos(-2, 2, -2)).map(b -> level.m_8055_(b).m_60795_()).toList());
		assertEquals(5, level.getEntities().stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().is(Items.OAK_LOG)).count());
		assertEquals(5, count(level, f_123777_));
	}

	@Test
	void sawCutting() {
		var level = level();
		var ch = channel("saw_bus");
		ServerPlayer p = holding(level, "italium_saw", 0.5, 0.5), t = player(level, 5, 5);
		level.m_7731_(new BlockPos(0, 2, 3), LOG, 3);
		String start = to(p, t) + "start 0", shake = to(p) + "0.2/2", stop = to(p, t) + "stop 0";
		p.m_6674_(MAIN_HAND);
		level.tick(7);
		// One swing and 7 ticks give a start, six 0.2/2 shakes sent to the holder alone, and a
		// stop. The start and stop go to both players.
		assertEquals(List.of(start, shake, shake, shake, shake, shake, shake, stop), sent(ch));
		assertEquals(24, count(level, f_123777_));
		ch.sent.clear();
		p.m_6674_(MAIN_HAND);
		level.tick();
		// Emptying the hand after one tick ends the loop early, with a stop after a single shake.
		p.setInventoryItem(0, ItemStack.EMPTY);
		level.tick();
		assertEquals(List.of(start, shake, stop), sent(ch));
	}

	@Test
	void sawOther() {
		var level = level();
		var ch = channel("saw_bus");
		var p = holding(level, "italium_saw", 0.5, 0.5);
		BreakSpeed log = new BreakSpeed(p, LOG, 5, null), brick = new BreakSpeed(p, Blocks.f_50076_.m_49966_(), 5, null);
		EVENT_BUS.post(log);
		EVENT_BUS.post(brick);
		// The log speed of 5 is replaced by 0.6, while brick keeps 5, so only logs are affected.
		assertEquals(List.of(0.6f, 5f), List.of(log.getNewSpeed(), brick.getNewSpeed()));
		p.attack(spawn(level, "tototosahur", 0.5, 2));
		// An attack sends a 0.45/40 shake and a start with autoStopTicks 40, both to the holder
		// only.
		assertEquals(List.of(to(p) + "0.45/40", to(p) + "start 40"), sent(ch));
		var saw = p.m_21205_();
		saw.use(level, p, MAIN_HAND);
		assertEquals(List.of(saw, UseAnim.BOW, 72000, true), List.of(p.getUseItem(), saw.getUseAnimation(), p.getUseItemRemainingTicks(), glows(level, "italium_saw")));
	}

	@Test
	void sword() {
		// The level is built just to hold the player, and the sword's f_22281_ value must read
		// 14.0.
		assertEquals(List.of(14.0, true), List.of(holding(level(), "italium_sword", 0, 0).m_21133_(f_22281_), item("italium_sword").isFireResistant()));
	}

	@Test
	void armor() {
		// The results are ordered helmet HEAD, helmet CHEST, chestplate HEAD, chestplate CHEST.
		// Each piece has one f_22284_ modifier in its own slot and none in the other.
		assertEquals(List.of(1, 0, 0, 1), Stream.of("helmet", "chestplate").flatMap(n -> Stream.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST)
				.map(s -> new ItemStack(item("italium_armor_" + n)).getAttributeModifiers(s).get(f_22284_).size())).toList());
	}

	@Test
	void disc() {
		var disc = (RecordItem) item("thebrainrot_disc");
		assertEquals(List.of("brainrotprotocol:thebrainrot_song", 1200, Rarity.EPIC, 1),
				List.of(disc.getSound().getLocation().toString(), disc.getLengthInTicks(), disc.getRarity(), disc.getMaxStackSize()));
	}

	@Test
	void pickups() {
		// The nugget gives nine recipes in this order, and each tralalerito part gives only
		// tralalerito_bot_recipe. The sword gives none, which shows that only listed items trigger
		// gifts.
		assertEquals(List.of(("italium_recipe italium_block_recipe italium_block_recipe_2 italium_sword_recipe italium_hammer_recipe "
				+ "italium_saw_recipe italium_helmet_recipe italium_jetpack the_brainrot_disc_recipe").split(" ")), pickUp("italium_nugget"));
		for (var part : List.of("core_cyborg_tralalerito", "jaw_tralalerito", "leg_tralalerito"))
			assertEquals(List.of("tralalerito_bot_recipe"), pickUp(part));
		assertEquals(List.of(), pickUp("italium_sword"));
	}

	List<String> pickUp(String item) {
		var level = level();
		var p = player(level, 0, 0);
		var done = p.m_20194_().m_129892_().performed;
		done.clear();
		var e = new ItemEntity(level, 0, 1, 0, new ItemStack(item(item)));
		level.m_7967_(e);
		level.tick();
		// Only commands run with this player as source are kept, trimmed to the recipe name. Any
		// other source shows up as "?" so it fails the comparison.
		return done.stream().map(c -> c.source().getEntity() == p ? c.command().replace("recipe give @s brainrotprotocol:", "") : "?").toList();
	}
}
