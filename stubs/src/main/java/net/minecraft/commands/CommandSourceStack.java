// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final ServerPlayer player;
	private final int permissionLevel;

	public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
		this.server = server;
		this.player = player;
		this.permissionLevel = permissionLevel;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/** Tells the player who ran the command; with one player there are no other operators to inform. */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) {
		player.sendSystemMessage(message.get());
	}

	/**
	 * The game styles failures red; here the text goes plain.
	 */
	public void sendFailure(Component message) {
		player.sendSystemMessage(message);
	}
}
