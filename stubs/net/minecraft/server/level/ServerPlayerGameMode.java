// Stand-in for Minecraft's ServerPlayerGameMode (not the game): breaking a block as the player, which drops it as an item.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean m_9280_(BlockPos pos) {
        // Minecraft fires Forge's break event and checks the game mode; this stub doesn't.
        return player.m_284548_().destroyBlock(pos, true);
    }
}
