// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/** Whether the client's particle limit may drop these; the stand-in client drops none. */
	protected ParticleType(boolean overrideLimiter) {
	}
}
