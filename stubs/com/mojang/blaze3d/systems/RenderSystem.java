// Stand-in for Mojang's RenderSystem (not the game): GL state, which the stand-in, drawing no pixels, does not keep.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) { }
    /**
     * No thread check here; the real enableDepthTest asserts it runs on the render thread.
     */
    public static void enableDepthTest() { }
    public static void enableBlend() { }
    public static void defaultBlendFunc() { }
    public static void setShaderTexture(int unit, ResourceLocation texture) { }
}
