// Stand-in for Minecraft's items (not the game): the few vanilla items that the mod and its tests use, registered under minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new Item(new Item.Properties()));
    public static final Item BOWL = register("bowl", new Item(new Item.Properties()));
    public static final Item BREAD = register("bread", new Item(new Item.Properties().food(new FoodProperties(5, false))));
    /**
     * The bowl is a crafting remainder here. In the game the stew hands the bowl back when it is
     * eaten.
     */
    public static final Item MUSHROOM_STEW = register("mushroom_stew",
            new Item(new Item.Properties().m_41487_(1).food(new FoodProperties(6, false)).craftRemainder(BOWL)));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(5.0F, new Item.Properties()));
    public static final Item LEATHER_HELMET = register("leather_helmet", new ArmorItem(1, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item IRON_HELMET = register("iron_helmet", new ArmorItem(2, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(6, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
