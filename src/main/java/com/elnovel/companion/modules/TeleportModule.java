/*
 * Each tick with an owner present, the pet moves stacks from its first inventory slots into a
 * chest bound through an item's NBT. The chest's level is looked up on the server by its dimension
 * id, so it may lie in another dimension. The number of slots processed grows with pet level,
 * capped at the inventory's item slots. Moved items count toward XP, one point per 512. If no
 * chest stands at the bound position, the owner gets a message on every tick.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

public class TeleportModule extends Module {
    private static final String TYPE = "teleport";
    private BlockPos chestPos = null;
    private String chestDimension = "";
    private int teleportedItemCount = 0;
    private int itemQuantityToXP = 512; // Items moved to chest for 1 XP

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void tick(Pet pet) {
        if (pet.getOwnerPlayer() != null) {
            teleportItems(pet);
        }
    }

    private void teleportItems(Pet pet) {
        if (pet.m_9236_().m_5776_()) {
            return;
        }

        Player owner = pet.getOwnerPlayer();
        if (owner == null) {
            return;
        }

        if (chestPos == null || chestDimension.isEmpty()) {
            return;
        }

        // An unknown dimension id yields a null level and the tick ends without a message.
        Level targetLevel = pet.m_9236_().m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(chestDimension)));
        if (targetLevel == null) {
            return;
        }

        BlockEntity blockEntity = targetLevel.m_7702_(chestPos);
        if (!(blockEntity instanceof ChestBlockEntity chest)) {
            // This message repeats every tick while the chest is missing.
            owner.m_213846_(Component.m_237110_("module.infinity_nexus_companion.chest_not_found", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get()));
            return;
        }

        PetInventory petInventory = pet.getPetInventory();

        // Obter valores configuráveis
        int baseSlots = ModConfig.ModConfigBuilder.TELEPORT_MODULE_BASE_SLOTS.get();
        int additionalSlotsPerLevels = ModConfig.ModConfigBuilder.TELEPORT_MODULE_ADDITIONAL_SLOTS_PER_LEVELS.get();
        // Integer division, e.g. base 3, one extra slot per 5 levels, level 12 gives 3 + 2 = 5
        // slots.
        int additionalSlots = pet.getLevel() / additionalSlotsPerLevels;
        int slotsToProcess = Math.min(baseSlots + additionalSlots, petInventory.getItemSlots());

        for (int i = 0; i < slotsToProcess; i++) {
            ItemStack stack = petInventory.m_8020_(i);
            if (!stack.m_41619_()) {
                // addItemToChest shrinks the stack in place, so keep the original count
                int originalCount = stack.m_41613_();
                ItemStack remainder = addItemToChest(chest, stack);
                if (remainder.m_41619_()) {
                    // The slot is replaced with EMPTY, not reused, because addItemToChest may have
                    // put this same stack object into a chest slot.
                    petInventory.m_6836_(i, ItemStack.f_41583_);
                    teleportedItemCount += originalCount;
                    checkAndGrantXP(pet);
                } else {
                    // A partial move counts only what left, e.g. 64 before and 20 remaining counts
                    // 44.
                    int teleportedAmount = originalCount - remainder.m_41613_();
                    if (teleportedAmount > 0) {
                        teleportedItemCount += teleportedAmount;
                        checkAndGrantXP(pet);
                    }
                    petInventory.m_6836_(i, remainder);
                }
            }
        }
    }

    private void checkAndGrantXP(Pet pet) {
        // Grants one XP per call and keeps the excess, e.g. 530 becomes 1 XP and 18 left over.
        if (teleportedItemCount >= itemQuantityToXP) {
            pet.addXp(1);
            teleportedItemCount -= itemQuantityToXP;
        }
    }

    /**
     * Walks chest slots in order. The first empty slot takes the whole stack object, so an empty
     * slot before a matching partial stack wins. Matching stacks are topped up to their max size
     * while the incoming stack shrinks. Returns EMPTY when everything fit, or else the shrunk
     * stack.
     */
    private ItemStack addItemToChest(ChestBlockEntity chest, ItemStack stack) {
        for (int i = 0; i < chest.m_6643_(); i++) {
            ItemStack chestStack = chest.m_8020_(i);
            if (chestStack.m_41619_()) {
                chest.m_6836_(i, stack);
                return ItemStack.f_41583_;
            } else if (ItemStack.m_150942_(chestStack, stack) && chestStack.m_41613_() < chestStack.m_41741_()) {
                int transferAmount = Math.min(stack.m_41613_(), chestStack.m_41741_() - chestStack.m_41613_());
                chestStack.m_41769_(transferAmount);
                stack.m_41774_(transferAmount);
                if (stack.m_41619_()) {
                    return ItemStack.f_41583_;
                }
            }
        }
        return stack;
    }

    /**
     * Only acts when the stack has a tag containing ChestX. ChestY, ChestZ and ChestDimension are
     * then read too, and they replace any earlier binding.
     */
    public void bindChestFromItem(ItemStack stack) {
        if (stack.m_41782_()) {
            CompoundTag tag = stack.m_41783_();
            if (tag.m_128441_("ChestX")) {
                int x = tag.m_128451_("ChestX");
                int y = tag.m_128451_("ChestY");
                int z = tag.m_128451_("ChestZ");
                this.chestPos = new BlockPos(x, y, z);
                this.chestDimension = tag.m_128461_("ChestDimension");
            }
        }
    }
}
