package net.mcreator.scaryevents.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.mcreator.scaryevents.Game;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientFadeTest {
	@Test
	void payloadsSetTheFadeTheFirstSnapsAndTicksMoveIt(@TempDir Path world) {
		Game.open(world);
		Game.run("time 18000", "/scary_events hauntedmoon start");
		// The join already synced every fade, so this target is approached, not snapped to.
		assertTrue(HauntedMoonClientFade.isTargetActive());
		assertEquals(0.0f, HauntedMoonClientFade.getFade());
		String ticked = Game.run("tick 25");
		assertEquals(0.2f, HauntedMoonClientFade.getFade(), 1e-5f);
		// Deep in the night the fog takes the haunted sky colour whatever the fade.
		assertTrue(ticked.contains("| fog 0.10 0.04 0.22 |"), ticked);

		// Leaving resets the sync, so the first message of the next join snaps the fade.
		Game.run("quit");
		Game.open(world);
		assertEquals(1.0f, HauntedMoonClientFade.getFade());
		Game.run("time 18000", "/scary_events hauntedmoon stop", "tick 125");
		assertEquals(0.0f, HauntedMoonClientFade.getFade());
		assertTrue(Game.run("tick 1").contains("| fog 0.02 0.02 0.05 |"), "untinted night fog once the moon is gone");
	}

	@Test
	void bloodySkyRebuildsChunksOnceItsFadeEnds(@TempDir Path world) {
		Game.open(world);
		Game.run("time 6000", "/scary_events bloody sky start");
		assertTrue(!Game.run("tick 124").contains("[render] all chunks marked for rebuild"));
		assertTrue(Game.run("tick 1").contains("[render] all chunks marked for rebuild"));
	}
}
