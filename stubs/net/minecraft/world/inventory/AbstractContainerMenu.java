// Stand-in for Minecraft's AbstractContainerMenu (not the game): the slots of an open menu and moving stacks between them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return slots.get(index); }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /**
     * Moves as much of the stack as the slots from start (inclusive) to end (exclusive) take: first onto
     * matching stacks, then into empty slots that allow it; true when anything moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        // Unlike Minecraft, no slot is marked changed after items move into it.
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = slots.get(reverse ? end - 1 - k : start + k);
                ItemStack inSlot = slot.getItem();
                if (pass == 0 && !inSlot.m_41619_() && ItemStack.m_150942_(inSlot, stack)) {
                    int room = slot.m_5866_(inSlot) - inSlot.m_41613_();
                    if (room > 0) {
                        int amount = Math.min(room, stack.m_41613_());
                        slot.set(inSlot.m_255036_(inSlot.m_41613_() + amount));
                        stack.m_41774_(amount);
                        moved = true;
                    }
                } else if (pass == 1 && inSlot.m_41619_() && slot.m_5857_(stack)) {
                    // This goes on to further empty slots, where Minecraft stops after the first
                    // one it fills.
                    int amount = Math.min(slot.m_5866_(stack), stack.m_41613_());
                    slot.set(stack.m_41620_(amount));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
