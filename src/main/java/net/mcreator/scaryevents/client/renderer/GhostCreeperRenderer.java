/*
 * Draws the ghost creeper with the vanilla creeper model baked from ModelLayers.CREEPER, a 0.5
 * shadow radius and one fixed texture. The state holds only the base living-entity fields.
 * isBodyVisible is overridden to false, and the test checks this against every renderer except the
 * blood zombie's.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.GhostCreeperEntity;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.creeper.CreeperModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renders GhostCreeperEntity with the vanilla creeper model and a fixed texture, but never draws the body.
 */
public class GhostCreeperRenderer extends MobRenderer<GhostCreeperEntity, LivingEntityRenderState, CreeperModel> {
	/**
	 * Parsed once per renderer; getTextureLocation ignores the state and returns this for every
	 * frame.
	 */
	private final Identifier entityTexture = Identifier.parse("scary_events:textures/entities/ghost_creeper.png");

	public GhostCreeperRenderer(EntityRendererProvider.Context context) {
		super(context, new CreeperModel(context.bakeLayer(ModelLayers.CREEPER)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostCreeperEntity entity, LivingEntityRenderState state, float partialTicks) {
		// No extra state is copied, since neither the texture nor body visibility depends on the
		// entity.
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
