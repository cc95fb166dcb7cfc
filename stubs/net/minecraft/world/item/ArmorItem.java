// Stand-in for Minecraft's ArmorItem (not the game): a piece of armour with its type and defence.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final Type type;
    private final int defense;

    public ArmorItem(int defense, Type type, Properties properties) {
        super(properties.m_41487_(1));
        this.defense = defense;
        this.type = type;
    }

    public Type m_266204_() { return type; }
    public EquipmentSlot m_40402_() { return type.slot; }
    public int m_40404_() { return defense; }

    public enum Type {
        HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }
    }
}
