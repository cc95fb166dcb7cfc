/*
 * Keeps a pet tag for each player UUID in world save data, so that a player's pet can be rebuilt
 * later. savePlayerPet serializes a live pet into the map. createPetForPlayer spawns a fresh Pet
 * and loads the stored tag into it. m_7176_ and load turn the whole map into, and back from, a
 * Pets list of PlayerUUID and PetData entries. get returns the instance held in the overworld's
 * storage, so every caller shares one map whatever its dimension; for a non-server level it
 * returns null, and savePlayerPet then does nothing.
 */
package com.elnovel.companion.util;

import com.elnovel.companion.ElnoVelCompanion;
import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.entities.custom.Pet;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class PetPersistenceManager extends SavedData {
    private static final String DATA_NAME = "ElnoVelCompanionPets";
    /**
     * Holds one entry per player, and saving again for the same player replaces the earlier tag.
     */
    private final Map<UUID, CompoundTag> petDataMap = new HashMap<>();

    public PetPersistenceManager() {
        super();
    }

    /**
     * Used as the disk-reading factory in get: the map starts empty and load fills it from the
     * stored tag.
     */
    public PetPersistenceManager(CompoundTag nbt) {
        super();
        this.load(nbt);
    }

    public void savePetData(UUID playerUUID, CompoundTag petData) {
        this.petDataMap.put(playerUUID, petData.m_6426_());
        this.m_77762_();
        
        ElnoVelCompanion.LOGGER.debug(Component.m_237110_("log.infinity_nexus_companion.pet_data_saved_persistence", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), playerUUID).getString());
    }

    /**
     * Returns null when the player has no entry; otherwise it returns the result of m_6426_ on the
     * stored tag, which createPetForPlayer passes to the new entity.
     */
    public CompoundTag loadPetData(UUID playerUUID) {
        CompoundTag data = this.petDataMap.get(playerUUID);
        return data != null ? data.m_6426_() : null;
    }

    /**
     * Removing a UUID that is not present leaves the map unchanged but still calls m_77762_ and
     * logs the removal.
     */
    public void removePetData(UUID playerUUID) {
        this.petDataMap.remove(playerUUID);
        this.m_77762_();
        ElnoVelCompanion.LOGGER.info(Component.m_237110_("log.infinity_nexus_companion.pet_data_removed", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), playerUUID).getString());
    }

    /**
     * Checks only for the key and does not look at the tag's contents.
     */
    public boolean hasPetData(UUID playerUUID) {
        return this.petDataMap.containsKey(playerUUID);
    }

    /**
     * Each map entry becomes a compound holding the UUID as a string and the pet tag, so two
     * players give a Pets list of size two, and an empty map still writes an empty Pets list.
     */
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag petList = new ListTag();
        
        for (Map.Entry<UUID, CompoundTag> entry : this.petDataMap.entrySet()) {
            CompoundTag petEntry = new CompoundTag();
            petEntry.m_128359_("PlayerUUID", entry.getKey().toString());
            petEntry.m_128365_("PetData", entry.getValue().m_6426_());
            petList.add(petEntry);
        }
        
        compound.m_128365_("Pets", petList);
        ElnoVelCompanion.LOGGER.debug(Component.m_237110_("log.infinity_nexus_companion.saved_pets_to_persistence", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), petList.size()).getString());
        return compound;
    }

    public void load(CompoundTag compound) {
        // Clearing first makes load replace, rather than merge into, any entries already in the
        // map.
        this.petDataMap.clear();
        
        // With no Pets key the map stays empty and the log reports zero pets.
        if (compound.m_128441_("Pets")) {
            // 10 is the compound tag type id
            ListTag petList = compound.m_128437_("Pets", 10);
            
            for (int i = 0; i < petList.size(); i++) {
                CompoundTag petEntry = petList.m_128728_(i);
                // A malformed UUID string only causes that entry to be skipped and logged, and the
                // remaining entries still load.
                try {
                    UUID playerUUID = UUID.fromString(petEntry.m_128461_("PlayerUUID"));
                    CompoundTag petData = petEntry.m_128469_("PetData");
                    this.petDataMap.put(playerUUID, petData);
                } catch (IllegalArgumentException e) {
                    ElnoVelCompanion.LOGGER.error(Component.m_237110_("log.infinity_nexus_companion.invalid_uuid", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), petEntry.m_128461_("PlayerUUID")).getString());
                }
            }
        }
        
        ElnoVelCompanion.LOGGER.info(Component.m_237110_("log.infinity_nexus_companion.loaded_pets_from_data", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), this.petDataMap.size()).getString());
    }

    /**
     * Any level that is not a ServerLevel yields null, and each caller in this class checks for
     * that.
     */
    public static PetPersistenceManager get(Level level) {
        if (level instanceof ServerLevel serverLevel) {
            DimensionDataStorage storage = serverLevel.m_7654_().overworld().m_8895_();
            // The first factory creates empty data and the second reads it from disk; the stored
            // data is kept once, in the overworld's storage, for every dimension, and named by
            // DATA_NAME.
            return storage.m_164861_(
                PetPersistenceManager::new,
                PetPersistenceManager::new,
                DATA_NAME
            );
        }
        return null;
    }

    /**
     * Creates a pet for a player using persistent data
     * @param player The player who owns the pet
     * @param level The server level
     * @return The created pet, or null if creation failed
     */
    public static Pet createPetForPlayer(ServerPlayer player, ServerLevel level) {
        PetPersistenceManager manager = get(level);

        if (manager != null) {
            CompoundTag petData = manager.loadPetData(player.m_20148_());
            // With no stored entry for the player, no pet is created and null is returned without
            // logging.
            if (petData != null) {
                try {
                    // Create a new pet entity
                    Pet pet = ModEntities.PET.get().m_20615_(level);
                    // If the entity type returns no entity, control falls through to the final
                    // null.
                    if (pet != null) {
                        // Set the owner
                        pet.setOwnerPlayer(player);
                        pet.setOwnerUUID(player.m_20148_());

                        // Load the saved pet data into the new pet
                        pet.m_20258_(petData);

                        ElnoVelCompanion.LOGGER.info(Component.m_237110_("log.infinity_nexus_companion.successfully_created_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.m_5446_().getString()).getString());
                        return pet;
                    }
                } catch (Exception e) {
                    ElnoVelCompanion.LOGGER.error(Component.m_237110_("log.infinity_nexus_companion.failed_to_create_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.m_5446_().getString(), e.getMessage()).getString());
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Saves the player's pet data
     * @param player The player whose pet to save
     * @param pet The pet to save
     */
    public static void savePlayerPet(Player player, Pet pet) {
        // A null pet is ignored without storing or logging anything.
        if (pet != null) {
            // The data goes to the one shared storage, whichever dimension the player is in.
            PetPersistenceManager manager = get(player.m_9236_());
            if (manager != null) {
                // A new tag is filled by pet.saves and then stored, replacing the player's
                // previous entry.
                CompoundTag petData = new CompoundTag();
                pet.saves(petData);
                manager.savePetData(player.m_20148_(), petData);
                ElnoVelCompanion.LOGGER.info(Component.m_237110_("log.infinity_nexus_companion.pet_data_saved_for_player", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.m_5446_().getString()).getString());
            }
        }
    }
}
