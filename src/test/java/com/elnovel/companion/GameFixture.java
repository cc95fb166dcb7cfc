package com.elnovel.companion;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/**
 * Starts the mod in the host stand-in the way the example does: the loader with a client, the
 * server with Dev logged in at permission level 2, and the client joined as Dev.
 */
public final class GameFixture {
    /**
     * Only one fixture runs at a time. Booting a new one stops the previous one, so tests never
     * share a server.
     */
    private static GameFixture running;

    public final Path directory;
    public final MinecraftServer server;
    public final Minecraft client;
    public final ServerPlayer dev;

    private GameFixture(Path directory) {
        if (running != null) {
            running.stop();
        }
        running = this;
        this.directory = directory;
        // The loader comes first, then the server and Dev's login; the client joins last because
        // it needs both.
        this.client = ModLoader.load(directory, true);
        this.server = new MinecraftServer(directory);
        this.dev = server.m_6846_().logIn("Dev", 2);
        client.joinServer(server, dev);
    }

    public static GameFixture boot(Path directory) {
        return new GameFixture(directory);
    }

    /**
     * Starts with the given TOML already in the mod's config file; the settings it leaves out take
     * their defaults.
     */
    public static GameFixture boot(Path directory, String settings) {
        try {
            Path file = configFile(directory);
            // The config folder does not exist yet in a fresh directory, and writeString would
            // fail without it.
            Files.createDirectories(file.getParent());
            Files.writeString(file, settings);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new GameFixture(directory);
    }

    public static Path configFile(Path directory) {
        return directory.resolve("config/ElnoVelCompanion/infinity_nexus_companion.toml");
    }

    /**
     * The player's live pet as the mod registers it.
     */
    public static Pet petOf(ServerPlayer player) {
        return ElnoVelCompanion.playerPets.get(player.getUUID());
    }

    /**
     * Runs a line as the player types it and returns what the player was told.
     */
    public List<String> command(ServerPlayer player, String line) {
        // Only the lines added by this command are returned. The dispatcher's result is ignored,
        // so a refusal shows up only as its chat line.
        int before = player.getChat().size();
        server.getCommands().performCommand(player.createCommandSourceStack(), line);
        return player.getChat().subList(before, player.getChat().size()).stream()
                .map(Component::getString).collect(Collectors.toList());
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Server first, then client, one pair per tick.
            server.tickServer();
            client.tick();
        }
    }

    public void stop() {
        // Stopping a fixture that is no longer running does nothing, so a second stop, or a stop
        // after a newer boot, is harmless.
        if (running == this) {
            running = null;
            server.stop();
        }
    }
}
