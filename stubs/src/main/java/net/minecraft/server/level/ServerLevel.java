// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.SavedDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final SavedDataStorage dataStorage;
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerLevel(MinecraftServer server, SavedDataStorage dataStorage) {
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public SavedDataStorage getDataStorage() {
		return dataStorage;
	}

	public void addPlayer(ServerPlayer player) {
		players.add(player);
	}

	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> filter) {
		return players.stream().filter(filter).toList();
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		// Fixed here; the game derives it from difficulty, day time and chunk time.
		return new DifficultyInstance(2.0F);
	}

	public void addFreshEntityWithPassengers(Entity entity) {
		entities.add(entity);
	}

	/**
	 * Sends count particles, spread up to the given distances, to every player of the level; the client creates each through its
	 * provider. Returns the number of players reached.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		for (ServerPlayer player : players) {
			for (int i = 0; i < count; i++) {
				// Offsets are uniform in [0, dist); the game spreads them by a Gaussian and, with
				// count 0, uses the distances as velocity.
				Minecraft.getInstance().particleEngine.createParticle(type, x + getRandom().nextDouble() * xDist, y + getRandom().nextDouble() * yDist,
						z + getRandom().nextDouble() * zDist, speed, speed, speed);
			}
		}
		return players.size();
	}
}
