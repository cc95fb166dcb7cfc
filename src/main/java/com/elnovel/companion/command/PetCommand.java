package com.elnovel.companion.command;

import com.elnovel.companion.ElnoVelCompanion;
import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.util.PetPersistenceManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Comando para gerenciar o pet de um jogador, incluindo invocação,
 * movimentação forçada, remoção, adição de XP e controle de nível.
 */
public class PetCommand {

    /*Declarando propiedades do pet*/

    /*Quantidade de xp necessária por nivel*/
    static int[] XP_REQUIREMENTS_PER_LEVEL = ModConfig.ModConfigBuilder.XP_REQUIREMENTS_PER_LEVEL.get().stream()
            .mapToInt(Integer::intValue)
            .toArray();

    /**
     * Registra o comando.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Registra o comando principal com permissão de nível 2
        dispatcher.register(Commands.literal("pet-admin")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("summon")
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(context -> summonPet(context, EntityArgument.getPlayer(context, "player"), null))
                                .then(Commands.argument("pos", Vec3Argument.vec3())
                                        .executes(context -> summonPet(
                                                context,
                                                EntityArgument.getPlayer(context, "player"),
                                                Vec3Argument.getVec3(context, "pos")
                                        ))
                                )
                        )
                )
                .then(Commands.literal("tp")
                        .executes(context -> teleportPlayerToPet(context, context.getSource().getPlayerOrException()))
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(context -> teleportPlayerToPet(context, EntityArgument.getPlayer(context, "player")))
                        )
                )
                .then(Commands.literal("remove")
                        .then(Commands.argument("player", EntityArgument.player())
                                .executes(context -> removePet(context, EntityArgument.getPlayer(context, "player")))
                        )
                )
                .then(Commands.literal("xp")
                        .then(Commands.argument("player", EntityArgument.player())
                                .then(Commands.literal("add")
                                        .then(Commands.argument("amount", IntegerArgumentType.integer(1))
                                                .executes(context -> addPetXp(
                                                        context,
                                                        EntityArgument.getPlayer(context, "player"),
                                                        IntegerArgumentType.getInteger(context, "amount")
                                                ))
                                        )
                                )
                                .then(Commands.literal("set")
                                        .then(Commands.argument("amount", IntegerArgumentType.integer(0))
                                                .executes(context -> setPetXp(
                                                        context,
                                                        EntityArgument.getPlayer(context, "player"),
                                                        IntegerArgumentType.getInteger(context, "amount")
                                                ))
                                        )
                                )
                                .then(Commands.literal("get")
                                        .executes(context -> getPetXp(
                                                context,
                                                EntityArgument.getPlayer(context, "player")
                                        ))
                                )
                        )
                )
                .then(Commands.literal("level")
                        .then(Commands.argument("player", EntityArgument.player())
                                .then(Commands.literal("add")
                                        .then(Commands.argument("amount", IntegerArgumentType.integer(1))
                                                .executes(context -> addPetLevel(
                                                        context,
                                                        EntityArgument.getPlayer(context, "player"),
                                                        IntegerArgumentType.getInteger(context, "amount")
                                                ))
                                        )
                                )
                                .then(Commands.literal("set")
                                        .then(Commands.argument("amount", IntegerArgumentType.integer(0, 10))
                                                .executes(context -> setPetLevel(
                                                        context,
                                                        EntityArgument.getPlayer(context, "player"),
                                                        IntegerArgumentType.getInteger(context, "amount")
                                                ))
                                        )
                                )
                                .then(Commands.literal("get")
                                        .executes(context -> getPetLevel(
                                                context,
                                                EntityArgument.getPlayer(context, "player")
                                        ))
                                )
                        )
                )
        );

        // Registra o comando para jogadores
        dispatcher.register(Commands.literal("pet")
                .then(Commands.literal("info")
                        .executes(context -> getPetInfo(context, context.getSource().getPlayerOrException()))
                        // Naming another player shows that pet's position, so it takes the admin level.
                        .then(Commands.argument("player", EntityArgument.player())
                                .requires(source -> source.hasPermission(2))
                                .executes(context -> getPetInfo(context, EntityArgument.getPlayer(context, "player")))
                        )
                )
                .then(Commands.literal("ativar")
                        .executes(context -> togglePetActive(context, context.getSource().getPlayerOrException(), true))
                )
                .then(Commands.literal("desativar")
                        .executes(context -> togglePetActive(context, context.getSource().getPlayerOrException(), false))
                )
        );
    }

    /**
     * Invoca o pet próximo ao jogador ou à posição especificada
     */
    private static int summonPet(CommandContext<CommandSourceStack> context, ServerPlayer player, Vec3 pos) {
        // A position is given in the source's level; without one the pet goes to the player's level.
        ServerLevel level = pos != null ? context.getSource().getLevel() : player.m_284548_();
        // An explicit position is floored to the containing block, so 10.7, 64.2, -3.5 becomes
        // block 10, 64, -4 and the pet is placed at that block's corner, not the exact coordinates
        // given.
        BlockPos blockPos = pos != null ? BlockPos.containing(pos) : player.blockPosition();

        // Primeiro, verifica se o jogador já tem um pet no mapa
        Pet existingPet = getPlayerPet(player.getUUID());

        // Se o mapa não tem um pet válido, procura no mundo pelo dono do jogador
        if (existingPet == null || !existingPet.isAlive()) {
            // Fallback scan of every loaded entity in the level chosen above; a pet in another
            // dimension or in an unloaded chunk is not found here, and the first live match owned
            // by the player wins.
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof Pet pet) {
                    if (pet.getOwnerUUID() != null && pet.getOwnerUUID().equals(player.getUUID()) && pet.isAlive()) {
                        existingPet = pet;
                        // Re-registering keeps later lookups from rescanning the level, and
                        // replaces any dead pet still held in the map for this player.
                        registerPlayerPet(player.getUUID(), pet); // Registra no mapa para futuras consultas
                        break;
                    }
                }
            }
        }

        // Se encontrou um pet existente vivo, apenas move-o para exibição direta
        if (existingPet != null && existingPet.isAlive()) {
            // With a position the pet is moved there directly; without one it goes through the
            // pet's own owner-teleport, whose result is ignored here, so success is reported
            // either way.
            if (pos != null) {
                existingPet.moveTo(blockPos.getX(), blockPos.getY(), blockPos.getZ(), 0, 0);
            } else {
                // Usar o método de teletransporte personalizado
                existingPet.teleportToOwner();
            }
            // The summon branches answer with 1 whenever they send a success message, and 0 when
            // they send a failure.
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_teleported", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ), true);
            return 1;
        }

        // Se não há pet no mundo, tenta criar um novo com os dados salvos
        PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

        // Verifica se o jogador tem dados de pet salvos
        if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
            // Carrega o pet dos dados salvos
            Pet savedPet = PetPersistenceManager.createPetForPlayer(player, level);

            // Saved data can exist while rebuilding the entity from it fails; that case reports
            // failure and returns 0 without creating a fresh pet in its place.
            if (savedPet != null) {
                // Define a posição do pet antes de plugá-lo no nível
                savedPet.moveTo(blockPos.getX(), blockPos.getY(), blockPos.getZ(), 0, 0);

                // Position is set before the entity joins the level, so it never appears at its
                // default spawn point first.
                level.addFreshEntity(savedPet);

                registerPlayerPet(player.getUUID(), savedPet);

                // Usar a configuração do prefixo de mensagem
                context.getSource().sendSuccess(() -> Component.translatable(
                        "command.infinity_nexus_companion.pet_summoned", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ), true);
                return 1;
            } else {
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.failed_to_create_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get()
                ));
                return 0;
            }
        } else {
            // Cria um novo pet se não houver dados salvos
            Pet pet = ModEntities.PET.get().create(level);

            // Entity creation can return null; this branch then sends the failure message and
            // returns 0.
            if (pet != null) {
                // Inicializa o pet com o jogador como dono usando o método personalizado
                pet.setOwnerPlayer(player);
                // The owner is set both through the player and by UUID; the map lookups and world
                // scans in this class match pets only by owner UUID.
                pet.setOwnerUUID(player.getUUID());
                pet.moveTo(blockPos.getX(), blockPos.getY(), blockPos.getZ(), 0, 0);
                level.addFreshEntity(pet);
                registerPlayerPet(player.getUUID(), pet);
                // Usar a configuração do prefixo de mensagem
                context.getSource().sendSuccess(() -> Component.translatable(
                        "command.infinity_nexus_companion.pet_summoned", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ), true);
            } else {
                // Usar a configuração do prefixo de mensagem
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.failed_to_create_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get()
                ));
                return 0;
            }
            // Returned when the fresh pet was created.
            return 1;
        }
    }

    /**
     * Teleporta o pet até o jogador
     */
    private static int teleportPetToPlayer(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        // Nothing registered in the command tree calls this method; the "tp" literal runs
        // teleportPlayerToPet instead.
        ServerLevel level = context.getSource().getLevel();
        Pet pet;

        // Primeiro tenta encontrar o pet no mapa de pets
        pet = ElnoVelCompanion.playerPets.get(player.getUUID());

        // Se o pet não está no mapa, procura no mundo pelo dono usando UUID para maior confiabilidade
        if (pet == null || !pet.isAlive()) {
            // Same fallback scan as in summonPet, limited to the source's level.
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof Pet petEntity) {
                    // Verifica se é o pet deste jogador usando UUID para maior confiabilidade
                    if (petEntity.getOwnerUUID() != null && petEntity.getOwnerUUID().equals(player.getUUID()) && petEntity.isAlive()) {
                        pet = petEntity;
                        registerPlayerPet(player.getUUID(), pet); // Registra no mapa para futuras consultas
                        break;
                    }
                }
            }
        }

        // Se não encontrou o pet, verifica os dados persistentes
        if (pet == null || !pet.isAlive()) {
            PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

            // A pet that exists only in saved data is reported as saved but not spawned, so the
            // caller can tell it apart from having no pet at all.
            if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
                // Informa que o pet existe nos dados salvos mas não no mundo
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.player_no_active_pet_but_saved", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ));
                return 0;
            }
        }

        // Se encontrou o pet, tenta teleportá-lo para o jogador
        if (pet != null && pet.isAlive()) {
            // Verifica se o pet está ativo
            if (!pet.isActive()) {
                // A deactivated pet is never moved; the command fails with 0 instead.
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.pet_deactivated", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ));
                return 0;
            }

            // Usa a função de teleporte personalizada
            boolean success = pet.teleportToOwner();

            if (success) {
                context.getSource().sendSuccess(() -> Component.translatable(
                        "command.infinity_nexus_companion.pet_teleported", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ), true);
            } else {
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.failed_to_teleport_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ));
            }

            // The numeric result mirrors whether the pet's own teleport succeeded, so a failed
            // move counts as a failed command.
            return success ? 1 : 0;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Obtém o pet de um jogador
     */
    public static Pet getPlayerPet(UUID playerUUID) {
        // Reads only the shared in-memory map; it does not scan the world, so a pet missing from
        // the map gives null even if it is loaded.
        return ElnoVelCompanion.playerPets.get(playerUUID);
    }

    /**
     * Registra o pet de um jogador
     */
    public static void registerPlayerPet(UUID playerUUID, Pet pet) {
        // Overwrites any previous entry, so each player maps to at most one pet and the newest
        // registration wins.
        ElnoVelCompanion.playerPets.put(playerUUID, pet);
    }

    /**
     * Remove o pet de um jogador
     */
    private static int removePet(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        ServerLevel level = context.getSource().getLevel();

        // Primeiro, tenta encontrar o pet no mapa
        Pet pet = getPlayerPet(player.getUUID());

        // Se não encontrou no mapa, procura no mundo
        if (pet == null || !pet.isAlive()) {
            // The map may hold a dead or missing pet; scanning first lets removal still find a
            // live pet loaded in this level.
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof Pet petEntity) {
                    if (petEntity.getOwnerUUID() != null && petEntity.getOwnerUUID().equals(player.getUUID()) && petEntity.isAlive()) {
                        pet = petEntity;
                        registerPlayerPet(player.getUUID(), pet);
                        break;
                    }
                }
            }
        }

        // World removal and saved-data removal are tracked separately so the message can say which
        // of the two, or both, happened.
        boolean petRemovedFromWorld = false;

        // Se encontrou o pet no mundo, remove-o
        if (pet != null && pet.isAlive()) {
            // Discarded entities leave without death handling; the map entry is dropped right
            // after so later lookups do not return the removed pet.
            pet.remove(Entity.RemovalReason.DISCARDED);
            ElnoVelCompanion.playerPets.remove(player.getUUID());
            petRemovedFromWorld = true;
        }

        // Agora, verifica se existe nos dados salvos
        PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

        boolean petRemovedFromPersistence = false;

        // Saved data is deleted even when no live pet was found, so the command also clears a pet
        // that only exists on disk.
        if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
            persistenceManager.removePetData(player.getUUID());
            petRemovedFromPersistence = true;
        }

        // Envia mensagem de sucesso baseada no que foi removido
        if (petRemovedFromWorld && petRemovedFromPersistence) {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_removed_both", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ), true);
        } else if (petRemovedFromWorld) {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_removed_world", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ), true);
        } else if (petRemovedFromPersistence) {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_removed_persistence", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ), true);
        } else {
            // Only when neither store held a pet does the command fail.
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }

        return 1;
    }

    /**
     * Adiciona XP ao pet de um jogador
     */
    private static int addPetXp(CommandContext<CommandSourceStack> context, ServerPlayer player, int amount) {
        // The xp and level subcommands look only in the in-memory map with no world scan, so an
        // unregistered but loaded pet is reported as missing.
        Pet pet = getPlayerPet(player.getUUID());

        if (pet != null && pet.isAlive()) {
            // The command tree accepts amounts of 1 or more only; any level-up from this XP is
            // decided by the pet itself.
            pet.addXp(amount);
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.xp_added", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), amount, player.getDisplayName().getString(), pet.getXp(), pet.getLevel()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Define o XP do pet de um jogador
     */
    private static int setPetXp(CommandContext<CommandSourceStack> context, ServerPlayer player, int amount) {
        Pet pet = getPlayerPet(player.getUUID());

        if (pet != null && pet.isAlive()) {
            // Amounts of 0 or more are accepted; the reply shows the pet's XP and level as read
            // after the set, not the requested amount.
            pet.setXp(amount);
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.xp_set", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), amount, player.getDisplayName().getString(), pet.getXp(), pet.getLevel()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Obtém o XP do pet de um jogador
     */
    private static int getPetXp(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        Pet pet = getPlayerPet(player.getUUID());

        if (pet != null && pet.isAlive()) {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_xp_level", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString(), pet.getXp(), pet.getLevel()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Adiciona níveis ao pet de um jogador
     */
    private static int addPetLevel(CommandContext<CommandSourceStack> context, ServerPlayer player, int amount) {
        Pet pet = getPlayerPet(player.getUUID());

        if (pet != null && pet.isAlive()) {
            // Levels are added without a bound check here, unlike "level set", which the command
            // tree limits to 0 through 10.
            pet.addLevel(amount);
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.level_added", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), amount, player.getDisplayName().getString(), pet.getLevel()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Define o nível do pet de um jogador
     */
    private static int setPetLevel(CommandContext<CommandSourceStack> context, ServerPlayer player, int amount) {
        Pet pet = getPlayerPet(player.getUUID());

        if (pet != null && pet.isAlive()) {
            // The argument range 0 to 10 is enforced by the command parser before this method
            // runs.
            pet.setLevel(amount);
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.level_set", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), amount, player.getDisplayName().getString(), pet.getLevel()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Obtém o nível do pet de um jogador
     */
    private static int getPetLevel(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        Pet pet = getPlayerPet(player.getUUID());

        if (pet != null && pet.isAlive()) {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_level", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString(), pet.getLevel()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Teleporta um jogador até o pet dele
     */
    private static int teleportPlayerToPet(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        // Lookup order is map first, then a scan of the source's level, then saved data only to
        // pick the failure message.
        ServerLevel level = context.getSource().getLevel();
        Pet pet;

        // Primeiro tenta encontrar o pet no mapa de pets
        pet = ElnoVelCompanion.playerPets.get(player.getUUID());

        // Se o pet não está no mapa, procura no mundo pelo dono
        if (pet == null || !pet.isAlive()) {
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof Pet petEntity) {
                    // Verifica se é o pet deste jogador usando UUID para maior confiabilidade
                    if (petEntity.getOwnerUUID() != null && petEntity.getOwnerUUID().equals(player.getUUID()) && petEntity.isAlive()) {
                        pet = petEntity;
                        registerPlayerPet(player.getUUID(), pet); // Registra no mapa para futuras consultas
                        break;
                    }
                }
            }
        }

        // Se não encontrou o pet, verifica os dados persistentes
        if (pet == null || !pet.isAlive()) {
            PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

            if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
                // Informa que o pet existe nos dados salvos mas não no mundo
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.player_no_active_pet_but_saved", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ));
                return 0;
            }
        }

        // Se encontrou o pet, teleporta o jogador para o pet
        if (pet != null && pet.isAlive()) {
            // Cross-dimension teleport is refused; teleportTo with coordinates alone moves the
            // player within the current level.
            if (player.level() != pet.level()) {
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.player_and_pet_different_dimensions", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ));
                return 0;
            }

            // The player lands on the pet's exact coordinates, not a block-aligned position.
            player.teleportTo(pet.getX(), pet.getY(), pet.getZ());
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.player_teleported_to_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ), true);
            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Mostra informações sobre o pet de um jogador
     */
    private static int getPetInfo(CommandContext<CommandSourceStack> context, ServerPlayer player) {
        // The info lookup follows the same map, world scan, then saved-data order as
        // teleportPlayerToPet.
        ServerLevel level = context.getSource().getLevel();
        Pet pet;

        // Primeiro tenta encontrar o pet no mapa de pets
        pet = getPlayerPet(player.getUUID());

        // Se não encontrou no mapa, procura no mundo
        if (pet == null || !pet.isAlive()) {
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof Pet petEntity) {
                    // Verifica se é o pet deste jogador usando UUID para maior confiabilidade
                    if (petEntity.getOwnerUUID() != null && petEntity.getOwnerUUID().equals(player.getUUID()) && petEntity.isAlive()) {
                        pet = petEntity;
                        registerPlayerPet(player.getUUID(), pet); // Registra no mapa para futuras consultas
                        break;
                    }
                }
            }
        }

        // Verifica também nos dados salvos
        if (pet == null || !pet.isAlive()) {
            PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

            if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
                // O pet existe nos dados salvos mas não está ativo
                context.getSource().sendFailure(Component.translatable(
                        "command.infinity_nexus_companion.player_no_active_pet_but_saved", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ));
                return 0;
            }
        }

        // Se encontrou o pet, mostra suas informações
        if (pet != null && pet.isAlive()) {
            // The lambdas below need an effectively final reference, and pet is reassigned above.
            final Pet finalPet = pet; // Para uso em lambdas

            // Each line of the info block is sent as its own message, all broadcast to admins
            // because the flag is true.
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_header", player.getDisplayName().getString()
            ), true);

            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_name", finalPet.getName()
            ), true);

            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_level", finalPet.getLevel()
            ), true);

            // The level indexes the XP table built from config when the class loads, so a level
            // equal to or above the table length throws here.
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_xp", finalPet.getXp(), XP_REQUIREMENTS_PER_LEVEL[finalPet.getLevel()]
            ), true);

            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_position", finalPet.blockPosition().getX(), finalPet.blockPosition().getY(), finalPet.blockPosition().getZ()
            ), true);

            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_health", finalPet.getHealth(), finalPet.getMaxHealth()
            ), true);

            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_type", finalPet.getPetType().getName()
            ), true);

            // The active state is sent as a literal colored string rather than a translation key.
            context.getSource().sendSuccess(() -> Component.translatable(
                    "command.infinity_nexus_companion.pet_info_active", finalPet.isActive() ? "§aAtivo" : "§cInativo"
            ), true);

            return 1;
        } else {
            context.getSource().sendFailure(Component.translatable(
                    "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
            ));
            return 0;
        }
    }

    /**
     * Ativa ou desativa o pet de um jogador
     */
    private static int togglePetActive(CommandContext<CommandSourceStack> context, ServerPlayer player, boolean active) {
        // The toggle lookup follows the same map-then-world-scan order, and never checks the
        // source's permission level.
        ServerLevel level = context.getSource().getLevel();
        Pet pet;

        // Primeiro tenta encontrar o pet no mapa de pets
        pet = getPlayerPet(player.getUUID());

        // Se não encontrou no mapa, procura no mundo
        if (pet == null || !pet.isAlive()) {
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof Pet petEntity) {
                    // Verifica se é o pet deste jogador usando UUID para maior confiabilidade
                    if (petEntity.getOwnerUUID() != null && petEntity.getOwnerUUID().equals(player.getUUID()) && petEntity.isAlive()) {
                        pet = petEntity;
                        registerPlayerPet(player.getUUID(), pet); // Registra no mapa para futuras consultas
                        break;
                    }
                }
            }
        }

        // Se está tentando ativar, precisa verificar os dados salvos se não houver pet ativo
        if (active) {
            // An already spawned pet is just flagged active; nothing is respawned or moved.
            if (pet != null && pet.isAlive()) {
                // O pet está ativo no mundo, apenas define como ativo
                pet.setActive(true);
                context.getSource().sendSuccess(() -> Component.translatable(
                        "command.infinity_nexus_companion.pet_activated", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ), true);
            } else {
                // Verifica se o pet existe nos dados salvos
                PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

                if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
                    // Cria um novo pet com os dados salvos
                    Pet savedPet = PetPersistenceManager.createPetForPlayer(player, level);

                    if (savedPet != null) {
                        // The restored pet is flagged active and placed 1.5 blocks above the
                        // player before it joins the level.
                        savedPet.setActive(true);
                        // Posiciona o pet acima do jogador
                        savedPet.moveTo(
                                player.getX(),
                                player.getY() + 1.5,
                                player.getZ(),
                                0, 0
                        );

                        level.addFreshEntity(savedPet);
                        registerPlayerPet(player.getUUID(), savedPet);

                        context.getSource().sendSuccess(() -> Component.translatable(
                                "command.infinity_nexus_companion.pet_activated", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                        ), true);
                    } else {
                        context.getSource().sendFailure(Component.translatable(
                                "command.infinity_nexus_companion.failed_to_create_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get()
                        ));
                        return 0;
                    }
                } else {
                    context.getSource().sendFailure(Component.translatable(
                            "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                    ));
                    return 0;
                }
            }
        } else {
            // Está tentando desativar
            if (pet != null && pet.isAlive()) {
                // The inactive flag is set before saving so the stored copy records the pet as
                // deactivated.
                pet.setActive(false);

                // Salva o estado desativado
                PetPersistenceManager.savePlayerPet(player, pet);

                // Remove o pet do mundo
                pet.remove(Entity.RemovalReason.DISCARDED);
                // Deactivating removes the live pet from the world and the map; activation later
                // rebuilds it from the data saved just above.
                ElnoVelCompanion.playerPets.remove(player.getUUID());

                context.getSource().sendSuccess(() -> Component.translatable(
                        "command.infinity_nexus_companion.pet_deactivated", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                ), true);
            } else {
                // Verifica se o pet existe nos dados salvos
                PetPersistenceManager persistenceManager = PetPersistenceManager.get(level);

                // Without a live pet, only the stored tag is edited, so deactivation also works
                // while the pet is not spawned.
                if (persistenceManager != null && persistenceManager.hasPetData(player.getUUID())) {
                    // Atualiza os dados salvos para desativado
                    CompoundTag petData = persistenceManager.loadPetData(player.getUUID());
                    // If loading returns null the data is left unchanged, but the success message
                    // is still sent.
                    if (petData != null) {
                        petData.putBoolean("IsActive", false);
                        persistenceManager.savePetData(player.getUUID(), petData);
                    }

                    context.getSource().sendSuccess(() -> Component.translatable(
                            "command.infinity_nexus_companion.pet_deactivated", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                    ), true);
                } else {
                    context.getSource().sendFailure(Component.translatable(
                            "command.infinity_nexus_companion.player_no_active_pet", ModConfig.ModConfigBuilder.MESSAGE_PREFIX.get(), player.getDisplayName().getString()
                    ));
                    return 0;
                }
            }
        }

        // Every successful activate or deactivate path reaches this return.
        return 1;
    }
}
