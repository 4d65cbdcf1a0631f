/*
 * Sends one boolean saying whether the Haunted Moon is active. The client passes it to
 * HauntedMoonClientFade as a target, and the lightmap blends the sky light toward a mostly blue
 * tint as the fade rises.
 */
package net.mcreator.scaryevents.network;

import net.mcreator.scaryevents.client.HauntedMoonClientFade;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record HauntedMoonPayload(boolean active) implements CustomPacketPayload {
	
	/**
	 * Both sides match this payload by the scary_events:haunted_moon identifier.
	 */
	public static final Type<HauntedMoonPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("scary_events", "haunted_moon"));
	
	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
	
	public static void encode(HauntedMoonPayload payload, FriendlyByteBuf buffer) {
		buffer.writeBoolean(payload.active);
	}
	
	public static HauntedMoonPayload decode(FriendlyByteBuf buffer) {
		// This reads back the single boolean that encode writes.
		return new HauntedMoonPayload(buffer.readBoolean());
	}
	
	public static void handle(HauntedMoonPayload payload, IPayloadContext context) {
		// This sets the target only, so the blue tint fades in gradually.
		HauntedMoonClientFade.setTargetActive(payload.active);
	}
}
