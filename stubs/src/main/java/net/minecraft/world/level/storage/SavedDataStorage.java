// Stand-in for the host (game, mod loader or library) that no registry serves; written from the mod's calls.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/** One object per type, read through the type's codec from data/<namespace>/<path>.dat under the world folder. */
public class SavedDataStorage {
	private final Path dataFolder;
	private final Map<SavedDataType<?>, SavedData> cache = new LinkedHashMap<>();

	public SavedDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
		return (T) cache.computeIfAbsent(type, this::read);
	}

	private <T extends SavedData> T read(SavedDataType<T> type) {
		Path file = file(type);
		if (!Files.exists(file))
			return type.constructor().get();
		try {
			// The whole file is the codec's tag and no data fixer runs, so dataFixType goes
			// unused; the game keeps the tag under a data key beside a data version.
			return type.codec().parse(NbtOps.INSTANCE, NbtIo.read(file)).getOrThrow();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void save() {
		cache.forEach((type, data) -> {
			if (!data.isDirty())
				return;
			try {
				NbtIo.write((CompoundTag) ((SavedDataType) type).codec().encodeStart(NbtOps.INSTANCE, data).getOrThrow(), file(type));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			data.setDirty(false);
		});
	}

	private Path file(SavedDataType<?> type) {
		return dataFolder.resolve(type.id().namespace()).resolve(type.id().path() + ".dat");
	}
}
