// Stand-in for Minecraft's Button (not the game): a labelled rectangle that runs its action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private final int x, y, width, height;

    private Button(Component message, OnPress onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public Component getMessage() { return message; }
    public int getX() { return x; }
    public int getY() { return y; }

    public void onPress() {
        onPress.onPress(this);
    }

    /**
     * Any click inside presses here; Minecraft's button must also be active and visible and plays
     * a click sound.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress();
        return true;
    }

    public void render(GuiGraphics graphics, Font font) {
        // A grey fill and left-set label, where Minecraft draws a textured button, label centred.
        graphics.m_280509_(x, y, x + width, y + height, 0xFF555555);
        graphics.m_280430_(font, message, x + 2, y + 1, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private int x, y, width = 150, height = 20;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder m_252794_(int x, int y) { this.x = x; this.y = y; return this; }
        public Builder m_253046_(int width, int height) { this.width = width; this.height = height; return this; }
        public Button m_253136_() { return new Button(message, onPress, x, y, width, height); }
    }
}
