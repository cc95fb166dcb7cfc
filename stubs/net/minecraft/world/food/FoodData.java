// Stand-in for Minecraft's FoodData (not the game): a food level of 0 to 20.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    public int m_38702_() { return foodLevel; }
    public void setFoodLevel(int level) { this.foodLevel = level; }
    public boolean m_38721_() { return foodLevel < 20; }

    public void eat(FoodProperties food) {
        // Saturation is not kept here, unlike the game.
        this.foodLevel = Math.min(foodLevel + food.m_38744_(), 20);
    }
}
