/*
 * Registers the mod's sound events through a deferred register, one RegistryObject per sound. Each
 * supplier builds a SoundEvent with SoundEvent.m_262824_ from a ResourceLocation in the
 * brainrotprotocol namespace. That location's path equals the name the entry is registered under.
 * The supplier runs only when Forge fires the sound event registry, and a caller gets the
 * SoundEvent by calling get() on the matching field after that.
 */
package net.mcreator.brainrotprotocol.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrainrotprotocolModSounds {
	/**
	 * This is declared before the sound fields because static initialisers run in order and every
	 * field below calls register on it. Its namespace must match the one written in each
	 * ResourceLocation below.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "brainrotprotocol");
	/**
	 * The register name and the ResourceLocation path are written twice and must be kept
	 * identical. If they differ, the registry entry and the event's own location name different
	 * ids.
	 */
	public static final RegistryObject<SoundEvent> HURT_TUNGTUNGSAHUR = REGISTRY.register("hurt_tungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "hurt_tungtungsahur")));
	public static final RegistryObject<SoundEvent> STEP_TUNGTUNGSAHUR = REGISTRY.register("step_tungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "step_tungtungsahur")));
	public static final RegistryObject<SoundEvent> DEATH_TUNGTUNGSAHUR = REGISTRY.register("death_tungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "death_tungtungsahur")));
	/**
	 * An event id only names a sound. The audio comes from the sounds.json entry with the same
	 * path, and an id with no entry there plays nothing.
	 */
	public static final RegistryObject<SoundEvent> SPAWNTUNGTUNGSAHUR = REGISTRY.register("spawntungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "spawntungtungsahur")));
	/**
	 * The two numbered attack sounds are separate events, so code that wants variety must choose
	 * between them itself. Adding a third means a new field and a new id.
	 */
	public static final RegistryObject<SoundEvent> ATTACK1_TUNGTUNGSAHUR = REGISTRY.register("attack1_tungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "attack1_tungtungsahur")));
	public static final RegistryObject<SoundEvent> ATTACK2_TUNGTUNGSAHUR = REGISTRY.register("attack2_tungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "attack2_tungtungsahur")));
	public static final RegistryObject<SoundEvent> ATTACK_FINAL_START = REGISTRY.register("attack_final_start",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "attack_final_start")));
	/**
	 * Short ids such as heal carry no mob name, yet they share one flat namespace with every other
	 * sound here, so they must stay unique among them.
	 */
	public static final RegistryObject<SoundEvent> HEAL = REGISTRY.register("heal", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "heal")));
	public static final RegistryObject<SoundEvent> DESPAWN_FAKETUNGTUNGSAHUR = REGISTRY.register("despawn_faketungtungsahur",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "despawn_faketungtungsahur")));
	public static final RegistryObject<SoundEvent> MENTAL = REGISTRY.register("mental", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "mental")));
	/**
	 * The three button sounds, like the three tralalerito idle sounds below, differ only by a
	 * trailing digit, and each is its own registry entry and resource path.
	 */
	public static final RegistryObject<SoundEvent> BUTTONSOUND1 = REGISTRY.register("buttonsound1", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "buttonsound1")));
	public static final RegistryObject<SoundEvent> BUTTONSOUND2 = REGISTRY.register("buttonsound2", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "buttonsound2")));
	public static final RegistryObject<SoundEvent> BUTTONSOUND3 = REGISTRY.register("buttonsound3", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "buttonsound3")));
	public static final RegistryObject<SoundEvent> SPAWNBRAINROTS = REGISTRY.register("spawnbrainrots", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "spawnbrainrots")));
	public static final RegistryObject<SoundEvent> BRICK_HIT = REGISTRY.register("brick_hit", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "brick_hit")));
	/**
	 * Ids may contain only lowercase letters, digits, underscores, dots, hyphens and slashes.
	 * Anything else makes the ResourceLocation constructor throw when this supplier runs.
	 */
	public static final RegistryObject<SoundEvent> TITITISAHUR_SHOOT = REGISTRY.register("tititisahur_shoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tititisahur_shoot")));
	public static final RegistryObject<SoundEvent> THEBRAINROT_SONG = REGISTRY.register("thebrainrot_song",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "thebrainrot_song")));
	public static final RegistryObject<SoundEvent> CHAINSAW = REGISTRY.register("chainsaw", () -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "chainsaw")));
	/**
	 * The fields are grouped by mob. Those above cover the tungtungsahur mobs and shared effects,
	 * and from here come the tralalerito and tralalerotralala sounds, then the bombardirocrocodilo
	 * ones.
	 */
	public static final RegistryObject<SoundEvent> TRALALERITO_IDLE_1 = REGISTRY.register("tralalerito_idle_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tralalerito_idle_1")));
	public static final RegistryObject<SoundEvent> TRALALERITO_IDLE_2 = REGISTRY.register("tralalerito_idle_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tralalerito_idle_2")));
	public static final RegistryObject<SoundEvent> TRALALERITO_IDLE_3 = REGISTRY.register("tralalerito_idle_3",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tralalerito_idle_3")));
	public static final RegistryObject<SoundEvent> TRALALERITO_DEATH = REGISTRY.register("tralalerito_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tralalerito_death")));
	public static final RegistryObject<SoundEvent> TRALALERITO_HURT = REGISTRY.register("tralalerito_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tralalerito_hurt")));
	public static final RegistryObject<SoundEvent> TRALALERITO_ATTACK = REGISTRY.register("tralalerito_attack",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "tralalerito_attack")));
	public static final RegistryObject<SoundEvent> SPAWN_TRALALERITO = REGISTRY.register("spawn_tralalerito",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "spawn_tralalerito")));
	/**
	 * The naming is not uniform: some ids put the action first and others the mob first. Look up
	 * the exact string rather than building it from a pattern.
	 */
	public static final RegistryObject<SoundEvent> ATTACK_TRALALEROTRALALA = REGISTRY.register("attack_tralalerotralala",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "attack_tralalerotralala")));
	public static final RegistryObject<SoundEvent> ATTACK_SWIM_TRALALEROTRALALA = REGISTRY.register("attack_swim_tralalerotralala",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "attack_swim_tralalerotralala")));
	public static final RegistryObject<SoundEvent> ROAR_TRALALEROTRALALA = REGISTRY.register("roar_tralalerotralala",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "roar_tralalerotralala")));
	public static final RegistryObject<SoundEvent> STEP_TRALALEROTRALALA = REGISTRY.register("step_tralalerotralala",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "step_tralalerotralala")));
	public static final RegistryObject<SoundEvent> DEATH_TRALALEROTRALALA = REGISTRY.register("death_tralalerotralala",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "death_tralalerotralala")));
	public static final RegistryObject<SoundEvent> HURT_TRALALEROTRALALA = REGISTRY.register("hurt_tralalerotralala",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "hurt_tralalerotralala")));
	/**
	 * These fields are static and final, so each handle is created once when the class loads. The
	 * SoundEvent itself is created only when Forge runs the supplier.
	 */
	public static final RegistryObject<SoundEvent> LASER_BOMBARDIROCROCODILO = REGISTRY.register("laser_bombardirocrocodilo",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "laser_bombardirocrocodilo")));
	public static final RegistryObject<SoundEvent> BOMBARDIROCROCODILO_ATTACK = REGISTRY.register("bombardirocrocodilo_attack",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "bombardirocrocodilo_attack")));
	public static final RegistryObject<SoundEvent> BOMBARDIROCROCODILO_HURT = REGISTRY.register("bombardirocrocodilo_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "bombardirocrocodilo_hurt")));
	public static final RegistryObject<SoundEvent> BOMBARDIROCROCODILO_SPAWN = REGISTRY.register("bombardirocrocodilo_spawn",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "bombardirocrocodilo_spawn")));
	/**
	 * Apart from REGISTRY, fields can be reordered or appended freely, because each entry is found
	 * by its own handle or id and not by its position.
	 */
	public static final RegistryObject<SoundEvent> IDLE_BOMBARDIROCROCODILO = REGISTRY.register("idle_bombardirocrocodilo",
			() -> SoundEvent.m_262824_(new ResourceLocation("brainrotprotocol", "idle_bombardirocrocodilo")));
}
