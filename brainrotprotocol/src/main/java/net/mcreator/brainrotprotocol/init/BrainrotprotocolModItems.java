/*
 * Declares every item of the brainrotprotocol mod as an entry in one deferred item register. The
 * entries are spawn eggs tied to the mod's entity handles, block items that wrap the mod's block
 * handles, and items with their own classes. Each static field holds a RegistryObject handle whose
 * supplier runs only when Forge fires the item registry event, so no Item is built when this class
 * loads. Block items read BrainrotprotocolModBlocks entries, which Forge fills before items, so
 * their get() calls resolve by the time these suppliers run.
 */
package net.mcreator.brainrotprotocol.init;

import net.mcreator.brainrotprotocol.item.CoreCyborgTralaleritoItem;
import net.mcreator.brainrotprotocol.item.ItaliumArmorItem;
import net.mcreator.brainrotprotocol.item.ItaliumHammerItem;
import net.mcreator.brainrotprotocol.item.ItaliumItem;
import net.mcreator.brainrotprotocol.item.ItaliumNuggetItem;
import net.mcreator.brainrotprotocol.item.ItaliumSawItem;
import net.mcreator.brainrotprotocol.item.ItaliumSwordItem;
import net.mcreator.brainrotprotocol.item.JawTralaleritoItem;
import net.mcreator.brainrotprotocol.item.LegTralaleritoItem;
import net.mcreator.brainrotprotocol.item.RottenbrainItem;
import net.mcreator.brainrotprotocol.item.ThebrainrotDiscItem;
import net.mcreator.brainrotprotocol.item.TralaleritoBotItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrainrotprotocolModItems {
	/**
	 * This must stay the first static field. Static initialisers run top to bottom, and every
	 * field below calls REGISTRY.register, which would hit a null REGISTRY if this line moved
	 * down. The namespace string sets the brainrotprotocol prefix of every item id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "brainrotprotocol");
	/**
	 * ForgeSpawnEggItem is given the entity RegistryObject itself, not its value, so the egg does
	 * not need the entity type to exist when it is built. The two ints are the egg's background
	 * and highlight colours.
	 */
	public static final RegistryObject<Item> CYBORGTUNGTUNGSAHUR_SPAWN_EGG = REGISTRY.register("cyborgtungtungsahur_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.CYBORGTUNGTUNGSAHUR, -5473195, -2560532, new Item.Properties()));
	public static final RegistryObject<Item> FAKETUNGTUNGSAHUR_SPAWN_EGG = REGISTRY.register("faketungtungsahur_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.FAKETUNGTUNGSAHUR, -5442039, -2557435, new Item.Properties()));
	/**
	 * Block items go through the block helper, so each item id comes from its block's own id and
	 * the two cannot drift apart.
	 */
	public static final RegistryObject<Item> BEACONTUNGTUNGSAHUR = block(BrainrotprotocolModBlocks.BEACONTUNGTUNGSAHUR);
	public static final RegistryObject<Item> DANGERBLOCK = block(BrainrotprotocolModBlocks.DANGERBLOCK);
	public static final RegistryObject<Item> METALBLOCK = block(BrainrotprotocolModBlocks.METALBLOCK);
	public static final RegistryObject<Item> METALBLOCKREFORCED = block(BrainrotprotocolModBlocks.METALBLOCKREFORCED);
	public static final RegistryObject<Item> REFORCEDBLOCK = block(BrainrotprotocolModBlocks.REFORCEDBLOCK);
	public static final RegistryObject<Item> WALLBLOCK = block(BrainrotprotocolModBlocks.WALLBLOCK);
	public static final RegistryObject<Item> WALLBLOCKNORMAL = block(BrainrotprotocolModBlocks.WALLBLOCKNORMAL);
	public static final RegistryObject<Item> EMBODIMENTOFBRAINROTS = block(BrainrotprotocolModBlocks.EMBODIMENTOFBRAINROTS);
	/**
	 * This egg and the next are given the same colour pair, so the two eggs look alike apart from
	 * their names.
	 */
	public static final RegistryObject<Item> TOTOTOSAHUR_SPAWN_EGG = REGISTRY.register("tototosahur_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.TOTOTOSAHUR, -3944545, -4472175, new Item.Properties()));
	public static final RegistryObject<Item> BONECAAMBALABU_SPAWN_EGG = REGISTRY.register("bonecaambalabu_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.BONECAAMBALABU, -3944545, -4472175, new Item.Properties()));
	/**
	 * Items with their own class are built here with no arguments. Item has no no-argument
	 * constructor, so each of these classes must pass its own properties up to Item.
	 */
	public static final RegistryObject<Item> ROTTENBRAIN = REGISTRY.register("rottenbrain", () -> new RottenbrainItem());
	public static final RegistryObject<Item> REDBUTTON = block(BrainrotprotocolModBlocks.REDBUTTON);
	public static final RegistryObject<Item> BLUEBUTTON = block(BrainrotprotocolModBlocks.BLUEBUTTON);
	public static final RegistryObject<Item> GREENBUTTON = block(BrainrotprotocolModBlocks.GREENBUTTON);
	public static final RegistryObject<Item> TITITISAHUR_SPAWN_EGG = REGISTRY.register("tititisahur_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.TITITISAHUR, -6397375, -8964059, new Item.Properties()));
	public static final RegistryObject<Item> ITALIUM = REGISTRY.register("italium", () -> new ItaliumItem());
	public static final RegistryObject<Item> THEBRAINROT_DISC = REGISTRY.register("thebrainrot_disc", () -> new ThebrainrotDiscItem());
	public static final RegistryObject<Item> ITALIUM_HAMMER = REGISTRY.register("italium_hammer", () -> new ItaliumHammerItem());
	public static final RegistryObject<Item> ITALIUM_SWORD = REGISTRY.register("italium_sword", () -> new ItaliumSwordItem());
	public static final RegistryObject<Item> ITALIUM_SAW = REGISTRY.register("italium_saw", () -> new ItaliumSawItem());
	public static final RegistryObject<Item> CYBORGTRALALEROTRALALA_SPAWN_EGG = REGISTRY.register("cyborgtralalerotralala_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.CYBORGTRALALEROTRALALA, -8148780, -13470528, new Item.Properties()));
	public static final RegistryObject<Item> CYBORGTRALALERITO_SPAWN_EGG = REGISTRY.register("cyborgtralalerito_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.CYBORGTRALALERITO, -14241351, -13936217, new Item.Properties()));
	public static final RegistryObject<Item> MARINEBLOCK = block(BrainrotprotocolModBlocks.MARINEBLOCK);
	public static final RegistryObject<Item> MARINEBLOCK_WHITE = block(BrainrotprotocolModBlocks.MARINEBLOCK_WHITE);
	public static final RegistryObject<Item> CHESS_MARINE_BLOCK = block(BrainrotprotocolModBlocks.CHESS_MARINE_BLOCK);
	public static final RegistryObject<Item> DARKPILLAR = block(BrainrotprotocolModBlocks.DARKPILLAR);
	public static final RegistryObject<Item> BEACONTRALALEROTRALALA = block(BrainrotprotocolModBlocks.BEACONTRALALEROTRALALA);
	/**
	 * Ids must be unique within REGISTRY, because Forge's DeferredRegister rejects a second
	 * register call with a name it already holds, and that happens while this class initialises.
	 */
	public static final RegistryObject<Item> CORE_CYBORG_TRALALERITO = REGISTRY.register("core_cyborg_tralalerito", () -> new CoreCyborgTralaleritoItem());
	public static final RegistryObject<Item> LEG_TRALALERITO = REGISTRY.register("leg_tralalerito", () -> new LegTralaleritoItem());
	public static final RegistryObject<Item> JAW_TRALALERITO = REGISTRY.register("jaw_tralalerito", () -> new JawTralaleritoItem());
	public static final RegistryObject<Item> TRALALERITO_BOT = REGISTRY.register("tralalerito_bot", () -> new TralaleritoBotItem());
	public static final RegistryObject<Item> ORE_ITALIUM = block(BrainrotprotocolModBlocks.ORE_ITALIUM);
	public static final RegistryObject<Item> ITALIUM_BLOCK = block(BrainrotprotocolModBlocks.ITALIUM_BLOCK);
	public static final RegistryObject<Item> ITALIUM_NUGGET = REGISTRY.register("italium_nugget", () -> new ItaliumNuggetItem());
	/**
	 * Slab items are ordinary BlockItems, because a BlockItem places whatever block it wraps, so
	 * anything particular to slabs belongs to the block.
	 */
	public static final RegistryObject<Item> REFORCEDBLOCK_SLAB = block(BrainrotprotocolModBlocks.REFORCEDBLOCK_SLAB);
	public static final RegistryObject<Item> METALBLOCK_SLAB = block(BrainrotprotocolModBlocks.METALBLOCK_SLAB);
	public static final RegistryObject<Item> WALLBLOCKNORMAL_SLAB = block(BrainrotprotocolModBlocks.WALLBLOCKNORMAL_SLAB);
	public static final RegistryObject<Item> MARINEBLOCK_SLAB = block(BrainrotprotocolModBlocks.MARINEBLOCK_SLAB);
	public static final RegistryObject<Item> ROCKET_BOMBARDIRO_SPAWN_EGG = REGISTRY.register("rocket_bombardiro_spawn_egg",
			() -> new ForgeSpawnEggItem(BrainrotprotocolModEntities.ROCKET_BOMBARDIRO, -9338497, -13504810, new Item.Properties()));
	/**
	 * Helmet and Chestplate are nested classes of ItaliumArmorItem, and each is registered under
	 * its own id.
	 */
	public static final RegistryObject<Item> ITALIUM_ARMOR_HELMET = REGISTRY.register("italium_armor_helmet", () -> new ItaliumArmorItem.Helmet());
	public static final RegistryObject<Item> ITALIUM_ARMOR_CHESTPLATE = REGISTRY.register("italium_armor_chestplate", () -> new ItaliumArmorItem.Chestplate());

	/**
	 * Registers a BlockItem with default Item.Properties under the name that m_135815_ takes from
	 * the block's id. The supplier captures the block RegistryObject and calls get() only when
	 * Forge runs it during item registration. Calling get() before the block register has been
	 * filled throws, so this supplier must never be run early.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
