// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.SavedDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/** An integrated server with one overworld, its saved data and clock under the world folder. */
public class MinecraftServer {
	private final Path clockFile;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();

	public MinecraftServer(Path worldFolder) {
		this.overworld = new ServerLevel(this, new SavedDataStorage(worldFolder.resolve("data")));
		this.clockFile = worldFolder.resolve("clock.txt");
		try {
			if (Files.exists(clockFile))
				overworld.setOverworldClockTime(Long.parseLong(Files.readString(clockFile).trim()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return dimension == Level.OVERWORLD ? overworld : null;
	}

	public Iterable<? extends Level> getAllLevels() {
		return List.of(overworld);
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}

	/** One game tick: the day advances, then mods see the end of the tick. */
	public void tickServer() {
		// The clock advances every tick here; the game's daylight cycle rule can stop it.
		overworld.setOverworldClockTime(overworld.getOverworldClockTime() + 1);
		// Only Post is posted; NeoForge also posts Pre before the tick.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void saveAll() {
		overworld.getDataStorage().save();
		try {
			Files.createDirectories(clockFile.getParent());
			Files.writeString(clockFile, Long.toString(overworld.getOverworldClockTime()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
