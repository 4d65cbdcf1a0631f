/*
 * Client-only handler that binds each of the two particle types to a provider factory, which
 * receives the sprite set loaded for that type.
 */
package net.mcreator.scaryevents.init;

import net.mcreator.scaryevents.client.particle.RedEyesParticle;
import net.mcreator.scaryevents.client.particle.WhiteEyesParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ScaryEventsModParticles {
	/**
	 * get() on each holder requires the particle-type register to have run before this event
	 * fires.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(ScaryEventsModParticleTypes.WHITE_EYES.get(), WhiteEyesParticle::provider);
		event.registerSpriteSet(ScaryEventsModParticleTypes.RED_EYES.get(), RedEyesParticle::provider);
	}
}
