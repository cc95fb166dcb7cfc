// Stand-in for Minecraft's DimensionDataStorage (not the game): named saved data of a level, read from and written to its data folder.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Path directory;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path directory) {
        this.directory = directory;
    }

    /** The data named name: already in memory, else read from its file with the loader, else made new by the factory. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Supplier<T> factory, Function<CompoundTag, T> loader, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            Path file = directory.resolve(key + ".dat");
            if (!Files.exists(file)) return factory.get();
            // A read error throws here, where Minecraft logs it and builds the data with the
            // factory.
            try {
                return loader.apply(NbtIo.read(file).m_128469_("data"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            CompoundTag file = new CompoundTag();
            file.m_128365_("data", data.m_7176_(new CompoundTag()));
            try {
                NbtIo.write(file, directory.resolve(name + ".dat"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.setDirty(false);
        });
    }
}
