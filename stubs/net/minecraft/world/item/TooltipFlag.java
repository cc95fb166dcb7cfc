// Stand-in for Minecraft's TooltipFlag (not the game): the tooltip mode passed to items; only the normal one exists.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() { };
}
