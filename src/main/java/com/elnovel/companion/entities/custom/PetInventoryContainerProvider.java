/*
 * Opens a pet's inventory screen by supplying the menu title and building the menu instance for a
 * given player.
 */
package com.elnovel.companion.entities.custom;

import com.elnovel.companion.gui.PetInventoryContainer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Container Provider für Pet Inventory
 */
public class PetInventoryContainerProvider implements MenuProvider {
    private final Pet pet;

    public PetInventoryContainerProvider(Pet pet) {
        this.pet = pet;
    }

    @Override
    public Component m_5446_() {
        // Builds a translatable title from this key, with the pet's display name passed as its
        // argument.
        return Component.m_237110_("container.infinity_nexus_companion.pet_inventory", pet.m_5446_());
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        // Only the pet's numeric id from m_19879_ is handed to the menu, not the Pet object
        // itself.
        return new PetInventoryContainer(id, playerInventory, pet.m_19879_());
    }
}
