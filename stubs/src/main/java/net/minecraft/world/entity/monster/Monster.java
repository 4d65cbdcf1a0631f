// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.Level;

public class Monster extends Mob {
	public Monster(EntityType<? extends Monster> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMonsterAttributes() {
		return createMobAttributes().add(Attributes.ATTACK_DAMAGE, 2.0);
	}

	/** Monsters spawn where no sky light reaches, or anywhere once the night is dark. */
	public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// The game also refuses peaceful difficulty and tests raw and block light against a random
		// threshold.
		return level.getBrightness(LightLayer.SKY, pos) == 0 || level.getOverworldClockTime() % 24000L >= 13000L;
	}
}
