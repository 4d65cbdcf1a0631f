/*
 * Declares the mod's eleven mob entity types in a deferred register under the scary_events
 * namespace, and connects two setup events to them. Each type is built lazily when the register
 * fires. The static holders therefore resolve only after REGISTRY has been attached to the mod
 * event bus and registration has run. init forwards the spawn-placement event to each entity
 * class's own init. registerAttributes pairs each type with the attribute set from that class's
 * createAttributes. Adding a mob means adding a holder here and a line in both handlers.
 */
package net.mcreator.scaryevents.init;

import net.mcreator.scaryevents.entity.BloodZombieEntity;
import net.mcreator.scaryevents.entity.GhostChickenEntity;
import net.mcreator.scaryevents.entity.GhostCowEntity;
import net.mcreator.scaryevents.entity.GhostCreeperEntity;
import net.mcreator.scaryevents.entity.GhostFoxEntity;
import net.mcreator.scaryevents.entity.GhostPigEntity;
import net.mcreator.scaryevents.entity.GhostSheepEntity;
import net.mcreator.scaryevents.entity.GhostSkeletonEntity;
import net.mcreator.scaryevents.entity.GhostSpiderEntity;
import net.mcreator.scaryevents.entity.GhostWolfEntity;
import net.mcreator.scaryevents.entity.GhostZombieEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ScaryEventsModEntities {
	/**
	 * Each entity id in this file lives under this namespace. The same string is repeated in
	 * register's resource key and must match it.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "scary_events");

	/**
	 * Wraps the builder in a supplier so that build runs at registration time. build receives a
	 * ResourceKey made from the same namespace and name, so ghost_pig becomes
	 * scary_events:ghost_pig.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY
				.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("scary_events", registryname))));
	}

	/**
	 * Every type here uses the MONSTER category, velocity updates, a tracking range of 64, an
	 * update interval of 3 and no spawning in Peaceful. Types differ mainly in hitbox, where sized
	 * takes width then height; this pig's box is 0.9 by 0.9.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhostPigEntity>> GHOST_PIG = register("ghost_pig", EntityType.Builder.of(GhostPigEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.9f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostCowEntity>> GHOST_COW = register("ghost_cow", EntityType.Builder.of(GhostCowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.9f, 1.4f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostSheepEntity>> GHOST_SHEEP = register("ghost_sheep", EntityType.Builder.of(GhostSheepEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostChickenEntity>> GHOST_CHICKEN = register("ghost_chicken", EntityType.Builder.of(GhostChickenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.4f, 0.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostWolfEntity>> GHOST_WOLF = register("ghost_wolf", EntityType.Builder.of(GhostWolfEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostFoxEntity>> GHOST_FOX = register("ghost_fox", EntityType.Builder.of(GhostFoxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.6f, 1.8f));
	/**
	 * The two zombie types also lower their riding position by 0.6 through ridingOffset.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhostZombieEntity>> GHOST_ZOMBIE = register("ghost_zombie", EntityType.Builder.of(GhostZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).ridingOffset(-0.6f).notInPeaceful().sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostSkeletonEntity>> GHOST_SKELETON = register("ghost_skeleton", EntityType.Builder.of(GhostSkeletonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.6f, 1.8f));
	/**
	 * The spider's box is wider than it is tall, 1.4 by 0.9, unlike the upright mobs at 0.6 by
	 * 1.8.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhostSpiderEntity>> GHOST_SPIDER = register("ghost_spider", EntityType.Builder.of(GhostSpiderEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(1.4f, 0.9f));
	public static final DeferredHolder<EntityType<?>, EntityType<GhostCreeperEntity>> GHOST_CREEPER = register("ghost_creeper", EntityType.Builder.of(GhostCreeperEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).notInPeaceful().sized(0.6f, 1.7f));
	public static final DeferredHolder<EntityType<?>, EntityType<BloodZombieEntity>> BLOOD_ZOMBIE = register("blood_zombie", EntityType.Builder.of(BloodZombieEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).ridingOffset(-0.6f).notInPeaceful().sized(0.6f, 1.8f));

	/**
	 * Each entity class registers its own placement rules here; a type left out of this handler
	 * gets no placement from it.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		GhostPigEntity.init(event);
		GhostCowEntity.init(event);
		GhostSheepEntity.init(event);
		GhostChickenEntity.init(event);
		GhostWolfEntity.init(event);
		GhostFoxEntity.init(event);
		GhostZombieEntity.init(event);
		GhostSkeletonEntity.init(event);
		GhostSpiderEntity.init(event);
		GhostCreeperEntity.init(event);
		BloodZombieEntity.init(event);
	}

	/**
	 * get() on each holder requires the entity-type register to have run before this event. A type
	 * missing from this list has no attribute map supplied by this mod.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(GHOST_PIG.get(), GhostPigEntity.createAttributes().build());
		event.put(GHOST_COW.get(), GhostCowEntity.createAttributes().build());
		event.put(GHOST_SHEEP.get(), GhostSheepEntity.createAttributes().build());
		event.put(GHOST_CHICKEN.get(), GhostChickenEntity.createAttributes().build());
		event.put(GHOST_WOLF.get(), GhostWolfEntity.createAttributes().build());
		event.put(GHOST_FOX.get(), GhostFoxEntity.createAttributes().build());
		event.put(GHOST_ZOMBIE.get(), GhostZombieEntity.createAttributes().build());
		event.put(GHOST_SKELETON.get(), GhostSkeletonEntity.createAttributes().build());
		event.put(GHOST_SPIDER.get(), GhostSpiderEntity.createAttributes().build());
		event.put(GHOST_CREEPER.get(), GhostCreeperEntity.createAttributes().build());
		event.put(BLOOD_ZOMBIE.get(), BloodZombieEntity.createAttributes().build());
	}
}
