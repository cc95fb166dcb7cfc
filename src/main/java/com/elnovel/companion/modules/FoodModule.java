/*
 * Feeds the pet's owner from pet inventory slot 20 when the owner has an owner-side need or the
 * food's m_38747_ flag is set. The stack returned by the owner's m_5584_ is written back to that
 * slot.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.entities.custom.Pet;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;

public class FoodModule extends Module {
    private static final String TYPE = "food";
    
    @Override
    public String getType() {
        return TYPE;
    }
    
    @Override
    public void tick(Pet pet) {
        if (pet.getOwnerPlayer() != null) {
            feedPlayer(pet);
        }
    }
    
    private boolean feedPlayer(Pet pet) {
        if (pet.m_9236_().m_5776_()) return false;
        
        Player owner = pet.getOwnerPlayer();
        if (owner == null) return false;
        
        // Slot 20 is the only slot read; an empty or non-edible stack ends the attempt.
        ItemStack foodItem = pet.getPetInventory().m_8020_(20);
        
        if (!foodItem.m_41619_() && foodItem.m_41720_().m_41472_()) {
            FoodProperties foodProperties = foodItem.m_41720_().m_41473_();
            
            if (owner.m_36391_(false) || (foodProperties != null && foodProperties.m_38747_())) {
                // Example: m_38702_ 6 plus m_38744_ 4 gives 10 and passes; 7 plus 4 gives 11 and
                // fails unless m_38747_ is true.
                if (foodProperties != null && (owner.m_36324_().m_38702_() + foodProperties.m_38744_() <= 10 || 
                      foodProperties.m_38747_())) {
                    ItemStack result = owner.m_5584_(pet.m_9236_(), foodItem);
                    // An empty result is not written back, so the slot keeps the stack that was
                    // passed to m_5584_.
                    if (!result.m_41619_()) {
                        pet.getPetInventory().m_6836_(20, result);
                    }
                    // tick ignores this result.
                    return true;
                }
            }
        }
        
        return false;
    }
}
