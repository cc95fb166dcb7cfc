// Stand-in for Minecraft's player Inventory (not the game): 36 slots, the first 9 the hotbar, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player player;
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() { return items.get(selected); }

    /** Puts the stack into matching stacks, then empty slots; returns false when something is left over. */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
                ItemStack slot = items.get(i);
                if (pass == 0 && ItemStack.m_150942_(slot, stack)) {
                    int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    slot.m_41769_(moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && slot.m_41619_()) {
                    items.set(i, stack.m_41620_(stack.m_41613_()));
                }
            }
        }
        return stack.m_41619_();
    }

    /**
     * The size counts only the 36 main slots, while Minecraft's inventory also counts four armor
     * slots and the offhand, 41 in all.
     */
    @Override public int m_6643_() { return items.size(); }
    @Override public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    @Override public ItemStack m_8020_(int slot) { return items.get(slot); }

    @Override public ItemStack m_7407_(int slot, int amount) { return ContainerHelper.removeItem(items, slot, amount); }
    @Override public ItemStack m_8016_(int slot) { return ContainerHelper.takeItem(items, slot); }

    @Override public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    @Override public void m_6596_() { }
    /**
     * Only the owner counts here, with no distance check as in Minecraft.
     */
    @Override public boolean m_6542_(Player player) { return player == this.player; }
    @Override public void m_6211_() { items.clear(); }
}
