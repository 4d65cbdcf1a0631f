// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** Writes a compound as typed entries (id, name, value), closed by a 0 byte. */
public class NbtIo {
	public static void write(CompoundTag tag, Path file) throws IOException {
		Files.createDirectories(file.getParent());
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
			writeCompound(tag, out);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
			return readCompound(in);
		}
	}

	private static void writeCompound(CompoundTag tag, DataOutputStream out) throws IOException {
		for (Map.Entry<String, Tag> entry : tag.entries().entrySet()) {
			Tag value = entry.getValue();
			// Only byte, int and compound tags are handled, and unlike the game's format no root
			// tag header is written.
			out.writeByte(value.getId());
			out.writeUTF(entry.getKey());
			if (value instanceof ByteTag b)
				out.writeByte(b.value());
			else if (value instanceof IntTag i)
				out.writeInt(i.value());
			else
				writeCompound((CompoundTag) value, out);
		}
		out.writeByte(0);
	}

	private static CompoundTag readCompound(DataInputStream in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			switch (id) {
				case ByteTag.ID -> tag.put(key, new ByteTag(in.readByte()));
				case IntTag.ID -> tag.put(key, new IntTag(in.readInt()));
				case CompoundTag.ID -> tag.put(key, readCompound(in));
				default -> throw new IOException("Unknown tag type " + id);
			}
		}
		return tag;
	}
}
