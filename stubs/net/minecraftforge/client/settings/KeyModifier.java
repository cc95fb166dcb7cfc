// Stand-in for Forge's KeyModifier (not Forge).
package net.minecraftforge.client.settings;

public enum KeyModifier {
    CONTROL, SHIFT, ALT, NONE
}
