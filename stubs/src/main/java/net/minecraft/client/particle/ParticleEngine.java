// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

/** Makes particles through the providers registered for their types and ticks them until they end. */
public class ParticleEngine {
	private static final Pattern QUOTED = Pattern.compile("\"([^\"]+)\"");
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	private final RandomSource random = RandomSource.create();

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** Reads particles/<path>.json of the type's id and each texture it lists, then hands the sprites to the registration. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		Identifier id = BuiltInRegistries.getKey(type);
		String json = read("assets/" + id.namespace() + "/particles/" + id.path() + ".json");
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		// Takes every quoted string inside the first square brackets as a texture, with no JSON
		// parsing.
		Matcher matcher = QUOTED.matcher(json.substring(json.indexOf('[') + 1, json.indexOf(']')));
		while (matcher.find()) {
			Identifier texture = Identifier.parse(matcher.group(1));
			var view = Minecraft.getInstance().getTextureManager().getTexture(Identifier.fromNamespaceAndPath(texture.namespace(), "textures/particle/" + texture.path() + ".png")).getTextureView();
			sprites.add(new TextureAtlasSprite(texture, view.width(), view.height()));
		}
		if (sprites.isEmpty())
			throw new IllegalStateException("No textures for particle " + id);
		// The sprite set here only picks a random sprite, with no choice by age.
		providers.put(type, registration.create(r -> sprites.get(r.nextInt(sprites.size()))));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		// Throws for a type with no provider, where the game returns null.
		if (provider == null)
			throw new IllegalStateException("No particle provider for " + BuiltInRegistries.getKey(options.getType()));
		Particle particle = provider.createParticle(options, Minecraft.getInstance().level, x, y, z, xSpeed, ySpeed, zSpeed, random);
		particles.add(particle);
		// Prints each new particle, which the game does not.
		System.out.println("[particle] " + BuiltInRegistries.getKey(options.getType()) + " at " + particle.position() + " for " + particle.getLifetime() + " ticks");
		return particle;
	}

	public void tick() {
		particles.forEach(Particle::tick);
		// No limit on the particle count here, unlike the game's cap per render group.
		particles.removeIf(p -> !p.isAlive());
	}

	public int count() {
		return particles.size();
	}

	private static String read(String path) {
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IOException("Missing particle definition " + path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
