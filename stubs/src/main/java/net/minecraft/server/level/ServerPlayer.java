// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

/** The local player; what it is sent shows on the console as the client would show it. */
public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final ServerLevel level;

	public ServerPlayer(ServerLevel level) {
		super(level);
		this.level = level;
	}

	/**
	 * Prints to the console; the game sends it to the client as a chat packet.
	 */
	public void sendSystemMessage(Component message) {
		System.out.println("[chat] " + message.getString());
	}

	/** The local player is the world's operator, at the highest level. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(level.getServer(), this, 4);
	}
}
