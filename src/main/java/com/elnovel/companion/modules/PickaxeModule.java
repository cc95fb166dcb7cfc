/*
 * Each tick with an owner present, the pet scans a cube around its position for a block tagged
 * forge:ores. It takes the first match in x, then y, then z order, which is not necessarily the
 * nearest, faces it and breaks it in the same call. The break goes through the owner's hand when
 * the pet's first PickaxeModuleItem has usePlayerHand set. Otherwise the level destroys the block
 * with drops. Each successful break counts toward XP, one point per 64 ores.
 */
package com.elnovel.companion.modules;

import com.elnovel.companion.ElnoVelCompanion;
import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.items.custom.modules.PickaxeModuleItem;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class PickaxeModule extends Module {
    private static final String TYPE = "pickaxe";
    /**
     * Holds the ore only during a single mineOres call; it is reset to null right after
     * mineTargetOre returns.
     */
    private BlockPos targetOrePos = null;
    /**
     * Carries the excess between XP grants, so progress is kept across ticks.
     */
    private int minedOreCount = 0;
    private int oreQuantityToXP = 64; // Ores mined for 1 XP

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public void tick(Pet pet) {
        if (pet.getOwnerPlayer() != null) {
            mineOres(pet);
        }
    }

    private boolean mineOres(Pet pet) {
        if (pet.m_9236_().m_5776_()) {
            return false;
        }

        // Obter o valor configurável do range
        double baseRange = ModConfig.ModConfigBuilder.PICKAXE_MODULE_RANGE.get();
        double rangePerLevel = ModConfig.ModConfigBuilder.PICKAXE_MODULE_RANGE_PER_LEVEL.get();
        // Reach grows linearly with pet level, e.g. base 4.0 and 0.5 per level at level 7 give
        // 7.5.
        double range = baseRange + pet.getLevel() * rangePerLevel;

        if (targetOrePos != null) {
            // Olha em direção ao bloco de minério
            pet.m_7618_(EntityAnchorArgument.Anchor.EYES, targetOrePos.m_252807_());
            mineTargetOre(pet, targetOrePos);
            targetOrePos = null;
            return true;
        }

        // Busca por blocos de minério em um raio
        BlockPos centerPos = pet.m_20183_();
        // The cast truncates toward zero, so range 7.5 gives offsets -7..7 on each axis (15
        // values), up to 3375 block reads in a tick when no ore is found.
        for (int x = (int) -range; x <= range; x++) {
            for (int y = (int) -range; y <= range; y++) {
                for (int z = (int) -range; z <= range; z++) {
                    BlockPos pos = centerPos.m_7918_(x, y, z);
                    BlockState state = pet.m_9236_().m_8055_(pos);
                    Block block = state.m_60734_();
                    // Only one ore is mined per tick; the scan stops at the first tagged block.
                    if (isOreBlock(block)) {
                        targetOrePos = pos;
                        // Olha em direção ao bloco de minério
                        pet.m_7618_(EntityAnchorArgument.Anchor.EYES, targetOrePos.m_252807_());
                        mineTargetOre(pet, targetOrePos);
                        targetOrePos = null;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Re-checks the tag at pos before breaking, and does nothing when the owner is not a
     * ServerPlayer.
     */
    private void mineTargetOre(Pet pet, BlockPos pos) {
        if (pet.m_9236_().m_5776_()) {
            return;
        }
        // Mining needs an online server-side owner; with the player's hand the block is broken
        // through that player's game mode.
        if (pet.getOwnerPlayer() instanceof ServerPlayer serverPlayer) {
            BlockState state = pet.m_9236_().m_8055_(pos);
            Block block = state.m_60734_();
            if (!isOreBlock(block)) {
                return;
            }

            boolean usePlayerHand = false;
            // Only the first PickaxeModuleItem in the pet inventory decides the mode; a missing
            // tag or a false flag means the pet breaks blocks itself.
            for (int i = 0; i < pet.getPetInventory().m_6643_(); i++) {
                ItemStack stack = pet.getPetInventory().m_8020_(i);
                if (stack.m_41720_() instanceof PickaxeModuleItem) {
                    CompoundTag tag = stack.m_41783_();
                    if (tag != null && tag.m_128471_("usePlayerHand")) {
                        usePlayerHand = true;
                    }
                    break;
                }
            }

            boolean successfullyRemoved = false;

            if (usePlayerHand) {
                // Só minera se o jogador estiver segurando uma picareta
                ItemStack heldItem = serverPlayer.m_21205_();
                // Both a vanilla PickaxeItem and anything in the forge:pickaxes item tag count as
                // a pickaxe.
                boolean hasPickaxe = heldItem.m_41720_() instanceof PickaxeItem || heldItem.m_204117_(ItemTags.create(new ResourceLocation("forge", "pickaxes")));

                if (hasPickaxe) {
                    // Whether the break counts depends on the boolean this call returns.
                    successfullyRemoved = serverPlayer.f_8941_.m_9280_(pos);
                } else {
                    // Avisa no console quando a mineração é bloqueada
                    ElnoVelCompanion.LOGGER.info("[Pet Debug] Tentativa de mineração bloqueada: Jogador sem picareta ou ferramenta invalida.");
                }

                // Sistema de XP
                if (successfullyRemoved) {
                    minedOreCount++;
                    checkAndGrantXP(pet);
                }

                // Hand mode never falls back to destroyBlock, so without a pickaxe the ore stays
                // in place.
                return;
            }

            // Without the player's hand the pet breaks the ore itself, and it drops as an item.
            if (pet.m_9236_().destroyBlock(pos, true)) {
                minedOreCount++;
                checkAndGrantXP(pet);
            }
        }
    }

    private void checkAndGrantXP(Pet pet) {
        // Each call follows a single increment, so at most one XP is due: reaching 64 grants 1 XP
        // and the counter drops to 0.
        if (minedOreCount >= oreQuantityToXP) {
            pet.addXp(1);
            minedOreCount -= oreQuantityToXP;
        }
    }

    private boolean isOreBlock(Block block) {
        // Checks the block's tag holder against forge:ores, so any block given that tag qualifies.
        return block.m_204297_().m_203656_(BlockTags.create(new ResourceLocation("forge", "ores")));
    }
}
