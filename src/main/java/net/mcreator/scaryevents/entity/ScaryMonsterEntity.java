/*
 * Abstract base for the mod's mobs, each of them a Monster. Subclasses call registerPlacement from
 * their init with their own type, and createAttributes gives all of them the same numbers.
 */
package net.mcreator.scaryevents.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * What the mod's eleven mobs share: their attributes and their spawn placement rule.
 */
public abstract class ScaryMonsterEntity extends Monster {
	protected ScaryMonsterEntity(EntityType<? extends ScaryMonsterEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Solid ground under the usual monster rule: where no sky light reaches, or in the dark of the
	 * night.
	 */
	protected static <T extends ScaryMonsterEntity> void registerPlacement(RegisterSpawnPlacementsEvent event, EntityType<T> type) {
		// MOTION_BLOCKING_NO_LEAVES sets the height a spawn is tried at, ignoring leaves. REPLACE
		// overrides any placement already registered for the same type.
		event.register(type, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules,
				RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Monster defaults plus speed 0.3, 10 health and 3 attack damage; the test reads the 10
		// back for every type.
		return Monster.createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 10).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
