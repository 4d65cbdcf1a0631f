/*
 * On the client, registers the layer definitions of four custom models, so that each
 * LAYER_LOCATION can later be baked from its createBodyLayer.
 */
package net.mcreator.scaryevents.init;

import net.mcreator.scaryevents.client.model.ModelFox;
import net.mcreator.scaryevents.client.model.ModelSheep;
import net.mcreator.scaryevents.client.model.ModelSkeleton;
import net.mcreator.scaryevents.client.model.ModelWolf;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ScaryEventsModModels {
	/**
	 * Only these four models get a layer from this handler; any other model location needs its own
	 * line here.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelSheep.LAYER_LOCATION, ModelSheep::createBodyLayer);
		event.registerLayerDefinition(ModelSkeleton.LAYER_LOCATION, ModelSkeleton::createBodyLayer);
		event.registerLayerDefinition(ModelFox.LAYER_LOCATION, ModelFox::createBodyLayer);
		event.registerLayerDefinition(ModelWolf.LAYER_LOCATION, ModelWolf::createBodyLayer);
	}
}
