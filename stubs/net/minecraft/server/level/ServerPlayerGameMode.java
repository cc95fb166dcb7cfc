// Stand-in for Minecraft's ServerPlayerGameMode (not the game): breaking a block as the player, which drops it as an item.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = player.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() == Blocks.f_50016_) return false;
        level.setBlock(pos, Blocks.f_50016_.defaultBlockState());
        if (state.m_60734_().asItem() != null) {
            level.m_7967_(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.m_60734_().asItem())));
        }
        return true;
    }
}
