/*
 * Ghost cow mob that inherits everything from ScaryMonsterEntity; its init registers the shared
 * spawn placement for the GHOST_COW entity type.
 */
package net.mcreator.scaryevents.entity;

import net.mcreator.scaryevents.init.ScaryEventsModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class GhostCowEntity extends ScaryMonsterEntity {
	public GhostCowEntity(EntityType<GhostCowEntity> type, Level world) {
		super(type, world);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		registerPlacement(event, ScaryEventsModEntities.GHOST_COW.get());
	}
}
