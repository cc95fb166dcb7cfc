// Stand-in for Minecraft's RenderType (not the game): names how vertices would be drawn: lines, or an entity texture, translucent and glowing or not.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture, boolean translucent, boolean glowing) {
    private static final RenderType LINES = new RenderType("lines", null, false, false);

    public static RenderType m_110504_() {
        return LINES;
    }

    public static RenderType entity(ResourceLocation texture, boolean translucent, boolean glowing) {
        return new RenderType("entity", texture, translucent, glowing);
    }
}
