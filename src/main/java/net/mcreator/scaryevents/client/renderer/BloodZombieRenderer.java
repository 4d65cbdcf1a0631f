/*
 * Draws the blood zombie with the vanilla zombie model baked from ModelLayers.ZOMBIE and a 0.5
 * shadow radius. The render state is a plain LivingEntityRenderState with nothing added, and every
 * state maps to the same texture.
 */
package net.mcreator.scaryevents.client.renderer;

import net.mcreator.scaryevents.entity.BloodZombieEntity;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.monster.zombie.ZombieModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Renders BloodZombieEntity with the vanilla zombie model and a fixed texture.
 */
public class BloodZombieRenderer extends MobRenderer<BloodZombieEntity, LivingEntityRenderState, ZombieModel> {
	private final Identifier entityTexture = Identifier.parse("scary_events:textures/entities/blood_zombie.png");

	public BloodZombieRenderer(EntityRendererProvider.Context context) {
		super(context, new ZombieModel(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(BloodZombieEntity entity, LivingEntityRenderState state, float partialTicks) {
		// Only the base fields are filled; neither the texture nor the model reads anything
		// specific to this entity.
		super.extractRenderState(entity, state, partialTicks);
	}

	@Override
	public Identifier getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}
}
