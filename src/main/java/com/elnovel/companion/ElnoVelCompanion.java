package com.elnovel.companion;

import com.elnovel.companion.command.PetCommand;
import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.gui.PetInventoryContainer;
import com.elnovel.companion.items.ModItems;
import com.elnovel.companion.networking.ModMessages;
import com.elnovel.companion.tab.ModTabs;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point: registers the deferred registers, the config and the network channel,
 * and hands out a pet on a player's first login.
 */
@Mod("infinity_nexus_companion")
public class ElnoVelCompanion {
    /**
     * Shared by all of the mod's classes that log; holds no state besides the logger.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(ElnoVelCompanion.class);

    /**
     * Owner UUID to the owner's live pet; each pet re-registers itself here every tick.
     */
    public static final Map<UUID, Pet> playerPets = new HashMap<>();

    /**
     * Forge persistent-data key that marks a player who already got a pet at first login.
     */
    private static final String FIRST_PET_GIVEN = "infinity_nexus_companion.first_pet_given";

    /**
     * Deferred registers are attached to the mod bus here, in the constructor, so they are in
     * place before the registry events fire.
     */
    public ElnoVelCompanion() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.ITEMS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModTabs.CREATIVE_MODE_TABS.register(modEventBus);
        PetInventoryContainer.MENU_TYPES.register(modEventBus);

        ModConfig.register();

        // Setup and attribute listeners go on the mod bus. The command and login handlers below
        // are found through @SubscribeEvent on the game bus.
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerAttributes);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the channel registration on the main thread after the parallel setup
        // step.
        event.enqueueWork(ModMessages::register);
    }

    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Without this entry the PET type has no attribute set.
        event.put(ModEntities.PET.get(), Pet.createAttributes().build());
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        PetCommand.register(event.getDispatcher());
    }

    /**
     * A fresh pet, made as /pet-admin summon makes one, for a player logging in for the first time
     * while both spawn settings are on. The mark is set even when creation fails, so it is tried once.
     */
    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Either setting off skips the handler before the mark is read or written.
        if (!ModConfig.ModConfigBuilder.ENABLE_PET_SPAWN.get() || !ModConfig.ModConfigBuilder.AUTO_ASSIGN_PET_ON_FIRST_LOGIN.get()) return;

        CompoundTag data = player.getPersistentData();
        if (data.m_128471_(FIRST_PET_GIVEN)) return;
        data.m_128379_(FIRST_PET_GIVEN, true);

        ServerLevel level = player.m_284548_();
        Pet pet = ModEntities.PET.get().m_20615_(level);
        // A null result leaves the player marked, so no pet is ever given on a later login.
        if (pet != null) {
            pet.setOwnerPlayer(player);
            pet.setOwnerUUID(player.m_20148_());
            BlockPos blockPos = player.m_20183_();
            // The position comes from the player's block position, so it is whole-number
            // coordinates, with both trailing angles 0.
            pet.m_7678_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_(), 0, 0);
            level.m_7967_(pet);
            // Registered only after the pet is added to the level.
            PetCommand.registerPlayerPet(player.m_20148_(), pet);
        }
    }
}
