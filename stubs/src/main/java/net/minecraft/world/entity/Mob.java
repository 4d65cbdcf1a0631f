// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A mob keeps its target and aggression; its AI and movement are not rebuilt. */
public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();
	private LivingEntity target;
	private boolean aggressive;

	public Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0);
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public boolean isAggressive() {
		return aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	/**
	 * Returns the group data untouched; the game also rolls a follow range bonus and the
	 * left-handed flag here.
	 */
	public Object finalizeSpawn(ServerLevel level, DifficultyInstance difficulty, EntitySpawnReason reason, Object groupData) {
		return groupData;
	}

	/** Mobs follow no paths here, so there is nothing to stop. */
	public static class PathNavigation {
		public void stop() {
		}
	}
}
