/*
 * Sends one boolean saying whether Dark Night is active. The client passes it to
 * DarkNightClientFade as a target, and the lightmap then dims the sky light and ambient light
 * toward black in step with that fade.
 */
package net.mcreator.scaryevents.network;

import net.mcreator.scaryevents.client.DarkNightClientFade;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record DarkNightPayload(boolean active) implements CustomPacketPayload {
	
	/**
	 * Both sides match this payload by the scary_events:dark_night identifier.
	 */
	public static final Type<DarkNightPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "dark_night"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(DarkNightPayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static DarkNightPayload decode(FriendlyByteBuf buffer) {
		// The read must mirror encode's single boolean.
		return new DarkNightPayload(buffer.readBoolean());
	}
	
	public static void handle(DarkNightPayload payload, IPayloadContext context) {
		// This sets only the target; the fade reaches it gradually.
		DarkNightClientFade.setTargetActive(payload.active);
	}
}
