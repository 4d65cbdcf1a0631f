package net.mcreator.scaryevents;

import net.mcreator.scaryevents.client.BloodMoonClientFade;
import net.mcreator.scaryevents.client.BloodySkyClientFade;
import net.mcreator.scaryevents.client.DarkNightClientFade;
import net.mcreator.scaryevents.client.HauntedMoonClientFade;
import net.mcreator.scaryevents.client.PumpkinMoonClientFade;
import net.mcreator.scaryevents.client.SkyDomeRenderer;
import net.mcreator.scaryevents.client.SolarEclipseClientFade;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Vector4f;

/**
 * Tints fog, sky, sun/moon discs and the moon according to the currently active
 * (or still fading) event. Night events are weighted by how dark it is, day events
 * by how bright it is.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class SkyColorFix {

	// ── Event handlers ────────────────────────────────────────────────────

	@SubscribeEvent
	public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
		// Fog stays untouched when no level is loaded, the time-of-day weight is negligible or no
		// event color resolves.
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null) {
			return;
		}
		float amount = curveAmount(mc.level);
		// Weights at or below 0.001 count as zero, so no lerp runs at the edges of the ramps.
		if (amount <= 0.001f) {
			return;
		}

		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return;
		}

		// Each channel moves toward the event sky color by the time-of-day weight, e.g. amount
		// 0.5, fog red 0.8, skyR 0.24 gives 0.52.
		event.setRed(Mth.lerp(amount, event.getRed(), eventColor.skyR));
		event.setGreen(Mth.lerp(amount, event.getGreen(), eventColor.skyG));
		event.setBlue(Mth.lerp(amount, event.getBlue(), eventColor.skyB));
	}

	// ── Time-of-day helpers ───────────────────────────────────────────────

	public static float darkness(Level level) {
		// Ramps 0 to 1 over ticks 12000-14000, holds 1 until 22000, then ramps back to 0 at 24000.
		// For example, tick 13000 gives 0.5.
		long t = level.getOverworldClockTime() % 24000L;
		if (t < 12000L) {
			return 0.0f;
		}
		if (t < 14000L) {
			return (t - 12000L) / 2000.0f;
		}
		if (t < 22000L) {
			return 1.0f;
		}
		return (24000L - t) / 2000.0f;
	}

	/**
	 * Ramps 0 to 1 over ticks 0-2000, holds 1 until 10000, falls to 0 at 12000, e.g. tick 11000
	 * gives 0.5. It is never above 0 while darkness() is, so the two never overlap.
	 */
	public static float daylight(Level level) {
		long t = level.getOverworldClockTime() % 24000L;
		if (t < 2000L) {
			return t / 2000.0f;
		}
		if (t < 10000L) {
			return 1.0f;
		}
		if (t < 12000L) {
			return (12000L - t) / 2000.0f;
		}
		return 0.0f;
	}

	/**
	 * Only active targets count, not fades. Once a target clears, this weight drops to 0 at once,
	 * even while activeEventColor() still returns the fading event.
	 */
	public static float curveAmount(Level level) {
		boolean nightActive = BloodMoonClientFade.isTargetActive()
				|| PumpkinMoonClientFade.isTargetActive()
				|| HauntedMoonClientFade.isTargetActive()
				|| DarkNightClientFade.isTargetActive();
		boolean dayActive = BloodySkyClientFade.isTargetActive()
				|| SolarEclipseClientFade.isTargetActive();

		float amount = 0.0f;
		if (nightActive) {
			amount = Math.max(amount, darkness(level));
		}
		if (dayActive) {
			amount = Math.max(amount, daylight(level));
		}
		return amount;
	}

	// ── Tinted sky getters ────────────────────────────────────────────────

	public static float tintSkyComponent(float original, int component) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null) {
			return original;
		}
		float amount = curveAmount(mc.level);
		if (amount <= 0.001f) {
			return original;
		}

		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return original;
		}

		// Components 0, 1 and 2 are red, green and blue; any other index passes through unchanged.
		float target = switch (component) {
			case 0 -> eventColor.skyR;
			case 1 -> eventColor.skyG;
			case 2 -> eventColor.skyB;
			default -> original;
		};
		return Mth.lerp(amount, original, target);
	}

	/**
	 * Unlike the sky getters, this ignores time of day and blends by the event's own fade. For
	 * example, fade 0.5, brightness 1 and moonR 0.72 give 0.86, which is 219.
	 */
	public static int tintMoonColor(float brightness) {
		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return ARGB.white(brightness);
		}

		float fade = eventColor.fade();
		float r = Mth.lerp(fade, brightness, eventColor.moonR);
		float g = Mth.lerp(fade, brightness, eventColor.moonG);
		float b = Mth.lerp(fade, brightness, eventColor.moonB);
		// Each channel is masked to its own byte before shifting, and alpha is always fully
		// opaque.
		return 0xFF000000
				| ((Math.round(r * 255.0f) & 255) << 16)
				| ((Math.round(g * 255.0f) & 255) << 8)
				| (Math.round(b * 255.0f) & 255);
	}

	/**
	 * Returns the active event's sky color as an ARGB int.
	 *
	 * @return ARGB sky color, or {@code -1} if there is no level, the curve amount is negligible or no event color applies
	 */
	public static int getActiveSkyColor() {
		// Callers treat -1 as "no event sky color".
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null) {
			return -1;
		}
		if (curveAmount(mc.level) <= 0.001f) {
			return -1;
		}
		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return -1;
		}
		return eventColor.skyColor;
	}

	// ── Dedicated sky dome renderer ───────────────────────────────────────
	public static void renderSkyDome(Vec3 cameraPosition, int color) {
		SkyDomeRenderer.renderSkyDome(cameraPosition, color);
	}

	/**
	 * Tints a sun/moon disc's ARGB color toward the active event's sky color. Returns the input unchanged when:
	 * <ul>
	 * <li>no level is loaded,</li>
	 * <li>curveAmount is negligible,</li>
	 * <li>no event color is resolvable.</li>
	 * </ul>
	 * Otherwise lerps the RGB channels toward the event sky color by the curve amount, preserving the alpha channel.
	 */
	public static int tintSkyDiscColor(int color) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null) {
			return color;
		}
		float amount = curveAmount(mc.level);
		if (amount <= 0.001f) {
			return color;
		}
		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return color;
		}
		int a = ARGB.alpha(color);
		// ARGB channels are 0-255, so the 0-1 event sky channels are scaled to match before the
		// lerp.
		int r = Math.round(Mth.lerp(amount, ARGB.red(color), eventColor.skyR * 255.0f));
		int g = Math.round(Mth.lerp(amount, ARGB.green(color), eventColor.skyG * 255.0f));
		int b = Math.round(Mth.lerp(amount, ARGB.blue(color), eventColor.skyB * 255.0f));
		return ARGB.color(a, r, g, b);
	}

	/**
	 * The event moon color replaces the channel outright rather than blending by fade.
	 */
	public static float tintMoonComponent(float original, int component) {
		// Leave the moon untouched when no event target is active.
		if (!anyEventTargetActive()) {
			return original;
		}
		// Dark Night alone only dims the moon instead of recoloring it.
		if (DarkNightClientFade.isTargetActive()
				&& !BloodMoonClientFade.isTargetActive()
				&& !PumpkinMoonClientFade.isTargetActive()
				&& !HauntedMoonClientFade.isTargetActive()) {
			// Dimming follows the fade, e.g. fade 1 gives half brightness and fade 0.5 gives 0.75.
			float dim = 1.0F - 0.5F * DarkNightClientFade.getFade();
			return original * dim;
		}
		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return original;
		}
		return switch (component) {
			case 0 -> eventColor.moonR;
			case 1 -> eventColor.moonG;
			case 2 -> eventColor.moonB;
			default -> original;
		};
	}

	/**
	 * Includes the day events, unlike the night-only check in curveAmount.
	 */
	private static boolean anyEventTargetActive() {
		return BloodMoonClientFade.isTargetActive()
				|| PumpkinMoonClientFade.isTargetActive()
				|| HauntedMoonClientFade.isTargetActive()
				|| DarkNightClientFade.isTargetActive()
				|| BloodySkyClientFade.isTargetActive()
				|| SolarEclipseClientFade.isTargetActive();
	}

	/**
	 * Ignores time of day; the alpha argument is passed through unchanged.
	 */
	public static Vector4f getActiveSkyTint(float alpha) {
		EventColor eventColor = activeEventColor();
		if (eventColor == null) {
			return null;
		}
		return new Vector4f(eventColor.skyR, eventColor.skyG, eventColor.skyB, alpha);
	}

	// ── Priority resolver ────────────────────────────────────────────────

	/**
	 * Returns the colors of the first event whose target is active; if none is, the colors of the first event
	 * that is still fading out. Returns null when no event is active or fading.
	 */
	public static EventColor activeEventColor() {
		float bloodFade = BloodMoonClientFade.getFade();
		float pumpkinFade = PumpkinMoonClientFade.getFade();
		float hauntedFade = HauntedMoonClientFade.getFade();
		float bloodyFade = BloodySkyClientFade.getFade();
		float eclipseFade = SolarEclipseClientFade.getFade();
		float darkFade = DarkNightClientFade.getFade();

		// ── Events whose target is active ──
		if (SolarEclipseClientFade.isTargetActive()) {
			return new EventColor(eclipseFade, 0.12f, 0.12f, 0.12f, 0.0f, 0.0f, 0.0f, 0xFF1A1A1A);
		}
		if (BloodMoonClientFade.isTargetActive()) {
			return new EventColor(bloodFade, 0.24f, 0.02f, 0.0f, 0.72f, 0.08f, 0.04f, 0xFF500000);
		}
		if (PumpkinMoonClientFade.isTargetActive()) {
			return new EventColor(pumpkinFade, 0.45f, 0.12f, 0.02f, 0.95f, 0.42f, 0.10f, 0xFF8A2A00);
		}
		if (HauntedMoonClientFade.isTargetActive()) {
			return new EventColor(hauntedFade, 0.10f, 0.04f, 0.22f, 0.38f, 0.30f, 0.90f, 0xFF100822);
		}
		if (DarkNightClientFade.isTargetActive()) {
			return new EventColor(darkFade, 0.01f, 0.01f, 0.02f, 0.02f, 0.02f, 0.03f, 0xFF030304);
		}
		if (BloodySkyClientFade.isTargetActive()) {
			return new EventColor(bloodyFade, 0.28f, 0.01f, 0.0f, 0.95f, 0.12f, 0.05f, 0xFF4A0000);
		}

		// ── Events still fading out ──
		if (bloodFade > 0.0F) {
			return new EventColor(bloodFade, 0.24f, 0.02f, 0.0f, 0.72f, 0.08f, 0.04f, 0xFF500000);
		}
		if (pumpkinFade > 0.0F) {
			return new EventColor(pumpkinFade, 0.45f, 0.12f, 0.02f, 0.95f, 0.42f, 0.10f, 0xFF8A2A00);
		}
		if (hauntedFade > 0.0F) {
			return new EventColor(hauntedFade, 0.10f, 0.04f, 0.22f, 0.38f, 0.30f, 0.90f, 0xFF100822);
		}
		if (darkFade > 0.0F) {
			return new EventColor(darkFade, 0.01f, 0.01f, 0.02f, 0.02f, 0.02f, 0.03f, 0xFF030304);
		}
		if (bloodyFade > 0.0F) {
			return new EventColor(bloodyFade, 0.28f, 0.01f, 0.0f, 0.95f, 0.12f, 0.05f, 0xFF4A0000);
		}
		if (eclipseFade > 0.0F) {
			return new EventColor(eclipseFade, 0.12f, 0.12f, 0.12f, 0.0f, 0.0f, 0.0f, 0xFF1A1A1A);
		}

		return null;
	}

	// ── Per-event color bundle ────────────────────────────────────────────

	/**
	 * Per-event color bundle returned by {@link #activeEventColor()}: fade, sky and moon channels and the ARGB sky color.
	 */
	public record EventColor(float fade, float skyR, float skyG, float skyB, float moonR, float moonG, float moonB, int skyColor) {
	}

}
