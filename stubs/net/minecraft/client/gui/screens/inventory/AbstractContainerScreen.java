// Stand-in for Minecraft's AbstractContainerScreen (not the game): a menu's screen with its background, slots, labels and tooltip.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97728_ = 8;
    protected int f_97729_ = 6;
    protected int f_97731_;
    protected final T f_97732_;
    protected final Component f_169604_;
    protected int leftPos;
    protected int topPos;

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
        this.f_169604_ = Component.m_237115_("container.inventory");
        this.f_97731_ = f_97727_ - 94;
    }

    public T getMenu() { return f_97732_; }
    public int getXSize() { return f_97726_; }
    public int getYSize() { return f_97727_; }

    @Override
    protected void m_7856_() {
        this.leftPos = (f_96543_ - f_97726_) / 2;
        this.topPos = (f_96544_ - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        m_7286_(graphics, partialTicks, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(leftPos, topPos, 0);
        for (Slot slot : f_97732_.slots) {
            // Each item is drawn as its text at the slot's position, where Minecraft draws the
            // item's icon and count.
            if (slot.hasItem()) graphics.m_280488_(f_96547_, slot.getItem().toString(), slot.x, slot.y, 0xFFFFFF);
        }
        m_280003_(graphics, mouseX, mouseY);
        graphics.m_280168_().m_85849_();
    }

    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280430_(f_96547_, f_96539_, f_97728_, f_97729_, 0x404040);
        graphics.m_280430_(f_96547_, f_169604_, 8, f_97731_, 0x404040);
    }

    /** The hovered slot's item tooltip, line under line. */
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        for (Slot slot : f_97732_.slots) {
            int x = leftPos + slot.x, y = topPos + slot.y;
            if (slot.hasItem() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                ItemStack stack = slot.getItem();
                // Lines come with no player and the normal flag here; Minecraft passes its player
                // and the chosen tooltip flag, and draws them in a box.
                List<Component> lines = stack.getTooltipLines(null, TooltipFlag.NORMAL);
                for (int i = 0; i < lines.size(); i++) graphics.m_280430_(f_96547_, lines.get(i), mouseX + 12, mouseY - 12 + i * 10, 0xFFFFFF);
            }
        }
    }
}
