package net.mcreator.scaryevents.mixin;

import net.mcreator.scaryevents.client.PumpkinMoonClientFade;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Hides the moon during a Pumpkin Moon by fading the rendered moon brightness to zero.
 */
@Mixin(SkyRenderer.class)
public class PumpkinMoonMixin {
	/**
	 * Fade the rendered moon out as the Pumpkin Moon fades in.
	 */
	@ModifyVariable(method = "renderMoon", at = @At("HEAD"), argsOnly = true, ordinal = 0)
	private float scaryevents$darkenMoonDuringPumpkinMoon(float rainBrightness) {
		// Replaces the first float argument of renderMoon at HEAD, so the rest of the method sees
		// the scaled value. Fade 0.5 gives half brightness and fade 1 hides the moon.
		float pumpkinFade = PumpkinMoonClientFade.getFade();
		if (pumpkinFade > 0.001f) {
			// Fade from full brightness to invisible
			return Mth.lerp(pumpkinFade, rainBrightness, 0f);
		}
		
		return rainBrightness;
	}
}
