// Stand-in for Minecraft's hostile-mob marker (not the game).
package net.minecraft.world.entity.monster;

public interface Enemy {
}
