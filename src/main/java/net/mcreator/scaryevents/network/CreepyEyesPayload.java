/*
 * Sends a single boolean flag under the scary_events:creepy_eyes identifier. Encoding and decoding
 * work like the other event payloads. Handling it on the client does nothing, so receiving it
 * changes no client state.
 */
package net.mcreator.scaryevents.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record CreepyEyesPayload(boolean active) implements CustomPacketPayload {
	
	public static final Type<CreepyEyesPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "creepy_eyes"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(CreepyEyesPayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static CreepyEyesPayload decode(FriendlyByteBuf buffer) {
		// This reads the single boolean that encode writes.
		return new CreepyEyesPayload(buffer.readBoolean());
	}
	
	/**
	 * The packet is still received and decoded, but it is ignored.
	 */
	public static void handle(CreepyEyesPayload payload, IPayloadContext context) {
		// No client-side handling.
	}
}
