/*
 * Draws the ghost spider using the vanilla spider model baked from the spider layer and one fixed
 * texture in the scary_events namespace. It reports the body as not visible, so the base living
 * renderer decides how, or whether, the model is shown.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.GhostSpiderEntity;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.spider.SpiderModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class GhostSpiderRenderer extends MobRenderer<GhostSpiderEntity, LivingEntityRenderState, SpiderModel> {
    private final Identifier entityTexture = Identifier
            .parse("scary_events:textures/entities/spectral-ghost-spider-on-planetminecraft-com.png");

    public GhostSpiderRenderer(EntityRendererProvider.Context context) {
        // The trailing 0.5 is the shadow radius given to the base mob renderer.
        super(context, new SpiderModel(context.bakeLayer(ModelLayers.SPIDER)), 0.5f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // Each frame the base renderer fills this state through extractRenderState, then passes it
        // to the texture and visibility overrides.
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(GhostSpiderEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // The texture does not vary with the state.
        return entityTexture;
    }

    @Override
    protected boolean isBodyVisible(LivingEntityRenderState state) {
        return false; // Invisible ghost
    }
}
