// Stand-in for Mojang's InputConstants (not the game): kinds of input key.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }
}
