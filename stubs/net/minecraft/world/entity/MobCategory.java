// Stand-in for Minecraft's mob categories (not the game).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
