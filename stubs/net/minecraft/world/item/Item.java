// Stand-in for Minecraft's Item (not the game): stack size, rarity, food, tags and the hooks for use, use on a block, tooltip and glint.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public int getMaxStackSize() { return properties.maxStackSize; }
    public boolean m_41472_() { return properties.food != null; }
    public FoodProperties m_41473_() { return properties.food; }
    public Item getCraftingRemainder() { return properties.craftRemainder; }
    public float getAttackDamage() { return 0.0F; }
    public boolean is(TagKey<Item> tag) { return properties.tags.contains(tag); }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Always passes in this stub. In the game, an item with food starts being eaten when the
     * player can eat it.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /**
     * Always false here. The game's default returns true for an enchanted stack.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;
        private FoodProperties food;
        private Item craftRemainder;
        private final Set<TagKey<Item>> tags = new HashSet<>();

        public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties craftRemainder(Item item) { this.craftRemainder = item; return this; }
        public Properties tag(TagKey<Item> tag) { this.tags.add(tag); return this; }
    }
}
