package com.elnovel.companion.entities.custom;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.items.ModuleItem;
import com.elnovel.companion.items.custom.PetSkinItem;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

/**
 * Pet Inventory für Infinity Nexus Companion
 * 
 * Item-, Module-, Armor-, Skin- und Utility-Slots.
 * Item- und Module-Slots werden level-abhängig freigeschaltet (aus Config).
 */
public class PetInventory implements Container {
    private final NonNullList<ItemStack> items;
    private final NonNullList<ItemStack> moduleItems; // Module-Slots
    private final NonNullList<ItemStack> armorItems;  // Armor-Slots
    private final NonNullList<ItemStack> skinItems;   // Skin-Slots (nur 1 Slot)
    private final NonNullList<ItemStack> utilityItems; // Utility-Slots (nur 1 Slot)
    private final Pet pet;
    
    // Slot-Freigabe-Level aus Config (vorberechnet)
    private static final int[] ITEM_SLOT_LEVELS = ModConfig.ModConfigBuilder.ITEM_SLOT_LEVELS.get().stream()
        .mapToInt(Integer::intValue).toArray();
    private static final int[] MODULE_SLOT_LEVELS = ModConfig.ModConfigBuilder.MODULE_SLOT_LEVELS.get().stream()
        .mapToInt(Integer::intValue).toArray();

    /**
     * Flat slot layout in this order: items, modules, one armor, one skin, one utility. All slot
     * index math below depends on this order.
     */
    public PetInventory(Pet pet) {
        this.pet = pet;
        // Maximale Anzahl an Slots (unabhängig vom Level)
        int maxSlots = ITEM_SLOT_LEVELS.length;
        int maxModuleSlots = MODULE_SLOT_LEVELS.length;
        // Lists are sized to the full config length, so locked slots still exist and keep their
        // index; locking is enforced separately by isSlotLocked.
        this.items = NonNullList.m_122780_(maxSlots, ItemStack.f_41583_);
        this.moduleItems = NonNullList.m_122780_(maxModuleSlots, ItemStack.f_41583_);
        this.armorItems = NonNullList.m_122780_(1, ItemStack.f_41583_);
        this.skinItems = NonNullList.m_122780_(1, ItemStack.f_41583_);
        this.utilityItems = NonNullList.m_122780_(1, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        // Immer maximale Slots zurückgeben (für Container-Kompatibilität)
        return items.size() + moduleItems.size() + armorItems.size() + skinItems.size() + utilityItems.size();
    }
    
    /**
     * Gibt die aktuelle Anzahl an Module-Slots basierend auf dem Level zurück
     */
    public int getModuleSlots() {
        // Counts every unlocked entry, not a prefix, so levels that are out of order in config
        // still count correctly.
        int unlockedSlots = 0;
        for (int i = 0; i < moduleItems.size() && i < MODULE_SLOT_LEVELS.length; i++) {
            if (pet.getLevel() >= MODULE_SLOT_LEVELS[i]) {
                unlockedSlots++;
            }
        }
        return unlockedSlots;
    }
    
    /**
     * Gibt die aktuelle Anzahl an Item-Slots zurück
     */
    public int getItemSlots() {
        return items.size();
    }
    
    /**
     * Prüft, ob ein Slot-Index ein Module-Slot ist
     */
    public boolean isModuleSlot(int slot) {
        return slot >= items.size() && slot < items.size() + moduleItems.size();
    }
    
    /**
     * Prüft, ob ein Slot-Index ein Armor-Slot ist
     */
    public boolean isArmorSlot(int slot) {
        return slot >= items.size() + moduleItems.size() && slot < items.size() + moduleItems.size() + armorItems.size();
    }
    
    /**
     * Prüft, ob ein Slot-Index ein Skin-Slot ist
     */
    public boolean isSkinSlot(int slot) {
        return slot >= items.size() + moduleItems.size() + armorItems.size() 
            && slot < items.size() + moduleItems.size() + armorItems.size() + skinItems.size();
    }
    
    /**
     * Prüft, ob ein Slot-Index ein Utility-Slot ist
     */
    public boolean isUtilitySlot(int slot) {
        // No upper bound, so any index past the skin slot counts as utility; m_8020_ and m_6836_
        // guard the range themselves.
        return slot >= items.size() + moduleItems.size() + armorItems.size() + skinItems.size();
    }
    
    @Override
    public boolean m_7983_() {
        return items.stream().allMatch(ItemStack::m_41619_) 
            && moduleItems.stream().allMatch(ItemStack::m_41619_)
            && armorItems.stream().allMatch(ItemStack::m_41619_)
            && skinItems.stream().allMatch(ItemStack::m_41619_)
            && utilityItems.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // Utility-Slots
        if (isUtilitySlot(slot)) {
            int utilitySlot = slot - items.size() - moduleItems.size() - armorItems.size() - skinItems.size();
            return utilitySlot < utilityItems.size() ? utilityItems.get(utilitySlot) : ItemStack.f_41583_;
        }
        // Skin-Slots
        if (isSkinSlot(slot)) {
            int skinSlot = slot - items.size() - moduleItems.size() - armorItems.size();
            return skinSlot < skinItems.size() ? skinItems.get(skinSlot) : ItemStack.f_41583_;
        }
        // Armor-Slots
        if (isArmorSlot(slot)) {
            int armorSlot = slot - items.size() - moduleItems.size();
            return armorSlot < armorItems.size() ? armorItems.get(armorSlot) : ItemStack.f_41583_;
        }
        // Module-Slots
        if (isModuleSlot(slot)) {
            int moduleSlot = slot - items.size();
            return moduleSlot < moduleItems.size() ? moduleItems.get(moduleSlot) : ItemStack.f_41583_;
        }
        // Normale Item-Slots
        return slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        // Nur freigeschaltete Slots unterstützen
        if (isSlotLocked(slot)) {
            return ItemStack.f_41583_;
        }
        
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_()) {
            return ItemStack.f_41583_;
        }
        
        // Splits in place; the slot is cleared explicitly once the stack becomes empty.
        ItemStack result = stack.m_41620_(amount);
        if (stack.m_41619_()) {
            m_6836_(slot, ItemStack.f_41583_);
        }
        
        m_6596_();
        return result;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        // Nur freigeschaltete Slots unterstützen
        if (isSlotLocked(slot)) {
            return ItemStack.f_41583_;
        }
        
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        m_6596_();
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // Nur freigeschaltete Slots unterstützen
        if (isSlotLocked(slot)) {
            return;
        }
        
        // Utility-Slots
        if (isUtilitySlot(slot)) {
            int utilitySlot = slot - items.size() - moduleItems.size() - armorItems.size() - skinItems.size();
            if (utilitySlot < utilityItems.size()) {
                // Stack size is capped at the container limit m_6893_ before storing, in every
                // section below.
                utilityItems.set(utilitySlot, stack.m_255036_(Math.min(stack.m_41613_(), m_6893_())));
            }
        }
        // Skin-Slots
        else if (isSkinSlot(slot)) {
            int skinSlot = slot - items.size() - moduleItems.size() - armorItems.size();
            if (skinSlot < skinItems.size()) {
                skinItems.set(skinSlot, stack.m_255036_(Math.min(stack.m_41613_(), m_6893_())));
                // Update PetType when skin is changed
                updatePetTypeFromSkin(stack);
            }
        }
        // Armor-Slots
        else if (isArmorSlot(slot)) {
            int armorSlot = slot - items.size() - moduleItems.size();
            if (armorSlot < armorItems.size()) {
                armorItems.set(armorSlot, stack.m_255036_(Math.min(stack.m_41613_(), m_6893_())));
            }
        }
        // Module-Slots
        else if (isModuleSlot(slot)) {
            int moduleSlot = slot - items.size();
            if (moduleSlot < moduleItems.size()) {
                moduleItems.set(moduleSlot, stack.m_255036_(Math.min(stack.m_41613_(), m_6893_())));
            }
        }
        // Normale Item-Slots
        else if (slot < items.size()) {
            items.set(slot, stack.m_255036_(Math.min(stack.m_41613_(), m_6893_())));
        }
        
        m_6596_();
    }
    
    /**
     * Updates the PetType based on the skin ItemStack in the skin slot
     */
    private void updatePetTypeFromSkin(ItemStack skinStack) {
        // A non-empty stack that is not a skin item leaves the type unchanged.
        if (skinStack.m_41720_() instanceof PetSkinItem skinItem) {
            // Skin item is present - use skin from item
            pet.setPetType(skinItem.getPetType());
        } else {
            // Skin item was removed
            if (skinStack.m_41619_()) {
                // If pet has consumed skins, use first consumed skin, otherwise DEFAULT
                if (pet.hasAnyConsumedSkin()) {
                    List<String> consumedSkins = pet.getConsumedSkins();
                    if (!consumedSkins.isEmpty()) {
                        // Use first consumed skin
                        PetType firstConsumedSkin = PetType.fromString(consumedSkins.get(0));
                        pet.setPetType(firstConsumedSkin);
                    } else {
                        pet.setPetType(PetType.DEFAULT);
                    }
                } else {
                    // No consumed skins - revert to DEFAULT
                    pet.setPetType(PetType.DEFAULT);
                }
            }
        }
    }

    @Override
    public void m_6596_() {
        // Absichtlich leer
    }
    

    @Override
    public boolean m_6542_(Player player) {
        // Only the living pet's owner, matched by UUID, may use the container; without an online
        // owner it is never usable.
        return pet.m_6084_() && pet.getOwnerPlayer() != null && pet.getOwnerPlayer().m_20148_().equals(player.m_20148_());
    }

    @Override
    public void m_6211_() {
        // NonNullList.clear resets entries to the empty stack while keeping the size, so slot
        // indices stay valid.
        items.clear();
        moduleItems.clear();
        armorItems.clear();
        skinItems.clear();
        utilityItems.clear();
        m_6596_();
    }

    public void save(CompoundTag nbt) {
        saveItemList(nbt, "Items", items);
        saveItemList(nbt, "Modules", moduleItems);
        saveItemList(nbt, "Armor", armorItems);
        saveItemList(nbt, "Skins", skinItems);
        saveItemList(nbt, "Utility", utilityItems);
    }

    public void load(CompoundTag nbt) {
        loadItemList(nbt, "Items", items);
        loadItemList(nbt, "Modules", moduleItems);
        loadItemList(nbt, "Armor", armorItems);
        loadItemList(nbt, "Skins", skinItems);
        loadItemList(nbt, "Utility", utilityItems);
    }
    
    private void saveItemList(CompoundTag nbt, String tagName, NonNullList<ItemStack> list) {
        ListTag listTag = new ListTag();
        for (int i = 0; i < list.size(); i++) {
            ItemStack stack = list.get(i);
            if (!stack.m_41619_()) {
                CompoundTag itemTag = new CompoundTag();
                // Slot index is stored as a byte; load masks it with 255, so this works only for
                // lists of up to 256 slots.
                itemTag.m_128344_("Slot", (byte) i);
                stack.m_41739_(itemTag);
                listTag.add(itemTag);
            }
        }
        nbt.m_128365_(tagName, listTag);
    }
    
    private void loadItemList(CompoundTag nbt, String tagName, NonNullList<ItemStack> list) {
        if (nbt.m_128441_(tagName)) {
            // Type 10 selects compound entries; entries with a slot beyond the current list size
            // are dropped, for example after the config shrinks the list.
            ListTag listTag = nbt.m_128437_(tagName, 10);
            for (int i = 0; i < listTag.size(); i++) {
                CompoundTag itemTag = listTag.m_128728_(i);
                int slot = itemTag.m_128445_("Slot") & 255;
                if (slot < list.size()) {
                    list.set(slot, ItemStack.m_41712_(itemTag));
                }
            }
        }
    }

    /**
     * Prüft, ob ein Item in einen Slot gelegt werden darf
     */
    @Override
    public boolean m_7013_(int slot, ItemStack stack) {
        // Prüfe ob Slot freigeschaltet ist
        if (isSlotLocked(slot)) {
            return false;
        }
        
        // Skin-Slots: Nur Skin-Items erlauben
        if (isSkinSlot(slot)) {
            return stack.m_41720_() instanceof PetSkinItem;
        }
        
        // Armor-Slots: Nur Helme erlauben
        if (isArmorSlot(slot)) {
            if (stack.m_41720_() instanceof ArmorItem armorItem) {
                // The armor slot accepts only helmets.
                return armorItem.m_266204_() == ArmorItem.Type.HELMET;
            }
            return false;
        }
        
        // Module-Slots: Nur Module-Items erlauben
        if (isModuleSlot(slot)) {
            return stack.m_41720_() instanceof ModuleItem;
        }
        
        // Normale Item-Slots: Keine Skins erlauben
        if (stack.m_41720_() instanceof PetSkinItem) {
            return false; // Skins können nicht in normale Slots
        }
        
        // Alle anderen Items sind erlaubt
        return true;
    }
    
    /**
     * Prüft, ob ein Slot gesperrt ist
     */
    public boolean isSlotLocked(int slot) {
        // Locked when there is no pet, so every access fails closed.
        if (pet == null) return true;
        
        int petLevel = pet.getLevel();
        
        // Utility-Slot: Immer freigeschaltet (auch ohne Level)
        if (isUtilitySlot(slot)) {
            return false; // Utility-Slot ist immer frei
        }
        
        // Skin-Slot: Immer freigeschaltet (auch ohne Level)
        if (isSkinSlot(slot)) {
            return false; // Skin-Slot ist immer frei
        }
        
        // Armor-Slot: Immer freigeschaltet
        if (isArmorSlot(slot)) {
            return false;
        }
        
        // Module-Slots: Basierend auf Level freigeschaltet (aus Config)
        if (isModuleSlot(slot)) {
            int moduleSlot = slot - items.size();
            // A module index past the configured levels counts as locked.
            if (moduleSlot >= MODULE_SLOT_LEVELS.length) return true;
            int requiredLevel = MODULE_SLOT_LEVELS[moduleSlot];
            return petLevel < requiredLevel;
        }
        
        // Normale Item-Slots: Basierend auf Level freigeschaltet (aus Config)
        if (slot >= ITEM_SLOT_LEVELS.length) return true;
        int requiredLevel = ITEM_SLOT_LEVELS[slot];
        return petLevel < requiredLevel;
    }
}
