// Stand-in for Minecraft's Registry type (not the game): only names the kind of a registry key.
package net.minecraft.core;

public interface Registry<T> {
}
