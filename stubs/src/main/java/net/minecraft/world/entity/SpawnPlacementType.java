// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

@FunctionalInterface
public interface SpawnPlacementType {
	boolean isSpawnPositionOk(Level level, BlockPos pos, EntityType<?> type);
}
