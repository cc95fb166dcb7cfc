// Stand-in for Minecraft's Screen (not the game): a title, a size, buttons, and clicks on them.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component f_96539_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<Button> buttons = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public Component getTitle() { return f_96539_; }
    public List<Button> getButtons() { return buttons; }

    /** Opened at the given size: buttons are made anew by the screen's own init. */
    public void init(Minecraft minecraft, int width, int height) {
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        buttons.clear();
        m_7856_();
    }

    protected void m_7856_() { }

    protected <T extends Button> T m_142416_(T button) {
        buttons.add(button);
        return button;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        for (Button button : buttons) button.render(graphics, f_96547_);
    }

    public void m_280273_(GuiGraphics graphics) {
        // A flat fill here, unlike Minecraft, which draws a gradient in game.
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // The button number is ignored here, so any mouse button presses.
        for (Button widget : new ArrayList<>(buttons)) if (widget.mouseClicked(mouseX, mouseY)) return true;
        return false;
    }
}
