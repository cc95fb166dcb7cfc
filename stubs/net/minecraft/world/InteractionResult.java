// Stand-in for Minecraft's interaction results (not the game).
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
