// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class Item {
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public static class Properties {
		private EntityType<?> spawnEggType;

		public Properties spawnEgg(EntityType<?> type) {
			this.spawnEggType = type;
			return this;
		}
	}

	protected EntityType<?> spawnEggType() {
		return properties.spawnEggType;
	}
}
