// Stand-in for Minecraft's blocks (not the game): air and a chest.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    /**
     * Air's asItem is null here, while in the game it gives the air item.
     */
    public static final Block f_50016_ = new Block(Set.of());
    public static final Block CHEST = new Block(Set.of()) {
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new ChestBlockEntity(pos, state);
        }
    };
}
