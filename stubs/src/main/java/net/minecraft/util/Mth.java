// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.util;

public class Mth {
	public static final float PI = (float) Math.PI;

	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
