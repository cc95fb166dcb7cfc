// Stand-in for Minecraft's SoundEvent (not the game).
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
