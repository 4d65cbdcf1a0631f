// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/** A flat world: solid ground below GROUND_HEIGHT, air with full sky light from there up. */
public class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	public static final int GROUND_HEIGHT = 64;
	private static final int MAX_HEIGHT = 320;
	protected final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.create();
	private long clockTime;

	public long getOverworldClockTime() {
		return clockTime;
	}

	public void setOverworldClockTime(long time) {
		clockTime = time;
	}

	public RandomSource getRandom() {
		return random;
	}

	public BlockState getBlockState(BlockPos pos) {
		return pos.y() < GROUND_HEIGHT ? BlockState.GROUND : BlockState.AIR;
	}

	/** The first height above the highest solid block of the column. */
	public int getHeight(Heightmap.Types type, int x, int z) {
		int y = MAX_HEIGHT;
		while (y > 0 && getBlockState(new BlockPos(x, y - 1, z)).isAir())
			y--;
		return y;
	}

	public int getBrightness(LightLayer layer, BlockPos pos) {
		// Only 15 or 0, and block light always reads 0; the game's light levels take every value
		// from 0 to 15.
		return layer == LightLayer.SKY && getBlockState(pos).isAir() && pos.y() >= getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, pos.x(), pos.z()) ? 15 : 0;
	}

	public Iterable<Entity> getAllEntities() {
		return entities;
	}
}
