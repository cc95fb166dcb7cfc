// Stand-in for Minecraft's entity poses (not the game).
package net.minecraft.world.entity;

public enum Pose {
    STANDING, CROUCHING
}
