// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.player.Player;

/** The client: its level and player while a world is open, its textures, particles and queued tasks. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final LevelRenderer levelRenderer = new LevelRenderer();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public ClientLevel level;
	public Player player;
	private final TextureManager textureManager = new TextureManager();
	/**
	 * Fixed at 854 by 480 here; the game's target follows the window size.
	 */
	private final RenderTarget mainRenderTarget = new RenderTarget(854, 480);
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** Queues the task for the client thread, which runs it at the start of its next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void runAllTasks() {
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public RenderTarget getMainRenderTarget() {
		return mainRenderTarget;
	}
}
