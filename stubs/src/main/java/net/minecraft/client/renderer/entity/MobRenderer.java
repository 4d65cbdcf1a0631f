// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

/** Keeps the model and shadow; drawing the mob is the game's renderer and is not rebuilt. */
public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
	protected final M model;
	protected final float shadowRadius;

	protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	@Override
	public void extractRenderState(T entity, S state, float partialTicks) {
		// Only the position is copied; the game also fills rotations, age and more.
		state.x = entity.getX();
		state.y = entity.getY();
		state.z = entity.getZ();
	}

	public abstract Identifier getTextureLocation(S state);

	protected boolean isBodyVisible(S state) {
		// Always true here; the game hides invisible mobs.
		return true;
	}
}
