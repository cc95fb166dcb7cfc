// Stand-in for Forge's item tag keys (not the game).
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static TagKey<Item> create(ResourceLocation location) {
        return new TagKey<>("item", location);
    }
}
