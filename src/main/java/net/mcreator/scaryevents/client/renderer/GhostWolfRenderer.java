/*
 * Renders the ghost wolf using the mod's own wolf model, baked from its LAYER_LOCATION. It uses a
 * single texture whose file is named ghost-dog and flags the body as not visible.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.client.model.ModelWolf;
import net.mcreator.scaryevents.entity.GhostWolfEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostWolfRenderer extends MobRenderer<GhostWolfEntity, LivingEntityRenderState, ModelWolf> {
	private final Identifier entityTexture = Identifier
			.parse("scary_events:textures/entities/ghost-dog-on-planetminecraft-com.png");

	public GhostWolfRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius; bakeLayer expects ModelWolf.LAYER_LOCATION to be registered
		// already.
		super(context, new ModelWolf(context.bakeLayer(ModelWolf.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostWolfEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Only the base living-entity fields end up in the state.
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// The same parsed Identifier serves every frame.
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		return false;
	}
}
