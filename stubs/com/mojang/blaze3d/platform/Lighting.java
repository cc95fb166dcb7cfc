// Stand-in for Mojang's Lighting (not the game): GL lighting setups, which the stand-in, drawing no pixels, leaves alone.
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_166384_() { }

    public static void m_84931_() { }
}
