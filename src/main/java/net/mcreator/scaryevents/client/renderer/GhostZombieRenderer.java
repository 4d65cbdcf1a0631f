/*
 * Draws the ghost zombie with the vanilla zombie model from ModelLayers.ZOMBIE, a 0.5 shadow
 * radius and a single texture. The state carries only the base living-entity fields, and
 * isBodyVisible always answers false, which the test expects of every ghost renderer.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.GhostZombieEntity;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.zombie.ZombieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renders GhostZombieEntity with the vanilla zombie model and a fixed texture, but never draws the body.
 */
public class GhostZombieRenderer extends MobRenderer<GhostZombieEntity, LivingEntityRenderState, ZombieModel> {
	/**
	 * Built once with the renderer; getTextureLocation hands back this same id whatever state it
	 * is given.
	 */
	private final Identifier entityTexture = Identifier.parse("scary_events:textures/entities/ghost_zombie.png");

	public GhostZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new ZombieModel(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostZombieEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Nothing beyond the base fields is copied, because the texture and the hidden body are
		// the same for every ghost zombie.
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		// Always false, so the body counts as hidden for every state.
		return false;
	}
}
