/*
 * Registers one spawn egg item per mob type in an item deferred register under scary_events.
 * register passes three things: the name, a factory taking Item.Properties, and
 * Item.Properties::new as the source of fresh properties. Each factory calls spawnEgg on those
 * properties with the target entity type, then wraps them in a SpawnEggItem.
 */
package net.mcreator.scaryevents.init;

import java.util.function.Function;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ScaryEventsModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("scary_events");
	/**
	 * The entity holder is read inside the lambda, so its get() runs only when the item is built,
	 * not when this class loads.
	 */
	public static final DeferredItem<Item> GHOST_PIG_SPAWN_EGG = register("ghost_pig_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_PIG.get())));
	public static final DeferredItem<Item> GHOST_COW_SPAWN_EGG = register("ghost_cow_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_COW.get())));
	public static final DeferredItem<Item> GHOST_SHEEP_SPAWN_EGG = register("ghost_sheep_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_SHEEP.get())));
	public static final DeferredItem<Item> GHOST_CHICKEN_SPAWN_EGG = register("ghost_chicken_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_CHICKEN.get())));
	public static final DeferredItem<Item> GHOST_WOLF_SPAWN_EGG = register("ghost_wolf_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_WOLF.get())));
	public static final DeferredItem<Item> GHOST_FOX_SPAWN_EGG = register("ghost_fox_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_FOX.get())));
	public static final DeferredItem<Item> GHOST_ZOMBIE_SPAWN_EGG = register("ghost_zombie_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_ZOMBIE.get())));
	public static final DeferredItem<Item> GHOST_SKELETON_SPAWN_EGG = register("ghost_skeleton_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_SKELETON.get())));
	public static final DeferredItem<Item> GHOST_SPIDER_SPAWN_EGG = register("ghost_spider_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_SPIDER.get())));
	public static final DeferredItem<Item> GHOST_CREEPER_SPAWN_EGG = register("ghost_creeper_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.GHOST_CREEPER.get())));
	public static final DeferredItem<Item> BLOOD_ZOMBIE_SPAWN_EGG = register("blood_zombie_spawn_egg", p -> new SpawnEggItem(p.spawnEgg(ScaryEventsModEntities.BLOOD_ZOMBIE.get())));

	/**
	 * Generic over the item subtype, even though every field here is stored as DeferredItem<Item>.
	 * REGISTRY must be attached to the mod event bus for any of these items to exist.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, Item.Properties::new);
	}
}
