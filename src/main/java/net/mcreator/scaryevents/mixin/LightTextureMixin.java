package net.mcreator.scaryevents.mixin;

import net.mcreator.scaryevents.SkyColorFix;
import net.mcreator.scaryevents.client.BloodMoonClientFade;
import net.mcreator.scaryevents.client.BloodySkyClientFade;
import net.mcreator.scaryevents.client.DarkNightClientFade;
import net.mcreator.scaryevents.client.HauntedMoonClientFade;
import net.mcreator.scaryevents.client.PumpkinMoonClientFade;
import net.mcreator.scaryevents.client.SolarEclipseClientFade;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.state.LightmapRenderState;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lightmap override for special moon, sky and eclipse events.
 *
 * <p>Night events (Blood, Pumpkin and Haunted Moon) tint the sky light scaled by
 * {@link SkyColorFix#darkness}; day events (Bloody Sky, Solar Eclipse) scale by
 * {@link SkyColorFix#daylight}. Dark Night dims the sky and ambient light toward black.</p>
 *
 * Injection point: TAIL of {@code extract()}, after the vanilla computation
 * is complete.
 */
@Mixin(LightmapRenderStateExtractor.class)
public class LightTextureMixin {
	@Inject(method = "extract", at = @At("TAIL"))
	private void scaryevents$tintLightmap(
			LightmapRenderState renderState,
			float partialTicks,
			CallbackInfo ci) {
		
		// Get the current fade values for each event
		float bloodFade = BloodMoonClientFade.getFade();
		float pumpkinFade = PumpkinMoonClientFade.getFade();
		float hauntedFade = HauntedMoonClientFade.getFade();
		float bloodyFade = BloodySkyClientFade.getFade();
		float eclipseFade = SolarEclipseClientFade.getFade();
		float darkFade = DarkNightClientFade.getFade();
		
		// Total night fade and total daytime fade
		float nightFade = bloodFade + pumpkinFade + hauntedFade;
		float dayFade = bloodyFade + eclipseFade;
		
		// When all events are off, the vanilla lightmap is left untouched before any client state
		// is read.
		if (nightFade <= 0.001f && dayFade <= 0.001f && darkFade <= 0.001f) {
			return;
		}
		
		Minecraft mc = Minecraft.getInstance();
		// With no level there is no world factor to sample, so the vanilla values stay.
		if (mc.level == null) {
			return;
		}
		
		// Get the darkness and daylight strength for the current world
		float amount = 0f;
		
		// amount keeps the strongest applicable world factor. Dark Night below reuses darkness
		// rather than daylight.
		if (nightFade > 0.001f) {
			amount = Math.max(amount, SkyColorFix.darkness(mc.level));
		}
		
		if (dayFade > 0.001f) {
			amount = Math.max(amount, SkyColorFix.daylight(mc.level));
		}
		
		if (darkFade > 0.001f) {
			amount = Math.max(amount, SkyColorFix.darkness(mc.level));
		}
		
		// A zero world factor, such as night events by day, still lets Dark Night act.
		if (amount <= 0.001f && darkFade <= 0.001f) {
			return;
		}
		
		// Normalize weights for proper blending when multiple events are active
		float totalFade = nightFade + dayFade;
		
		// totalFade excludes darkFade, so Dark Night alone skips tinting and only darkens.
		if (totalFade > 0.001f && amount > 0.001f) {
			// Raise the sky factor to at least the scaled event strength
			renderState.skyFactor = Math.max(renderState.skyFactor, amount * 0.75f);
			
			// Calculate the color tint based on the active events' weight
			float tintR = (bloodFade + bloodyFade) * 1.0f + pumpkinFade * 0.95f + hauntedFade * 0.2f + eclipseFade * 0.15f;
			// Normalized, Haunted Moon alone tints toward (0.2, 0.15, 0.95). With Blood Moon
			// equally active, the result averages to (0.6, 0.075, 0.475).
			float tintG = pumpkinFade * 0.2f + hauntedFade * 0.15f + eclipseFade * 0.15f;
			float tintB = hauntedFade * 0.95f + eclipseFade * 0.15f;
			
			// Normalize so overlapping events don't over-tint
			tintR /= totalFade;
			// Dividing turns the weights into an average. A single event gives the same hue at any
			// fade strength, and amount sets how far the color moves.
			tintG /= totalFade;
			tintB /= totalFade;
			
			Vector3fc original = renderState.skyLightColor;
			// skyLightColor is a read-only Vector3fc, so a mutable copy is blended and assigned
			// back.
			Vector3f color = new Vector3f(original);
			
			// Blend toward the tint
			color.lerp(new Vector3f(tintR, tintG, tintB), amount);
			
			renderState.skyLightColor = color;
		}
		
		// Dark Night darkens the sky toward black rather than only tinting it,
		// scaling down both the overall sky brightness and the sky light color.
		if (darkFade > 0.001f) {
			// Clamping to 1 keeps skyFactor non-negative and the blends from passing black. At
			// darkFade 0.6, 40% of the sky factor remains.
			float clampedFade = Math.min(1.0f, darkFade);
			renderState.skyFactor *= (1.0f - clampedFade);
			
			// This runs after the tint, so it darkens the already tinted color.
			Vector3f darkened = new Vector3f(renderState.skyLightColor);
			darkened.lerp(new Vector3f(0.0f, 0.0f, 0.0f), clampedFade);
			renderState.skyLightColor = darkened;
			
			// Fade out ambient light so the world goes pitch black.
			Vector3f noAmbient = new Vector3f(renderState.ambientColor);
			noAmbient.lerp(new Vector3f(0.0f, 0.0f, 0.0f), clampedFade);
			renderState.ambientColor = noAmbient;
		}
	}
}
