// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.entity;

public class SpawnPlacementTypes {
	public static final SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos).isAir() && level.getBlockState(pos.below()).isSolid();
}
