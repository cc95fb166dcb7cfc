package com.elnovel.companion.gui;

import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.slots.PetArmorSlot;
import com.elnovel.companion.slots.PetInputSlot;
import com.elnovel.companion.slots.PetSkinSlot;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu over a pet's inventory and the player's. The pet is found again by entity id in the
 * player's level, on the server and on the client alike.
 */
public class PetInventoryContainer extends AbstractContainerMenu {
    /**
     * Registered on the mod bus by the ElnoVelCompanion constructor.
     */
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "infinity_nexus_companion");

    /**
     * The client builds its copy from the entity id that Pet.openPetInventory writes as a varint.
     */
    public static final RegistryObject<MenuType<PetInventoryContainer>> PET_INVENTORY = MENU_TYPES.register("pet_inventory",
            () -> IForgeMenuType.create((windowId, inventory, data) -> new PetInventoryContainer(windowId, inventory, data.readVarInt())));

    // Pet inventory layout: 9 items, 9 modules, helmet (18), skin (19), utility (20)
    private static final int HELMET_SLOT = 18;
    /**
     * Indices into the pet's inventory, so that inventory needs at least 21 slots (0 to 20).
     */
    private static final int SKIN_SLOT = 19;
    private static final int UTILITY_SLOT = 20;

    private final Level level;
    private final int petEntityId;
    /**
     * Stays 0 when the pet is not found. No pet slots are added then, and quickMoveStack moves
     * nothing.
     */
    private int petSlotCount = 0;

    public PetInventoryContainer(int id, Inventory playerInventory, int petEntityId) {
        super(PET_INVENTORY.get(), id);
        this.level = playerInventory.player.m_9236_();
        this.petEntityId = petEntityId;

        // The pet is resolved once, at construction. The slots stay bound to that pet's inventory.
        Pet pet = getPet();
        if (pet != null) {
            IItemHandler handler = new InvWrapper(pet.getPetInventory());
            // Items and modules as two 3x3 grids right of the pet preview and the skin buttons
            for (int i = 0; i < 9; i++) {
                // Slot i sits at x = 62 + (i % 3) * 18, y = 8 + (i / 3) * 18. For example, i = 4
                // gives (80, 26).
                this.addSlot(new PetInputSlot(handler, i, 62 + (i % 3) * 18, 8 + (i / 3) * 18));
            }
            for (int i = 0; i < 9; i++) {
                // Module slots use inventory indices 9 to 17 in a grid starting at x 116. For
                // example, i = 8 gives (152, 44).
                this.addSlot(new SlotItemHandler(handler, 9 + i, 116 + (i % 3) * 18, 8 + (i / 3) * 18));
            }
            this.addSlot(new PetArmorSlot(handler, HELMET_SLOT, 62, 64, pet));
            this.addSlot(new PetSkinSlot(handler, SKIN_SLOT, 80, 64));
            this.addSlot(new SlotItemHandler(handler, UTILITY_SLOT, 98, 64));
            // This is 21 when the pet exists: menu slots 0 to 20 belong to the pet and 21 onwards
            // to the player.
            petSlotCount = this.slots.size();
        }

        // Player inventory indices 9 to 35 sit in rows at y 84, 102 and 120. The hotbar, indices 0
        // to 8, sits at y 142.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.addSlot(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * The pet with the menu's entity id in the player's level, or null when it is gone.
     */
    public Pet getPet() {
        Entity entity = level.m_6815_(petEntityId);
        return entity instanceof Pet pet ? pet : null;
    }

    /**
     * Valid for the players Pet.m_6071_ lets open it: the owner, or a creative-mode player while the pet lives.
     */
    @Override
    public boolean stillValid(Player player) {
        Pet pet = getPet();
        // && binds tighter than ||, so the creative-mode path needs the pet alive while the owner
        // path does not.
        return pet != null && (pet.getPetInventory().m_6542_(player) || player.m_7500_() && pet.m_6084_());
    }

    /**
     * Shift-click: a pet slot's stack goes to the player's inventory, a player's stack to the first
     * pet slots that accept it.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.m_41777_();
        if (index < petSlotCount) {
            // reverse = true fills the player slots starting from the last one, the hotbar end.
            if (!this.moveItemStackTo(stack, petSlotCount, this.slots.size(), true)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.moveItemStackTo(stack, 0, petSlotCount, false)) {
            return ItemStack.f_41583_;
        }
        // Clears the slot once the whole stack has moved, and otherwise puts back what is left.
        slot.set(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return original;
    }
}
