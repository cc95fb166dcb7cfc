// Stand-in for Minecraft's TagKey (not the game): a tag's id, equal by value.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
}
