/*
 * Checks that loading the mod registers its content, attributes and renderers with the expected
 * counts, and that the creative tab lists its entries in a fixed order. It reads the Fixture
 * loader and registries, spawns each mob into a fresh level, and queries the client's renderer and
 * layer registries and the loader report.
 */
package net.mcreator.brainrotprotocol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModBlocks;
import net.mcreator.brainrotprotocol.init.BrainrotprotocolModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;

class LoadingTest {
	static long count(MappedRegistry<?> registry) {
		// Counts only keys whose namespace is brainrotprotocol, so vanilla and other mods' entries
		// are left out.
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("brainrotprotocol")).count();
	}

	@Test
	void startLoadsTheModWithItsRegistriesAttributesAndRenderers() {
		assertTrue(Fixture.LOADER.getMods().get("brainrotprotocol").instance() instanceof BrainrotprotocolMod);
		// The expected counts are 22 blocks, 43 items, 9 entity types, 36 sounds and 1 creative
		// tab.
		assertEquals(List.of(22L, 43L, 9L, 36L, 1L), List.of(count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.ITEM),
				count(BuiltInRegistries.ENTITY_TYPE), count(BuiltInRegistries.SOUND_EVENT), count(BuiltInRegistries.CREATIVE_MODE_TAB)));
		BuiltInRegistries.BLOCK.getKeys().stream().filter(key -> key.m_135827_().equals("brainrotprotocol"))
				.forEach(key -> assertEquals(key, BuiltInRegistries.ITEM.getKey(BuiltInRegistries.BLOCK.getValue(key).m_5456_())));
		CyborgtungtungsahurEntity boss = Fixture.spawn(Fixture.level(), "cyborgtungtungsahur", 0, 0);
		// The boss's m_21233_ must read 300, its f_22284_ 12 and its f_22281_ 15.
		assertEquals(List.of(300.0, 12.0, 15.0), List.of((double) boss.m_21233_(), boss.m_21051_(Attributes.f_22284_).m_22135_(),
				boss.m_21051_(Attributes.f_22281_).m_22135_()));
		for (String mob : "faketungtungsahur tototosahur bonecaambalabu tititisahur cyborgtralalerotralala cyborgtralalerito rocket_bombardiro".split(" "))
			assertTrue(((LivingEntity) Fixture.spawn(Fixture.level(), mob, 0, 0)).m_21233_() > 0, mob);
		// The 9 renderers match the 9 entity types counted above, and the 3 layer definitions must
		// show in the loader report text as well.
		assertEquals(9, Minecraft.m_91087_().getEntityRenderDispatcher().countFor("brainrotprotocol"));
		assertEquals(3, Minecraft.m_91087_().m_167973_().countFor("brainrotprotocol"));
		String report = Fixture.LOADER.report();
		assertTrue(report.contains("brainrotprotocol:cyborgtungtungsahur") && report.contains("entity renderers built (9), layer definitions built (3)"));
	}

	@Test
	void creativeTabListsItsEntriesInOrder() {
		assertTrue(Fixture.LOADER.getMods().containsKey("brainrotprotocol"));
		CreativeModeTab tab = BrainrotprotocolModTabs.BRAINROTPROTOCOL.get();
		assertEquals(BrainrotprotocolModBlocks.BEACONTUNGTUNGSAHUR.get().m_5456_(), tab.getIconItem().m_41720_());
		assertTrue(tab.hasSearchBar());
		List<String> entries = tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.m_41720_()).m_135815_()).toList();
		// Exact order matters: 40 entries, from the spawn eggs through blocks, tools and slabs to
		// the armor. Inserting an item anywhere shifts every later one.
		assertEquals(Arrays.asList(("cyborgtungtungsahur_spawn_egg faketungtungsahur_spawn_egg tototosahur_spawn_egg bonecaambalabu_spawn_egg "
				+ "tititisahur_spawn_egg cyborgtralalerito_spawn_egg cyborgtralalerotralala_spawn_egg tralalerito_bot core_cyborg_tralalerito "
				+ "leg_tralalerito jaw_tralalerito beacontungtungsahur beacontralalerotralala embodimentofbrainrots dangerblock reforcedblock "
				+ "metalblockreforced metalblock wallblock wallblocknormal darkpillar chess_marine_block marineblock_white marineblock rottenbrain "
				+ "italium thebrainrot_disc italium_hammer italium_sword italium_saw italium_block ore_italium italium_nugget reforcedblock_slab "
				+ "metalblock_slab wallblocknormal_slab marineblock_slab rocket_bombardiro_spawn_egg italium_armor_helmet italium_armor_chestplate").split(" ")),
				entries);
		// No entry may be Items.f_41852_.
		tab.getDisplayItems().forEach(stack -> assertNotEquals(Items.f_41852_, stack.m_41720_()));
	}
}
