// Stand-in for Minecraft's ServerPlayer (not the game): a logged-in player with a permission level and a game mode for breaking blocks.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, String name, UUID uuid, int permissionLevel) {
        super(level, name, uuid);
        this.permissionLevel = permissionLevel;
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, m_284548_(), permissionLevel);
    }

    /** The open menu is closed once it is no longer valid for this player. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        // Minecraft falls back to the inventory menu; this stub sets null.
        if (containerMenu != null && !containerMenu.stillValid(this)) containerMenu = null;
    }

    @Override protected void m_7380_(net.minecraft.nbt.CompoundTag tag) { super.m_7380_(tag); }
    @Override protected void m_7378_(net.minecraft.nbt.CompoundTag tag) { super.m_7378_(tag); }
}
