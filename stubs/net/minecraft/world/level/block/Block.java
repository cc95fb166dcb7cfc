// Stand-in for Minecraft's Block (not the game): a block with its tags, its dropped item and, for containers, its block entity.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final Holder<Block> holder;
    private final BlockState defaultState = new BlockState(this);
    private Item item;

    public Block(Set<TagKey<Block>> tags) {
        this.holder = new Holder<>(this, tags);
    }

    public Holder<Block> m_204297_() { return holder; }
    public BlockState defaultBlockState() { return defaultState; }
    /**
     * This is null when no item was set, where Minecraft's asItem gives air.
     */
    public Item asItem() { return item; }
    public Block dropping(Item item) { this.item = item; return this; }

    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }
}
