// Stand-in for Minecraft's PlayerList (not the game): logs players in and out by name, keeping their position, level and persistent data.
package net.minecraft.server.players;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final Path directory;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server, Path directory) {
        this.server = server;
        this.directory = directory;
    }

    public ServerPlayer m_11259_(UUID uuid) {
        for (ServerPlayer player : players) if (player.m_20148_().equals(uuid)) return player;
        return null;
    }

    public ServerPlayer getPlayerByName(String name) {
        // Names match case-sensitively here, unlike Minecraft's case-insensitive lookup.
        for (ServerPlayer player : players) if (player.getScoreboardName().equals(name)) return player;
        return null;
    }

    /** A player joins: new ones at 0 64 0 in the overworld, known ones where they left. */
    public ServerPlayer logIn(String name, int permissionLevel) {
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        CompoundTag saved = read(uuid);
        ServerLevel level = server.overworld();
        if (saved != null) {
            ServerLevel savedLevel = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(saved.m_128461_("Dimension"))));
            if (savedLevel != null) level = savedLevel;
        }
        ServerPlayer player = new ServerPlayer(level, name, uuid, permissionLevel);
        if (saved != null) {
            // Only position, dimension and ForgeData come back here, with rotation reset to 0,
            // while Minecraft loads the whole saved player, inventory included.
            player.m_7678_(saved.getDouble("X"), saved.getDouble("Y"), saved.getDouble("Z"), 0, 0);
            saved.m_128469_("ForgeData").getAllKeys().forEach(key -> player.getPersistentData().m_128365_(key, saved.m_128469_("ForgeData").get(key)));
        } else {
            // New players start at 0 64 0 here, not at the world spawn as in Minecraft.
            player.m_7678_(0, 64, 0, 0, 0);
        }
        level.m_7967_(player);
        players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logOut(ServerPlayer player) {
        save(player);
        players.remove(player);
        player.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.UNLOADED_WITH_PLAYER);
    }

    public void saveAll() {
        players.forEach(this::save);
    }

    private void save(ServerPlayer player) {
        CompoundTag tag = new CompoundTag();
        tag.putDouble("X", player.getX());
        tag.putDouble("Y", player.getY());
        tag.putDouble("Z", player.getZ());
        tag.m_128359_("Dimension", player.m_9236_().m_46472_().m_135782_().toString());
        tag.m_128365_("ForgeData", player.getPersistentData().m_6426_());
        try {
            // The file holds only these five keys, uncompressed, while Minecraft writes the
            // player's full NBT gzip-compressed.
            NbtIo.write(tag, directory.resolve(player.m_20148_() + ".dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private CompoundTag read(UUID uuid) {
        Path file = directory.resolve(uuid + ".dat");
        try {
            return Files.exists(file) ? NbtIo.read(file) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
