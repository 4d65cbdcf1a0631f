// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.util;

import org.joml.Vector4f;

/**
 * Packs and unpacks the 8-bit channels of an alpha-red-green-blue int; scaleRGB leaves alpha as
 * is.
 */
public class ARGB {
	public static int alpha(int color) {
		return color >>> 24;
	}

	public static int red(int color) {
		return color >> 16 & 255;
	}

	public static int green(int color) {
		return color >> 8 & 255;
	}

	public static int blue(int color) {
		return color & 255;
	}

	public static int color(int alpha, int red, int green, int blue) {
		return (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
	}

	public static int white(float brightness) {
		int c = Math.round(brightness * 255.0F);
		return color(255, c, c, c);
	}

	public static int scaleRGB(int color, float scale) {
		return color(alpha(color), Math.round(red(color) * scale), Math.round(green(color) * scale), Math.round(blue(color) * scale));
	}

	public static Vector4f vector4fFromARGB32(int color) {
		return new Vector4f(red(color) / 255.0F, green(color) / 255.0F, blue(color) / 255.0F, alpha(color) / 255.0F);
	}
}
