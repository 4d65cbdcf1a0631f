/*
 * Draws the ghost cow with the vanilla cow model baked from the cow layer and one fixed texture in
 * the scary_events namespace. It reports the body as not visible, so the base renderer decides how
 * the model appears.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.GhostCowEntity;
import net.minecraft.client.model.animal.cow.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostCowRenderer extends MobRenderer<GhostCowEntity, LivingEntityRenderState, CowModel> {
    private final Identifier entityTexture = Identifier
            .parse("scary_events:textures/entities/spectral-ghost-cow-on-planetminecraft-com.png");

    public GhostCowRenderer(EntityRendererProvider.Context context) {
        // The 0.5 passed with the model is the shadow radius used by the base mob renderer.
        super(context, new CowModel(context.bakeLayer(ModelLayers.COW)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(GhostCowEntity entity, LivingEntityRenderState state, float partialTicks) {
        // Only the base renderer fills the state here, so nothing specific to the ghost cow is
        // copied into it.
        super.extractRenderState(entity, state, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // The same Identifier, parsed once per renderer, comes back for every frame whatever the
        // state holds.
        return entityTexture;
    }

    @Override
    protected boolean isBodyVisible(LivingEntityRenderState state) {
        return false; // Invisible ghost
    }
}
