/*
 * Declares the mod's nine entity types in a deferred registry. On the mod event bus, it runs each
 * monster type's static init() during common setup and supplies each monster type's attributes.
 * Each field holds a RegistryObject whose type is built only when the registry fires, so get()
 * works only after that, and both handlers rely on this. BRICK is the one MISC type and is left
 * out of both handlers.
 */
package net.mcreator.brainrotprotocol.init;

import net.mcreator.brainrotprotocol.entity.BonecaambalabuEntity;
import net.mcreator.brainrotprotocol.entity.BrickEntity;
import net.mcreator.brainrotprotocol.entity.CyborgtralaleritoEntity;
import net.mcreator.brainrotprotocol.entity.CyborgtralalerotralalaEntity;
import net.mcreator.brainrotprotocol.entity.CyborgtungtungsahurEntity;
import net.mcreator.brainrotprotocol.entity.FaketungtungsahurEntity;
import net.mcreator.brainrotprotocol.entity.RocketBombardiroEntity;
import net.mcreator.brainrotprotocol.entity.TititisahurEntity;
import net.mcreator.brainrotprotocol.entity.TototosahurEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrainrotprotocolModEntities {
	/**
	 * This must stay above the entity fields. Static fields initialise in textual order and
	 * register() reads REGISTRY, so moving it lower would leave it null when the first field is
	 * built. Types are registered under the "brainrotprotocol" namespace.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "brainrotprotocol");
	/**
	 * The monster types share velocity updates, a tracking range of 1000 and an update interval of
	 * 3, and they differ in the numbers passed to m_20699_. A second constructor reference is
	 * given as the client-side factory.
	 */
	public static final RegistryObject<EntityType<CyborgtungtungsahurEntity>> CYBORGTUNGTUNGSAHUR = register("cyborgtungtungsahur",
			EntityType.Builder.m_20704_(CyborgtungtungsahurEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(CyborgtungtungsahurEntity::new).m_20699_(0.9f, 4.3f));
	public static final RegistryObject<EntityType<FaketungtungsahurEntity>> FAKETUNGTUNGSAHUR = register("faketungtungsahur",
			EntityType.Builder.m_20704_(FaketungtungsahurEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(FaketungtungsahurEntity::new).m_20699_(0.9f, 2f));
	/**
	 * TOTOTOSAHUR, BONECAAMBALABU and TITITISAHUR are the only builders that also call m_20719_().
	 */
	public static final RegistryObject<EntityType<TototosahurEntity>> TOTOTOSAHUR = register("tototosahur", EntityType.Builder.m_20704_(TototosahurEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3).setCustomClientFactory(TototosahurEntity::new).m_20719_().m_20699_(0.9f, 4f));
	public static final RegistryObject<EntityType<BonecaambalabuEntity>> BONECAAMBALABU = register("bonecaambalabu",
			EntityType.Builder.m_20704_(BonecaambalabuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(BonecaambalabuEntity::new).m_20719_().m_20699_(0.9f, 1.6f));
	public static final RegistryObject<EntityType<TititisahurEntity>> TITITISAHUR = register("tititisahur",
			EntityType.Builder.m_20704_(TititisahurEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(TititisahurEntity::new).m_20719_().m_20699_(0.9f, 2f));
	/**
	 * The brick differs from the monsters: it uses the MISC category, a tracking range of 64 and
	 * an update interval of 1. It has no init() call and no attribute entry below.
	 */
	public static final RegistryObject<EntityType<BrickEntity>> BRICK = register("brick", EntityType.Builder.<BrickEntity>m_20704_(BrickEntity::new, MobCategory.MISC)
			.setCustomClientFactory(BrickEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<CyborgtralalerotralalaEntity>> CYBORGTRALALEROTRALALA = register("cyborgtralalerotralala",
			EntityType.Builder.<CyborgtralalerotralalaEntity>m_20704_(CyborgtralalerotralalaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000)
					.setUpdateInterval(3).setCustomClientFactory(CyborgtralalerotralalaEntity::new).m_20699_(0.9f, 4.3f));
	public static final RegistryObject<EntityType<CyborgtralaleritoEntity>> CYBORGTRALALERITO = register("cyborgtralalerito",
			EntityType.Builder.<CyborgtralaleritoEntity>m_20704_(CyborgtralaleritoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000)
					.setUpdateInterval(3).setCustomClientFactory(CyborgtralaleritoEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<RocketBombardiroEntity>> ROCKET_BOMBARDIRO = register("rocket_bombardiro",
			EntityType.Builder.<RocketBombardiroEntity>m_20704_(RocketBombardiroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000)
					.setUpdateInterval(3).setCustomClientFactory(RocketBombardiroEntity::new).m_20699_(0.9f, 0.9f));

	/**
	 * The builder is captured, and m_20712_ runs with the same name inside the supplier, so
	 * building waits until the registry asks for it. Each name must be unique within REGISTRY,
	 * because a duplicate name fails when it is registered.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers run in parallel across mods, so enqueueWork moves these init()
		// calls onto the main thread. There they run one after another in the listed order.
		event.enqueueWork(() -> {
			CyborgtungtungsahurEntity.init();
			FaketungtungsahurEntity.init();
			TototosahurEntity.init();
			BonecaambalabuEntity.init();
			TititisahurEntity.init();
			CyborgtralalerotralalaEntity.init();
			CyborgtralaleritoEntity.init();
			RocketBombardiroEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves each registered type, which is only possible because the registry has
		// fired before this event. For each type, the event stores the result of
		// createAttributes().m_22265_(). Eight types are listed, one per monster field.
		event.put(CYBORGTUNGTUNGSAHUR.get(), CyborgtungtungsahurEntity.createAttributes().m_22265_());
		event.put(FAKETUNGTUNGSAHUR.get(), FaketungtungsahurEntity.createAttributes().m_22265_());
		event.put(TOTOTOSAHUR.get(), TototosahurEntity.createAttributes().m_22265_());
		event.put(BONECAAMBALABU.get(), BonecaambalabuEntity.createAttributes().m_22265_());
		event.put(TITITISAHUR.get(), TititisahurEntity.createAttributes().m_22265_());
		event.put(CYBORGTRALALEROTRALALA.get(), CyborgtralalerotralalaEntity.createAttributes().m_22265_());
		event.put(CYBORGTRALALERITO.get(), CyborgtralaleritoEntity.createAttributes().m_22265_());
		event.put(ROCKET_BOMBARDIRO.get(), RocketBombardiroEntity.createAttributes().m_22265_());
	}
}
