// Stand-in for Minecraft's ItemEntity (not the game): a dropped stack and its pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_((type, level) -> null, null).m_20699_(0.25F, 0.25F).m_20712_("item");
    private ItemStack item;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(TYPE, level);
        this.item = item;
        m_6034_(x, y, z);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack item) { this.item = item; }
    public void setPickUpDelay(int ticks) { this.pickupDelay = ticks; }

    /** True once the pickup delay has run out, so the item may be picked up. */
    public boolean m_32063_() { return pickupDelay <= 0; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Items never despawn here; the game removes them after 6000 ticks.
        if (pickupDelay > 0) pickupDelay--;
        if (item.m_41619_()) m_146870_();
    }

    @Override protected void m_8097_() { }
    @Override protected void m_7380_(CompoundTag tag) { }
    @Override protected void m_7378_(CompoundTag tag) { }
}
