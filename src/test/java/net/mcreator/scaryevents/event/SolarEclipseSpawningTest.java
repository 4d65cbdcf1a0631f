/*
 * Runs an eclipse in a live world and counts the server's entities. It checks the spawn rate,
 * distance, ground height and cap, and the spiders' targets, both for new spiders and for one that
 * was already there.
 */
package net.mcreator.scaryevents.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.scaryevents.Game;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.spider.Spider;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SolarEclipseSpawningTest {
	@Test
	void theEclipseSpawnsMonstersAroundThePlayerUpToTheCapAndTurnsSpidersOnThem(@TempDir Path world) {
		Game.open(world);
		ServerLevel level = Game.LAUNCHER.server.getLevel(Level.OVERWORLD);
		// This spider is added before the eclipse with no target, and it stays first in the entity
		// list.
		Spider idle = new Spider(EntityType.SPIDER, level);
		level.addFreshEntityWithPassengers(idle);

		// 40 ticks at one mob every fourth tick make 10 spawns, plus the idle spider, giving 11.
		Game.run("time 6000", "/scary_events solareclipse start", "tick 40");
		List<Monster> monsters = new ArrayList<>();
		for (Entity entity : level.getAllEntities())
			monsters.add((Monster) entity);
		// One mob a player every fourth tick, on the ground 24 to 128 blocks away.
		assertEquals(11, monsters.size());
		// The first entry is the idle spider, so only the spawned mobs are checked against the
		// placement rules.
		for (Monster monster : monsters.subList(1, monsters.size())) {
			// Distance is measured from (0.5, 0.5), with a little slack on each side of the 24 to
			// 128 block range.
			double distance = Math.hypot(monster.getX() - 0.5, monster.getZ() - 0.5);
			assertTrue(distance >= 23 && distance <= 130, "spawned " + distance + " blocks away");
			assertEquals(Level.GROUND_HEIGHT, monster.getY());
			if (monster instanceof Spider spider)
				assertEquals(Game.LAUNCHER.player, spider.getTarget());
		}

		// 400 more ticks would allow 100 more spawns, but the total stops at 70, which shows the
		// cap.
		assertTrue(Game.run("tick 400").contains("[particle] scary_events:"), "the eclipse sends eyes to the player");
		int count = 0;
		for (Entity entity : level.getAllEntities())
			count++;
		assertEquals(70, count);
		// Untargeted spiders are sent after the nearest player every 200 ticks.
		assertEquals(Game.LAUNCHER.player, idle.getTarget());
		assertTrue(idle.isAggressive());
	}
}
