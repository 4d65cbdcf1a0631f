// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class TextureManager {
	private final Map<Identifier, AbstractTexture> textures = new HashMap<>();

	/** The texture registered under the id, else the file of that name, read now. */
	public AbstractTexture getTexture(Identifier id) {
		AbstractTexture texture = textures.get(id);
		if (texture == null) {
			SimpleTexture loaded = new SimpleTexture(id);
			registerAndLoad(id, loaded);
			texture = loaded;
		}
		return texture;
	}

	public void registerAndLoad(Identifier id, SimpleTexture texture) {
		try {
			texture.load();
		} catch (IOException e) {
			// The game falls back to the missing texture on a failed load; here it throws.
			throw new UncheckedIOException(e);
		}
		textures.put(id, texture);
	}
}
