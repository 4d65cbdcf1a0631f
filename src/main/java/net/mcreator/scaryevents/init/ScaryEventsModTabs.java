/*
 * Puts the mod's ghost and blood zombie spawn eggs into the vanilla spawn egg creative tab while
 * that tab's contents are being built. It also declares a deferred register for creative tabs in
 * the scary_events namespace. The class listens on the event bus, so it needs no instance.
 */
package net.mcreator.scaryevents.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class ScaryEventsModTabs {
	/**
	 * Tabs added to this register only take effect once the register is attached to the mod event
	 * bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "scary_events");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab being built, so this key check keeps the eggs out of
		// every other tab.
		if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			// Each get() resolves a deferred item, which must already be registered by the time
			// tab contents are built. The eggs appear in the order they are accepted here.
			tabData.accept(ScaryEventsModItems.GHOST_PIG_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_COW_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_SHEEP_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_CHICKEN_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_WOLF_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_FOX_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_ZOMBIE_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_SKELETON_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_SPIDER_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.GHOST_CREEPER_SPAWN_EGG.get());
			tabData.accept(ScaryEventsModItems.BLOOD_ZOMBIE_SPAWN_EGG.get());
		}
	}
}
