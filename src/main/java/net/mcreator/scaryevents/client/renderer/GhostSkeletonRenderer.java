/*
 * Renders the ghost skeleton with the mod's own skeleton model, baked from its LAYER_LOCATION, and
 * one fixed texture, while flagging the body as not visible.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.client.model.ModelSkeleton;
import net.mcreator.scaryevents.entity.GhostSkeletonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostSkeletonRenderer extends MobRenderer<GhostSkeletonEntity, LivingEntityRenderState, ModelSkeleton> {
	private final Identifier entityTexture = Identifier
			.parse("scary_events:textures/entities/spectral-ghost-skeleton-on-planetminecraft-com.png");

	public GhostSkeletonRenderer(EntityRendererProvider.Context context) {
		// The 0.5 argument is the shadow radius; bakeLayer needs ModelSkeleton.LAYER_LOCATION to
		// be registered first.
		super(context, new ModelSkeleton(context.bakeLayer(ModelSkeleton.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostSkeletonEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Delegates entirely, so the state holds only what the base living renderer extracts.
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		// Returns one Identifier parsed when the renderer was built, whatever the state contains.
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		return false;
	}
}
