/*
 * Registers two particle types, white_eyes and red_eyes, in a deferred register under
 * scary_events. Their client providers are bound in ScaryEventsModParticles.
 */
package net.mcreator.scaryevents.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ScaryEventsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "scary_events");
	/**
	 * The true argument sets this particle type's override-limiter flag.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WHITE_EYES = REGISTRY.register("white_eyes", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RED_EYES = REGISTRY.register("red_eyes", () -> new SimpleParticleType(true));
}
