/*
 * Draws the ghost chicken using the vanilla adult chicken model, baked from the chicken layer, and
 * one fixed texture in the scary_events namespace, while telling the base renderer that the body
 * is not visible.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.GhostChickenEntity;
import net.minecraft.client.model.animal.chicken.AdultChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.resources.Identifier;

public class GhostChickenRenderer extends MobRenderer<GhostChickenEntity, ChickenRenderState, AdultChickenModel> {
    private final Identifier entityTexture = Identifier
            .parse("scary_events:textures/entities/spectral-ghost-chicken-on-planetminecraft-com.png");

    public GhostChickenRenderer(EntityRendererProvider.Context context) {
        // The third argument, 0.5, is the shadow radius handed to the base mob renderer.
        super(context, new AdultChickenModel(context.bakeLayer(ModelLayers.CHICKEN)), 0.5f);
    }

    @Override
    public ChickenRenderState createRenderState() {
        // The state has to be ChickenRenderState, not the plain living-entity state, because
        // AdultChickenModel's type parameter requires it.
        return new ChickenRenderState();
    }

    @Override
    public void extractRenderState(GhostChickenEntity entity, ChickenRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(ChickenRenderState state) {
        return entityTexture;
    }

    @Override
    protected boolean isBodyVisible(ChickenRenderState state) {
        return false; // Invisible ghost
    }
}
