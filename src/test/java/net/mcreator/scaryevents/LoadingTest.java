/*
 * One end-to-end test. It opens a fresh world in a temporary folder and checks the counts of
 * registered entity types, particle types, payload channels, spawn eggs and renderers. It also
 * checks the ghost renderers' hidden bodies, the mobs' spawn rule by day and by night, and the
 * command root.
 */
package net.mcreator.scaryevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Path;

import net.mcreator.scaryevents.init.ScaryEventsModEntities;
import net.mcreator.scaryevents.init.ScaryEventsModItems;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
	@Test
	void loadingRegistersEveryPartOfTheMod(@TempDir Path world) throws Exception {
		var launcher = Game.LAUNCHER;
		Game.open(world);
		ServerLevel level = launcher.server.getLevel(Level.OVERWORLD);
		// A spot on the ground level of the test world; the night check passes here and fails one
		// block higher.
		BlockPos ground = new BlockPos(3, Level.GROUND_HEIGHT, 3);
		// 6000 is noon, so the spawn checks in the loop run in full daylight.
		level.setOverworldClockTime(6000);
		assertEquals(11, BuiltInRegistries.entries(Registries.ENTITY_TYPE).size());
		for (Object value : BuiltInRegistries.entries(Registries.ENTITY_TYPE).values()) {
			EntityType<?> type = (EntityType<?>) value;
			assertEquals(MobCategory.MONSTER, type.getCategory());
			assertTrue(SpawnPlacements.hasPlacement(type), type + " has a spawn placement");
			assertFalse(SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.SPAWN_ITEM_USE, ground, null), type + " under the sun");
			// The 10 comes from ScaryMonsterEntity.createAttributes, which all eleven types share.
			assertEquals(10.0, launcher.attributes.getAttributes().get(type).getValue(Attributes.MAX_HEALTH));
		}
		assertEquals(2, BuiltInRegistries.entries(Registries.PARTICLE_TYPE).size());
		// Seven channels, one for each playToClient call in registerPayloads.
		assertEquals(7, PayloadRegistrar.CHANNELS.size());

		assertEquals(11, launcher.spawnEggTab.getEntries().size());
		assertEquals(ScaryEventsModEntities.BLOOD_ZOMBIE.get(), ((SpawnEggItem) ScaryEventsModItems.BLOOD_ZOMBIE_SPAWN_EGG.get()).getType());

		// Each renderer was built through its provider and its texture read from the class path.
		assertEquals(11, launcher.renderers.size());
		for (var entry : launcher.renderers.entrySet()) {
			MobRenderer<?, LivingEntityRenderState, ?> renderer = (MobRenderer<?, LivingEntityRenderState, ?>) entry.getValue();
			LivingEntityRenderState state = renderer.createRenderState();
			assertNotNull(launcher.minecraft.getTextureManager().getTexture(renderer.getTextureLocation(state)).getTextureView());
			// isBodyVisible is protected, so the test reaches it by reflection.
			Method bodyVisible = MobRenderer.class.getDeclaredMethod("isBodyVisible", LivingEntityRenderState.class);
			bodyVisible.setAccessible(true);
			// Every type except BLOOD_ZOMBIE counts as a ghost, and its renderer must report the
			// body as hidden.
			boolean ghost = entry.getKey() != ScaryEventsModEntities.BLOOD_ZOMBIE.get();
			assertEquals(!ghost, bodyVisible.invoke(renderer, state), entry.getKey() + " shows its body");
		}

		// The mobs' rule: on solid ground, in the dark of the night.
		level.setOverworldClockTime(18000);
		EntityType<?> ghost = ScaryEventsModEntities.GHOST_PIG.get();
		// At 18000, midnight, the same spot that failed at noon now passes.
		assertTrue(SpawnPlacements.checkSpawnRules(ghost, level, EntitySpawnReason.SPAWN_ITEM_USE, ground, null));
		// One block up there is air underneath, and the ON_GROUND placement refuses that.
		assertFalse(SpawnPlacements.checkSpawnRules(ghost, level, EntitySpawnReason.SPAWN_ITEM_USE, new BlockPos(3, Level.GROUND_HEIGHT + 1, 3), null), "not in the air");

		assertNotNull(launcher.server.getCommands().getDispatcher().getRoot().getChild("scary_events"));
		// Runs the bare root command; the check is that nothing it printed contains Unknown.
		assertFalse(Game.run("/scary_events").contains("Unknown"));
	}
}
