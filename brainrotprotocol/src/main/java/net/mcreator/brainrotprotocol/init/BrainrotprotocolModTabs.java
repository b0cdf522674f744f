/*
 * Registers one creative-mode tab for the brainrotprotocol namespace and fills it with the mod's
 * spawn eggs, materials, tools, armour pieces and blocks. The tab goes into a DeferredRegister,
 * and all builder work happens inside suppliers. Because of that, the RegistryObject lookups in
 * BrainrotprotocolModItems and BrainrotprotocolModBlocks run only once the tab is actually built,
 * not when this class is loaded.
 */
package net.mcreator.brainrotprotocol.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class BrainrotprotocolModTabs {
	/**
	 * The register is keyed to the creative-tab registry key and the namespace "brainrotprotocol",
	 * so every entry made through it gets that namespace.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.f_279569_, "brainrotprotocol");
	/**
	 * The path "brainrotprotocol" plus the register's namespace gives the tab the id
	 * brainrotprotocol:brainrotprotocol. The whole builder sits in a supplier, so calling get() on
	 * the block and item objects is deferred until registration runs. Calling get() eagerly at
	 * class load would fail, because the objects would not exist yet.
	 */
	public static final RegistryObject<CreativeModeTab> BRAINROTPROTOCOL = REGISTRY.register("brainrotprotocol",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.brainrotprotocol.brainrotprotocol"))
					.m_257737_(() -> new ItemStack(BrainrotprotocolModBlocks.BEACONTUNGTUNGSAHUR.get()))
					.m_257501_((parameters, tabData) -> {
						// Entries are added one call at a time in the order written, so moving a
						// line here moves its entry in the tab. Item entries are passed straight
						// from the item RegistryObject.
						tabData.m_246326_(BrainrotprotocolModItems.CYBORGTUNGTUNGSAHUR_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.FAKETUNGTUNGSAHUR_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.TOTOTOSAHUR_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.BONECAAMBALABU_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.TITITISAHUR_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.CYBORGTRALALERITO_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.CYBORGTRALALEROTRALALA_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.TRALALERITO_BOT.get());
						tabData.m_246326_(BrainrotprotocolModItems.CORE_CYBORG_TRALALERITO.get());
						tabData.m_246326_(BrainrotprotocolModItems.LEG_TRALALERITO.get());
						tabData.m_246326_(BrainrotprotocolModItems.JAW_TRALALERITO.get());
						// Block entries go through m_5456_() on the block before being handed
						// over, so the same call receives the block's item form rather than the
						// block itself.
						tabData.m_246326_(BrainrotprotocolModBlocks.BEACONTUNGTUNGSAHUR.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.BEACONTRALALEROTRALALA.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.EMBODIMENTOFBRAINROTS.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.DANGERBLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.REFORCEDBLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.METALBLOCKREFORCED.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.METALBLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.WALLBLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.WALLBLOCKNORMAL.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.DARKPILLAR.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.CHESS_MARINE_BLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.MARINEBLOCK_WHITE.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.MARINEBLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModItems.ROTTENBRAIN.get());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM.get());
						tabData.m_246326_(BrainrotprotocolModItems.THEBRAINROT_DISC.get());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM_HAMMER.get());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM_SWORD.get());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM_SAW.get());
						tabData.m_246326_(BrainrotprotocolModBlocks.ITALIUM_BLOCK.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.ORE_ITALIUM.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM_NUGGET.get());
						tabData.m_246326_(BrainrotprotocolModBlocks.REFORCEDBLOCK_SLAB.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.METALBLOCK_SLAB.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.WALLBLOCKNORMAL_SLAB.get().m_5456_());
						tabData.m_246326_(BrainrotprotocolModBlocks.MARINEBLOCK_SLAB.get().m_5456_());
						// The rocket spawn egg and the two armour pieces are appended after the
						// slabs rather than grouped with the earlier eggs and italium gear, so the
						// tab's tail is not sorted by kind.
						tabData.m_246326_(BrainrotprotocolModItems.ROCKET_BOMBARDIRO_SPAWN_EGG.get());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM_ARMOR_HELMET.get());
						tabData.m_246326_(BrainrotprotocolModItems.ITALIUM_ARMOR_CHESTPLATE.get());
					}).withSearchBar().m_257652_());
}
