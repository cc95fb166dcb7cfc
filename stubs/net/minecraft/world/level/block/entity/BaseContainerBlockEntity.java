// Stand-in for Minecraft's BaseContainerBlockEntity (not the game): a block entity holding a fixed number of slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
    private final NonNullList<ItemStack> items;

    protected BaseContainerBlockEntity(BlockPos pos, BlockState state, int size) {
        super(pos, state);
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override public int m_6643_() { return items.size(); }
    @Override public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.removeItem(items, slot, amount); }
    @Override public ItemStack m_8016_(int slot) { return ContainerHelper.takeItem(items, slot); }

    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    /**
     * Does nothing here. The game marks the chunk as changed.
     */
    @Override public void m_6596_() { }
    /**
     * Always true here. The game's chest needs the block to still be in place and the player to be
     * within reach.
     */
    @Override public boolean m_6542_(Player player) { return true; }
    @Override public void m_6211_() { items.clear(); }
}
