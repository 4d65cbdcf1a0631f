/*
 * Calls each mixin handler directly by reflection, passing the arguments its target method would
 * pass. It uses new mixin instances and a freshly built client level. The tests check the lightmap
 * tint and Dark Night darkening, the eclipse sun dimming and hiding, the pumpkin moon fade, and
 * the bloody sky fluid tint. The static fades are cleared before every test.
 */
package net.mcreator.scaryevents.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.Method;

import net.mcreator.scaryevents.client.BloodMoonClientFade;
import net.mcreator.scaryevents.client.BloodySkyClientFade;
import net.mcreator.scaryevents.client.DarkNightClientFade;
import net.mcreator.scaryevents.client.Fades;
import net.mcreator.scaryevents.client.PumpkinMoonClientFade;
import net.mcreator.scaryevents.client.SolarEclipseClientFade;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightmapRenderStateExtractor;
import net.minecraft.client.renderer.state.LightmapRenderState;
import net.minecraft.util.ARGB;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixins are not applied by the stand-in, so each injector is called as its target would call it.
 */
class MixinInjectorsTest {
	@BeforeEach
	void clearFades() {
		Fades.clear();
	}

	/**
	 * The first declared method with a matching name is used, whatever its parameter types. The
	 * handler's return value is handed back, and a missing name throws NoSuchMethodException.
	 */
	private static Object inject(Object mixin, String name, Object... args) throws Exception {
		for (Method method : mixin.getClass().getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				method.setAccessible(true);
				return method.invoke(mixin, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	/**
	 * The vanilla extractor fills the state first, and then the tint handler runs with a
	 * non-cancellable callback, in the same order the injection would run.
	 */
	private static LightmapRenderState lightmapAt(long time) throws Exception {
		Minecraft.getInstance().level = new ClientLevel();
		Minecraft.getInstance().level.setOverworldClockTime(time);
		LightmapRenderState state = new LightmapRenderState();
		new LightmapRenderStateExtractor().extract(state, 0.0F);
		inject(new LightTextureMixin(), "scaryevents$tintLightmap", state, 0.0F, new CallbackInfo("extract", false));
		return state;
	}

	@Test
	void lightmapIsTintedByANightEventAndDarkenedByDarkNight() throws Exception {
		BloodMoonClientFade.resetSync();
		BloodMoonClientFade.setTargetActive(true);
		LightmapRenderState night = lightmapAt(18000);
		// At full blood moon fade at midnight, skyFactor is 0.75 and the sky light turns pure red.
		assertEquals(0.75F, night.skyFactor);
		assertEquals(new Vector3f(1.0F, 0.0F, 0.0F), night.skyLightColor);
		assertEquals(new Vector3f(1.0F, 1.0F, 1.0F), lightmapAt(6000).skyLightColor, "a night event leaves the day alone");

		// Dark Night is turned on while the blood moon is still on, and it wins: every value drops
		// to zero.
		DarkNightClientFade.resetSync();
		DarkNightClientFade.setTargetActive(true);
		LightmapRenderState dark = lightmapAt(18000);
		assertEquals(0.0F, dark.skyFactor);
		assertEquals(new Vector3f(), dark.skyLightColor);
		assertEquals(new Vector3f(), dark.ambientColor);
	}

	@Test
	void theEclipseDimsTheSunThenHidesItPastHalfFade() throws Exception {
		EclipseSunMixin sun = new EclipseSunMixin();
		// No resetSync is called, so the fade rises tick by tick from zero.
		SolarEclipseClientFade.setTargetActive(true);
		for (int tick = 0; tick < 10; tick++)
			SolarEclipseClientFade.tick();
		// The callback is cancellable, so the handler is able to cancel the sun draw.
		CallbackInfo early = new CallbackInfo("renderSun", true);
		inject(sun, "scaryevents$hideSunDuringEclipse", 1.0F, new PoseStack(), early);
		assertFalse(early.isCancelled());
		// After 10 ticks the sun is still drawn but dimmed, from 1.0 to 0.81.
		assertEquals(0.81F, (Float) inject(sun, "scaryevents$darkenSunDuringEclipse", 1.0F), 1e-5F);

		for (int tick = 0; tick < 20; tick++)
			SolarEclipseClientFade.tick();
		CallbackInfo late = new CallbackInfo("renderSun", true);
		inject(sun, "scaryevents$hideSunDuringEclipse", 1.0F, new PoseStack(), late);
		// After 30 ticks in total the render call is cancelled, so the sun is not drawn.
		assertTrue(late.isCancelled());
	}

	@Test
	void thePumpkinMoonFadesTheMoonOut() throws Exception {
		PumpkinMoonMixin moon = new PumpkinMoonMixin();
		// With no pumpkin moon the value passes through. At full fade the moon's value becomes 0.
		assertEquals(0.8F, inject(moon, "scaryevents$darkenMoonDuringPumpkinMoon", 0.8F));
		PumpkinMoonClientFade.resetSync();
		PumpkinMoonClientFade.setTargetActive(true);
		assertEquals(0.0F, inject(moon, "scaryevents$darkenMoonDuringPumpkinMoon", 0.8F));
	}

	@Test
	void theBloodySkyTintsFluidsRedBeforeShading() throws Exception {
		int water = ARGB.color(255, 63, 118, 228);
		// With the fade off, the colour is only scaled by 0.5; 63 × 0.5 = 31.5 rounds up to 32.
		assertEquals(ARGB.color(255, 32, 59, 114), inject(new BloodySkyLiquidMixin(), "scaryevents$tintFluidColor", water, 0.5F));
		BloodySkyClientFade.resetSync();
		BloodySkyClientFade.setTargetActive(true);
		// At full bloody sky fade, the water's own blue is replaced by a red shade.
		assertEquals(ARGB.color(255, 128, 15, 10), inject(new BloodySkyLiquidMixin(), "scaryevents$tintFluidColor", water, 0.5F));
	}
}
