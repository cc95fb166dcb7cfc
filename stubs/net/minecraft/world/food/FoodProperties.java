// Stand-in for Minecraft's FoodProperties (not the game): nutrition, saturation and whether it can always be eaten.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturation;
    private final boolean canAlwaysEat;

    public FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.canAlwaysEat = canAlwaysEat;
    }

    public int m_38744_() { return nutrition; }
    public float getSaturationModifier() { return saturation; }
    public boolean m_38747_() { return canAlwaysEat; }
}
