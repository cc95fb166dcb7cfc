// Stand-in for Minecraft's spawn group data (not the game).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
