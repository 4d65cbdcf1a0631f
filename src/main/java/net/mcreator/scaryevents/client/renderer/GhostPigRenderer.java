/*
 * Draws the ghost pig with the vanilla pig model baked from the pig layer and one fixed texture in
 * the scary_events namespace. It marks the body as not visible, which leaves the base renderer to
 * choose how the model appears.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.GhostPigEntity;
import net.minecraft.client.model.animal.pig.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostPigRenderer extends MobRenderer<GhostPigEntity, LivingEntityRenderState, PigModel> {
    private final Identifier entityTexture = Identifier
            .parse("scary_events:textures/entities/ghost-pig-on-planetminecraft-com.png");

    public GhostPigRenderer(EntityRendererProvider.Context context) {
        // The final 0.5 sets the shadow radius under the pig.
        super(context, new PigModel(context.bakeLayer(ModelLayers.PIG)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // A fresh state is filled by extractRenderState each frame and then read by
        // getTextureLocation and isBodyVisible.
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(GhostPigEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // The texture is independent of the state, so every frame uses the same image.
        return entityTexture;
    }

    @Override
    protected boolean isBodyVisible(LivingEntityRenderState state) {
        return false; // Invisible ghost
    }
}
