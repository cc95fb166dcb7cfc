// Stand-in for Forge's block tag keys (not the game).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static TagKey<Block> create(ResourceLocation location) {
        return new TagKey<>("block", location);
    }
}
