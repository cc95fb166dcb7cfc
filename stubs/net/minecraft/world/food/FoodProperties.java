// Stand-in for Minecraft's FoodProperties (not the game): nutrition and whether it can always be eaten.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final boolean canAlwaysEat;

    public FoodProperties(int nutrition, boolean canAlwaysEat) {
        this.nutrition = nutrition;
        this.canAlwaysEat = canAlwaysEat;
    }

    public int m_38744_() { return nutrition; }
    public boolean m_38747_() { return canAlwaysEat; }
}
