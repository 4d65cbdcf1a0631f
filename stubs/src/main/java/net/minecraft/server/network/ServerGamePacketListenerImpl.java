// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.server.network;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** The server end of the local player's connection; the client end decodes at once on the same thread. */
public class ServerGamePacketListenerImpl {
	private static final IPayloadContext CONTEXT = new IPayloadContext() {
	};

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void send(CustomPacketPayload payload) {
		// Encodes, decodes and handles at once on this thread; the game sends the payload over the
		// network.
		PayloadRegistrar.Channel channel = PayloadRegistrar.CHANNELS.get(payload.type().id());
		if (channel == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		channel.codec().encode(buffer, payload);
		Object received = channel.codec().decode(buffer);
		System.out.println("[payload] " + payload.type().id() + " " + received);
		channel.handler().handle(received, CONTEXT);
	}
}
