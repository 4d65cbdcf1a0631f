// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's copy of the overworld; the launcher keeps its clock in step with the server's. */
public class ClientLevel extends Level {
	/** 1 at noon, 0 through the middle of the night. */
	public float skyBrightness() {
		double sun = Math.cos((getOverworldClockTime() % 24000L - 6000L) / 24000.0 * Math.PI * 2.0);
		return (float) Math.max(0.0, Math.min(1.0, sun * 2.0 + 0.5));
	}
}
