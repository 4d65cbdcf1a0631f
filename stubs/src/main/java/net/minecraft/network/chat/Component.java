// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component literal(String text) {
		return new Component(text);
	}

	/** The text with its § formatting codes, as the chat would show it without colours. */
	public String getString() {
		// The game returns literal text unchanged; here § codes are stripped.
		return text.replaceAll("§.", "");
	}
}
