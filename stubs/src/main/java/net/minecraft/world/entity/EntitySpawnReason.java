// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	EVENT, SPAWN_ITEM_USE
}
