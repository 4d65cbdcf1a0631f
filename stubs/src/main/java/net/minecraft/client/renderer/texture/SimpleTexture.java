// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.textures.GpuSampler;
import com.mojang.blaze3d.textures.GpuTextureView;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.resources.Identifier;

/** A texture read from assets/<namespace>/<path> on the class path. */
public class SimpleTexture extends AbstractTexture {
	private final Identifier location;

	public SimpleTexture(Identifier location) {
		this.location = location;
	}

	public Identifier location() {
		return location;
	}

	public void load() throws IOException {
		// Reads straight from the class path; the game reads through its resource manager.
		String path = "assets/" + location.namespace() + "/" + location.path();
		try (InputStream in = SimpleTexture.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IOException("Missing texture " + path);
			BufferedImage image = ImageIO.read(in);
			if (image == null)
				throw new IOException("Not an image: " + path);
			textureView = new GpuTextureView(location.toString(), image.getWidth(), image.getHeight());
			sampler = new GpuSampler(false);
		}
	}
}
