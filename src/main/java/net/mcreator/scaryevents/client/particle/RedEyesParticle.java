/*
 * Eye particle with a random lifetime and no motion of its own. The provider picks the lifetime,
 * and the constructor switches off gravity and collision and takes one sprite from the set.
 */
package net.mcreator.scaryevents.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A pair of eyes that appears where the server puts it, stays still for three to five seconds,
 * then goes.
 */
public class RedEyesParticle extends TextureSheetParticle {
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		// 60 + nextInt(41) gives 60 to 100 ticks; the three speed arguments are ignored.
		return (type, level, x, y, z, xSpeed, ySpeed, zSpeed, random) -> new RedEyesParticle(level, x, y, z, spriteSet, 60 + random.nextInt(41));
	}

	protected RedEyesParticle(ClientLevel level, double x, double y, double z, SpriteSet spriteSet, int lifetime) {
		super(level, x, y, z);
		this.lifetime = lifetime;
		this.gravity = 0.0F;
		this.hasPhysics = false;
		this.pickSprite(spriteSet);
	}
}
