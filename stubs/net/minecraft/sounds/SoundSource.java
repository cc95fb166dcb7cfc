// Stand-in for Minecraft's sound categories (not the game).
package net.minecraft.sounds;

/**
 * Minecraft has more categories, so ordinals differ from the game's.
 */
public enum SoundSource {
    MASTER, NEUTRAL, HOSTILE, PLAYERS
}
