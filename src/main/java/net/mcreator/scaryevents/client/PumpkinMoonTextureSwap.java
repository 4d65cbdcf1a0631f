/*
 * Replaces what the texture manager holds under the vanilla moon-phases identifier with a texture
 * loaded from the mod's pumpkin image. Later it reloads the vanilla image under the same
 * identifier, so anything drawing the vanilla moon shows whichever image was registered last. Both
 * calls queue their work on the client thread. The swapped flag changes only when that work
 * succeeds, so a call made before a queued swap has run can queue a second one.
 */
package net.mcreator.scaryevents.client;

import net.mcreator.scaryevents.ScaryEventsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.resources.Identifier;

/**
 * Swaps the texture registered under {@code minecraft:textures/environment/moon_phases.png}
 * for the mod's pumpkin moon at the texture-manager level, and restores the vanilla one on
 * deactivation.
 */
public class PumpkinMoonTextureSwap {
	private static final Identifier VANILLA_MOON =
			Identifier.withDefaultNamespace("textures/environment/moon_phases.png");
	private static final Identifier PUMPKIN_MOON =
			Identifier.fromNamespaceAndPath("scary_events", "textures/environment/pumpkin_moon.png");

	private static boolean swapped = false;

	public static void activate() {
		if (swapped) return;
		Minecraft mc = Minecraft.getInstance();
		mc.execute(() -> {
			try {
				SimpleTexture pumpkinTex = new SimpleTexture(PUMPKIN_MOON);
				mc.getTextureManager().registerAndLoad(VANILLA_MOON, pumpkinTex);
				swapped = true;
			} catch (Exception e) {
				ScaryEventsMod.LOGGER.error("Failed to swap moon texture to pumpkin moon", e);
			}
		});
	}

	public static void deactivate() {
		if (!swapped) return;
		Minecraft mc = Minecraft.getInstance();
		mc.execute(() -> {
			try {
				SimpleTexture vanillaTex = new SimpleTexture(VANILLA_MOON);
				mc.getTextureManager().registerAndLoad(VANILLA_MOON, vanillaTex);
				swapped = false;
			} catch (Exception e) {
				ScaryEventsMod.LOGGER.error("Failed to restore moon texture", e);
			}
		});
	}
}
