/*
 * Each tick with an owner present, the pet pulls item entities within a level-scaled range into
 * its inventory, facing each one as it goes. Stacks first merge into matching unlocked slots, then
 * fill empty unlocked ones. A fully taken entity is removed; otherwise it keeps only the leftover.
 * Collected items count toward XP, one point per 512.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;

import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

public class VacuumModule extends Module {
    private static final String TYPE = "vacuum";
    private int collectedItemCount = 0;
    private int itemQuantityToXP = 512; // Items collected for 1 XP

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void tick(Pet pet) {
        if (pet.getOwnerPlayer() != null) {
            vacuumItems(pet);
        }
    }

    private void vacuumItems(Pet pet) {
        if (pet.m_9236_().m_5776_()) {
            return;
        }

        // Obter o valor configurável do range
        double baseRange = ModConfig.ModConfigBuilder.VACUUM_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.VACUUM_MODULE_RANGE_PER_LEVEL.get();
        double range = baseRange + pet.getLevel() * rangePerLevel;

        List<ItemEntity> nearbyItems = pet.m_9236_().m_45976_(ItemEntity.class, pet.m_20191_().m_82400_(range));

        for (ItemEntity item : nearbyItems) {
            // An item not yet ready for pickup is skipped; the items after it are still collected.
            if (!item.m_32063_()) {
                continue;
            }
            // Compares squared distance with range squared, avoiding a square root.
            if (item.m_20280_(pet) < range * range) {
                // Olha em direção ao item
                pet.m_7618_(EntityAnchorArgument.Anchor.EYES, item.m_20182_());

                // Coleta o item
                ItemStack itemStack = item.m_32055_();
                // The helper works on a copy, so itemStack still holds the original count for the
                // arithmetic below.
                ItemStack remainder = tryAddItemToInventory(pet, itemStack);

                if (remainder.m_41619_()) {
                    item.m_146870_();
                    collectedItemCount += itemStack.m_41613_();
                    checkAndGrantXP(pet);
                } else {
                    int collectedAmount = itemStack.m_41613_() - remainder.m_41613_();
                    if (collectedAmount > 0) {
                        collectedItemCount += collectedAmount;
                        checkAndGrantXP(pet);
                    }
                    // The entity stays in the world holding only what did not fit.
                    item.m_32045_(remainder);
                }
            }
        }
    }

    private void checkAndGrantXP(Pet pet) {
        if (collectedItemCount >= itemQuantityToXP) {
            pet.addXp(1);
            collectedItemCount -= itemQuantityToXP;
        }
    }

    private ItemStack tryAddItemToInventory(Pet pet, ItemStack itemStack) {
        PetInventory inventory = pet.getPetInventory();
        // Copying keeps the entity's stack untouched until the caller decides what to do.
        ItemStack remaining = itemStack.m_41777_();

        // The first pass tops up existing matching stacks in unlocked slots, so new empty slots
        // are used only for what is left.
        for (int i = 0; i < inventory.getItemSlots(); i++) {
            if (!inventory.isSlotLocked(i) && !remaining.m_41619_()) {
                ItemStack slotStack = inventory.m_8020_(i);
                if (ItemStack.m_150942_(slotStack, remaining) && slotStack.m_41613_() < slotStack.m_41741_()) {
                    int transferAmount = Math.min(remaining.m_41613_(), slotStack.m_41741_() - slotStack.m_41613_());
                    slotStack.m_41769_(transferAmount);
                    remaining.m_41774_(transferAmount);
                    inventory.m_6836_(i, slotStack);
                }
            }
        }

        for (int i = 0; i < inventory.getItemSlots(); i++) {
            if (!inventory.isSlotLocked(i) && !remaining.m_41619_()) {
                if (inventory.m_8020_(i).m_41619_()) {
                    // Caps each new slot at the item's max stack size, splitting larger remainders
                    // across several empty slots.
                    int transferAmount = Math.min(remaining.m_41613_(), remaining.m_41741_());
                    ItemStack toInsert = remaining.m_41620_(transferAmount);
                    inventory.m_6836_(i, toInsert);
                }
            }
        }

        // EMPTY when everything fit, otherwise the part that found no unlocked space.
        return remaining;
    }
}
