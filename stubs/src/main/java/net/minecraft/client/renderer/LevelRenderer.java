// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer;

public class LevelRenderer {
	public void allChanged() {
		// Only prints; the game rebuilds every chunk section.
		System.out.println("[render] all chunks marked for rebuild");
	}
}
