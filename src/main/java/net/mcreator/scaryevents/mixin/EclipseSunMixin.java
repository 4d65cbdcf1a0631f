package net.mcreator.scaryevents.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.scaryevents.client.SolarEclipseClientFade;
import net.minecraft.client.renderer.SkyRenderer;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hides the sun during a solar eclipse by cancelling renderSun() once the
 * client-side fade crosses 50%.
 */
@Mixin(SkyRenderer.class)
public class EclipseSunMixin {
	/**
	 * Above 0.5 fade nothing of the sun is drawn. Below that, only the darkening handler dims it.
	 */
	@Inject(method = "renderSun", at = @At("HEAD"), cancellable = true)
	private void scaryevents$hideSunDuringEclipse(float rainBrightness, PoseStack poseStack, CallbackInfo ci) {
		if (SolarEclipseClientFade.getFade() > 0.5f) {
			ci.cancel();
		}
	}
	
	/**
	 * Darken the sun during the eclipse by lowering the brightness.
	 */
	@ModifyVariable(method = "renderSun", at = @At("HEAD"), argsOnly = true, ordinal = 0)
	private float scaryevents$darkenSunDuringEclipse(float rainBrightness) {
		// At fade 1, brightness drops to 5%, for example 1.0 to 0.05. At 0.5 it is 0.525, the
		// dimmest value drawn before the sun is cancelled.
		float eclipseFade = SolarEclipseClientFade.getFade();
		if (eclipseFade > 0.001f) {
			// Fade from full brightness to a much darker value
			return Mth.lerp(eclipseFade, rainBrightness, rainBrightness * 0.05f);
		}
		
		return rainBrightness;
	}
}
