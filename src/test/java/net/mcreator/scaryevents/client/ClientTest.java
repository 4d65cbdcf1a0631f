/*
 * Runs a whole game against a temporary world through Game.open and Game.run, then reads the
 * printed text for lines such as payloads, fog values and draw calls. These tests check four
 * things: how the client fades follow server payloads and ticks, which draws come after the sky,
 * when chunks are rebuilt, and the UV layout of the pumpkin moon buffer. The buffer check reaches
 * a private builder by reflection.
 */
package net.mcreator.scaryevents.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.buffers.GpuBuffer;

import java.lang.reflect.Method;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.file.Path;

import net.mcreator.scaryevents.Game;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
	@Test
	void payloadsSetTheFadeTheFirstSnapsAndTicksMoveIt(@TempDir Path world) {
		Game.open(world);
		Game.run("time 18000", "/scary_events hauntedmoon start");
		// The join already synced every fade, so this target is approached, not snapped to.
		assertTrue(HauntedMoonClientFade.isTargetActive());
		// Because the target is approached rather than snapped, the fade is still 0 at this point.
		// After 25 ticks it reaches 0.2, a step of 0.008 a tick, so a full change takes 125 ticks.
		assertEquals(0.0f, HauntedMoonClientFade.getFade());
		String ticked = Game.run("tick 25");
		assertEquals(0.2f, HauntedMoonClientFade.getFade(), 1e-5f);
		// Deep in the night the fog takes the haunted sky colour whatever the fade.
		assertTrue(ticked.contains("| fog 0.10 0.04 0.22 |"), ticked);

		// Leaving resets the sync, so the first message of the next join snaps the fade.
		Game.run("quit");
		// Reopening the same world loads the haunted moon as still active. The first payload after
		// the join then sets the fade straight to 1.
		Game.open(world);
		assertEquals(1.0f, HauntedMoonClientFade.getFade());
		// 125 ticks at 0.008 a tick take the fade from 1 down to exactly 0.
		Game.run("time 18000", "/scary_events hauntedmoon stop", "tick 125");
		assertEquals(0.0f, HauntedMoonClientFade.getFade());
		assertTrue(Game.run("tick 1").contains("| fog 0.02 0.02 0.05 |"), "untinted night fog once the moon is gone");
	}

	@Test
	void theEventSkyDomeAndThePumpkinMoonAreDrawnAfterTheSky(@TempDir Path world) {
		Game.open(world);
		// Two ticks are needed: the first frame asks for the texture, and the second one draws
		// with it.
		String frames = Game.run("time 18000", "/scary_events pumpkinmoon start", "tick 2");
		// The pumpkin texture is loaded on the client thread after the first frame asks for it.
		assertTrue(frames.contains("Pumpkin moon (minecraft:pipeline/celestial, QUADS, 6 indices"), frames);
		// 2048 quads of the dome, six indices each, drawn by a pipeline that takes quads.
		assertTrue(frames.contains("Sky dome (scary_events:pipeline/sky_dome, QUADS, 12288 indices, {Projection=projection, DynamicTransforms=colour 0.54 0.16 0.00 1.00"), frames);
		// The vanilla moon_phases id now resolves to a texture loaded from pumpkin_moon.png, so
		// the pumpkin moon replaces the moon's texture under the same id.
		SimpleTexture moon = (SimpleTexture) Game.LAUNCHER.minecraft.getTextureManager().getTexture(Identifier.withDefaultNamespace("textures/environment/moon_phases.png"));
		assertEquals("textures/environment/pumpkin_moon.png", moon.location().path());
	}

	@Test
	void bloodySkyRebuildsChunksOnceItsFadeEnds(@TempDir Path world) {
		Game.open(world);
		Game.run("time 6000", "/scary_events bloody sky start");
		// After 124 ticks the bloody sky fade has not yet finished rising, so no rebuild is
		// logged. The 125th tick completes the 125-tick fade and marks all chunks once.
		assertTrue(!Game.run("tick 124").contains("[render] all chunks marked for rebuild"));
		assertTrue(Game.run("tick 1").contains("[render] all chunks marked for rebuild"));
	}

	@Test
	void eachPumpkinMoonPhaseShowsItsCellOfTheFourByTwoSheet() throws Exception {
		// getOrBuildBuffer(int) is private and static, so it is called by reflection with a null
		// receiver.
		Method build = PumpkinMoonOverlayRenderer.class.getDeclaredMethod("getOrBuildBuffer", int.class);
		build.setAccessible(true);
		GpuBuffer phase5 = (GpuBuffer) build.invoke(null, 5);
		FloatBuffer vertices = phase5.contents().order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Five floats a vertex: position, then u and v. Phase 5 is column 1 of row 1.
		assertEquals(0.5F, vertices.get(3));
		assertEquals(1.0F, vertices.get(4));
		assertEquals(0.25F, vertices.get(13));
		assertEquals(0.5F, vertices.get(14));
		// The sheet has cells 0 to 7 only, so phase 8 yields null rather than a buffer.
		assertNull(build.invoke(null, 8));
	}
}
