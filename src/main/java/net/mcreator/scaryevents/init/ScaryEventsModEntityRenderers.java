/*
 * Runs only on the client and pairs each of the eleven entity types from ScaryEventsModEntities
 * with its renderer's constructor. The game later calls that constructor with a renderer context
 * to build the renderer. Each holder's get() resolves here because the entity types are registered
 * by the time this event fires. A new mob type needs a matching line in this handler.
 */
package net.mcreator.scaryevents.init;

import net.mcreator.scaryevents.client.renderer.BloodZombieRenderer;
import net.mcreator.scaryevents.client.renderer.GhostChickenRenderer;
import net.mcreator.scaryevents.client.renderer.GhostCowRenderer;
import net.mcreator.scaryevents.client.renderer.GhostCreeperRenderer;
import net.mcreator.scaryevents.client.renderer.GhostFoxRenderer;
import net.mcreator.scaryevents.client.renderer.GhostPigRenderer;
import net.mcreator.scaryevents.client.renderer.GhostSheepRenderer;
import net.mcreator.scaryevents.client.renderer.GhostSkeletonRenderer;
import net.mcreator.scaryevents.client.renderer.GhostSpiderRenderer;
import net.mcreator.scaryevents.client.renderer.GhostWolfRenderer;
import net.mcreator.scaryevents.client.renderer.GhostZombieRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ScaryEventsModEntityRenderers {
	/**
	 * Dist.CLIENT on the class keeps this handler and its renderer imports off dedicated servers.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_PIG.get(), GhostPigRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_COW.get(), GhostCowRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_SHEEP.get(), GhostSheepRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_CHICKEN.get(), GhostChickenRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_WOLF.get(), GhostWolfRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_FOX.get(), GhostFoxRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_ZOMBIE.get(), GhostZombieRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_SKELETON.get(), GhostSkeletonRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_SPIDER.get(), GhostSpiderRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.GHOST_CREEPER.get(), GhostCreeperRenderer::new);
		event.registerEntityRenderer(ScaryEventsModEntities.BLOOD_ZOMBIE.get(), BloodZombieRenderer::new);
	}
}
