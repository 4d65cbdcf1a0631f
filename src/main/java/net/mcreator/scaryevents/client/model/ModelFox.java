/*
 * Builds the fox's part tree once, as a LayerDefinition on a 48 by 32 texture. Each part is a
 * named child of the root, with one or two boxes, a pivot and sometimes a rotation. The
 * constructor only hands the baked root to EntityModel, and nothing here moves a part.
 */
package net.mcreator.scaryevents.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Plain fox geometry: its named parts as boxes, in blocks of 1/16.
 */
public class ModelFox extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("scary_events", "model_fox"), "main");

	public ModelFox(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Boxes are placed relative to their pivot. The head box runs from x -3 to 5, so around
		// pivot x -1 it spans -4 to 4, centred. The snout's 2.01 puts its bottom face at 4.01,
		// just off the head's bottom face at 4.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(1, 5).addBox(-3.0F, -2.0F, -5.0F, 8.0F, 6.0F, 6.0F).texOffs(6, 18).addBox(-1.0F, 2.01F, -8.0F, 4.0F, 2.0F, 3.0F), PartPose.offset(-1.0F, 16.5F, -3.0F));
		// 1.5708 rad is 90 degrees about x, which lays the 11-long body box along the fox instead
		// of upright.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(24, 15).addBox(-3.0F, 3.999F, -3.5F, 6.0F, 11.0F, 6.0F), PartPose.offsetAndRotation(0.0F, 16.0F, -6.0F, 1.5708F, 0.0F, 0.0F));
		// Every leg box runs from x 2 to 4. Pivot x -5 therefore puts the right legs at -3 to -1,
		// and pivot -1 puts the left legs at 1 to 3. 17.5 + 0.5 + 6 ends each leg at y 24.
		partdefinition.addOrReplaceChild("right_hind_leg", CubeListBuilder.create().texOffs(13, 24).addBox(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-5.0F, 17.5F, 7.0F));
		partdefinition.addOrReplaceChild("left_hind_leg", CubeListBuilder.create().texOffs(4, 24).addBox(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-1.0F, 17.5F, 7.0F));
		partdefinition.addOrReplaceChild("right_front_leg", CubeListBuilder.create().texOffs(13, 24).addBox(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-5.0F, 17.5F, 0.0F));
		partdefinition.addOrReplaceChild("left_front_leg", CubeListBuilder.create().texOffs(4, 24).addBox(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-1.0F, 17.5F, 0.0F));
		partdefinition.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(30, 0).addBox(2.0F, 0.0F, -1.0F, 4.0F, 9.0F, 5.0F), PartPose.offsetAndRotation(-4.0F, 15.0F, -1.0F, -0.0524F, 0.0F, 0.0F));
		return LayerDefinition.create(meshdefinition, 48, 32);
	}
}
