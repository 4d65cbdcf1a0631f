// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.level.block.state;

/** The stand-in world has two blocks: air and a solid ground block. */
public record BlockState(boolean isSolid) {
	public static final BlockState AIR = new BlockState(false);
	public static final BlockState GROUND = new BlockState(true);

	public boolean isAir() {
		return !isSolid;
	}
}
