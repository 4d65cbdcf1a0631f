// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Monster> ZOMBIE = game("zombie", Monster::new);
	public static final EntityType<Monster> SKELETON = game("skeleton", Monster::new);
	public static final EntityType<Spider> SPIDER = game("spider", Spider::new);
	public static final EntityType<Monster> CREEPER = game("creeper", Monster::new);
	public static final EntityType<Entity> PLAYER = game("player", null);

	private final EntityFactory<T> factory;
	private final Builder<T> properties;
	private final ResourceKey<EntityType<?>> key;

	private EntityType(EntityFactory<T> factory, Builder<T> properties, ResourceKey<EntityType<?>> key) {
		this.factory = factory;
		this.properties = properties;
		this.key = key;
	}

	/**
	 * Every type here is a MONSTER, the player too, which the game puts in MISC; the player's null
	 * factory makes its create throw.
	 */
	private static <T extends Entity> EntityType<T> game(String name, EntityFactory<T> factory) {
		return Builder.of(factory, MobCategory.MONSTER).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name)));
	}

	/**
	 * Ignores the reason; the game returns null when the level's feature flags disable the type.
	 */
	public T create(Level level, EntitySpawnReason reason) {
		return factory.create(this, level);
	}

	public MobCategory getCategory() {
		return properties.category;
	}

	@Override
	public String toString() {
		return key.toString();
	}

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	/** Keeps what the host reads of a type, its category; size and tracking are for physics and a network that are not rebuilt. */
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> notInPeaceful() {
			return this;
		}

		public Builder<T> ridingOffset(float offset) {
			return this;
		}

		public Builder<T> sized(float width, float height) {
			return this;
		}

		public EntityType<T> build(ResourceKey<EntityType<?>> key) {
			return new EntityType<>(factory, this, key);
		}
	}
}
