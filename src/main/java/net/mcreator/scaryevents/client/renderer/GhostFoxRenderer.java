/*
 * Renders the ghost fox using the mod's own fox model, baked from that model's LAYER_LOCATION,
 * with one fixed texture and a body flagged as not visible.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.client.model.ModelFox;
import net.mcreator.scaryevents.entity.GhostFoxEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostFoxRenderer extends MobRenderer<GhostFoxEntity, LivingEntityRenderState, ModelFox> {
	private final Identifier entityTexture = Identifier
			.parse("scary_events:textures/entities/spectral-fox-on-planetminecraft-com.png");

	public GhostFoxRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius; the model layer must be registered under
		// ModelFox.LAYER_LOCATION before this constructor runs.
		super(context, new ModelFox(context.bakeLayer(ModelFox.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostFoxEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// The texture does not vary with state, so every fox frame uses the same image.
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		// The base living renderer reads this flag when choosing how to draw the model.
		return false;
	}
}
