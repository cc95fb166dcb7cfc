// Stand-in for Minecraft's GuiGraphics (not the game): records each blit, fill and string it is asked to draw, at screen positions.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import org.joml.Vector3f;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final List<Drawn> drawn = new ArrayList<>();

    /** What was drawn: "blit" (texture, x, y, width, height), "fill" (x1, y1, x2, y2, colour) or "text" (text, x, y, colour). */
    public record Drawn(String kind, String text, ResourceLocation texture, int x, int y, int width, int height, int color) {
    }

    public PoseStack m_280168_() { return pose; }
    public List<Drawn> getDrawn() { return drawn; }

    private int[] at(int x, int y) {
        Vector3f p = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
        return new int[] { Math.round(p.x), Math.round(p.y) };
    }

    /**
     * Empty here; the game sets the shader colour for later draws.
     */
    public void m_280246_(float red, float green, float blue, float alpha) { }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        int[] p = at(x, y);
        drawn.add(new Drawn("blit", null, texture, p[0], p[1], width, height, 0));
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        m_280218_(texture, x, y, (int) u, (int) v, width, height);
    }

    /**
     * Reversed corners give negative sizes here; the game swaps them.
     */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        int[] p = at(x1, y1);
        drawn.add(new Drawn("fill", null, null, p[0], p[1], x2 - x1, y2 - y1, color));
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        int[] p = at(x, y);
        drawn.add(new Drawn("text", text, null, p[0], p[1], font.width(text), font.lineHeight, color));
        return x + font.width(text);
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        return m_280488_(font, text.getString(), x, y, color);
    }
}
