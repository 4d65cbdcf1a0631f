package net.mcreator.scaryevents.mixin;

import net.mcreator.scaryevents.client.BloodySkyClientFade;
import net.minecraft.client.renderer.block.FluidRenderer;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Tints liquid vertex colors when {@link BloodySkyClientFade} is active.
 * Redirect on {@code ARGB.scaleRGB} lerps the color toward red before
 * applying the original brightness scaling.
 */
@Mixin(FluidRenderer.class)
public class BloodySkyLiquidMixin {
	/**
	 * This replaces every scaleRGB call inside tesselate, so both branches must still call
	 * scaleRGB or fluids lose their vanilla shading.
	 */
	@Redirect(method = "tesselate", at = @At(value = "INVOKE", target = "Lnet/minecraft/util/ARGB;scaleRGB(IF)I"))
	private static int scaryevents$tintFluidColor(int color, float scale) {
		float fade = BloodySkyClientFade.getFade();
		// A near-zero fade returns exactly the vanilla result.
		if (fade <= 0.001f) {
			return ARGB.scaleRGB(color, scale);
		}
		// Lerp each channel toward red (255, 30, 20), then apply the original brightness scaling
		int tinted = ARGB.color(ARGB.alpha(color),
				Math.round(Mth.lerp(fade, ARGB.red(color), 255)),
				Math.round(Mth.lerp(fade, ARGB.green(color), 30)),
				Math.round(Mth.lerp(fade, ARGB.blue(color), 20)));
		
		// Tinting comes before scaling, so shading still applies. At fade 0.5, (63,118,228)
		// becomes (159,74,124) before scaling, and alpha is kept.
		return ARGB.scaleRGB(tinted, scale);
	}
}
