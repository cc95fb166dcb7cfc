// Stand-in for Minecraft's spawn reasons (not the game).
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, COMMAND, SPAWN_EGG, MOB_SUMMONED
}
