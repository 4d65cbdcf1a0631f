/*
 * Renders the ghost sheep through the mod's own sheep model, baked from its LAYER_LOCATION, with
 * one fixed texture and the body reported as not visible.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.client.model.ModelSheep;
import net.mcreator.scaryevents.entity.GhostSheepEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostSheepRenderer extends MobRenderer<GhostSheepEntity, LivingEntityRenderState, ModelSheep> {
	private final Identifier entityTexture = Identifier
			.parse("scary_events:textures/entities/spectral-ghost-sheep-on-planetminecraft-com.png");

	public GhostSheepRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius; the sheep model layer has to be registered under
		// ModelSheep.LAYER_LOCATION for bakeLayer to find it.
		super(context, new ModelSheep(context.bakeLayer(ModelSheep.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostSheepEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Only the base fields are filled; no sheep-specific data reaches the state.
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		// Read by the base renderer as the body-visible flag when it picks how to draw the model.
		return false;
	}
}
