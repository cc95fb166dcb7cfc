// Stand-in for Minecraft's PickaxeItem (not the game).
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    private final float attackDamage;

    /**
     * Takes a flat damage value, not a tier.
     */
    public PickaxeItem(float attackDamage, Properties properties) {
        super(properties.m_41487_(1));
        this.attackDamage = attackDamage;
    }

    @Override public float getAttackDamage() { return attackDamage; }
}
