/*
 * Tests what each pet module does during play: a module stack is put in pet slot 9, the first
 * module slot open at level 0, and the server and client are ticked through one run (ONE_RUN),
 * with 20 more ticks for each later run. Helpers place a hostile test mob, tag module stacks with
 * usePlayerHand or a chest link, and tests change the pet's level to show how range, strength and
 * unlocked slots grow. Some tests boot a second fixture in a subdirectory, which stops the first,
 * to start from a fresh pet.
 */
package com.elnovel.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.items.ModItems;

import java.nio.file.Path;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

import static com.elnovel.companion.GameFixture.petOf;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModulesTest {
    // The module runs 20 ticks after it is put in, and its work 5 (attack, pickaxe) or 15 ticks later.
    private static final int ONE_RUN = 36;

    @TempDir
    Path dir;

    /**
     * The test's own hostile mob: a bare Mob marked with Enemy in MobCategory.MONSTER, so modules
     * that look for hostile mobs find it.
     */
    static class Zombie extends Mob implements Enemy {
        static final EntityType<Zombie> TYPE = EntityType.Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");

        Zombie(EntityType<? extends Zombie> type, Level level) {
            super(type, level);
        }
    }

    /**
     * Slot 9 is the first module slot and is open at level 0, so the module is active without
     * changing the level.
     */
    private static Pet petWithModule(GameFixture game, ItemStack module) {
        Pet pet = petOf(game.dev);
        pet.getPetInventory().m_6836_(9, module);
        return pet;
    }

    /**
     * Each zombie stands at height 64 and z = 0, so x alone sets its distance from the pet in
     * these tests.
     */
    private static Zombie zombie(ServerLevel level, double x, float health) {
        Zombie zombie = Zombie.TYPE.m_20615_(level);
        zombie.m_6034_(x, 64, 0);
        zombie.setHealth(health);
        level.m_7967_(zombie);
        return zombie;
    }

    private static ItemStack withUsePlayerHand(Item module) {
        ItemStack stack = new ItemStack(module);
        stack.m_41784_().m_128379_("usePlayerHand", true);
        return stack;
    }

    /**
     * Writes the same ChestX, ChestY, ChestZ and ChestDimension tags that the teleport module
     * writes when linked by sneaking, pointing at 5, 64, 5 in the given dimension.
     */
    private static ItemStack teleportModuleLinkedTo(String dimension) {
        ItemStack module = new ItemStack(ModItems.TELEPORT_MODULE.get());
        module.m_41784_().m_128405_("ChestX", 5);
        module.m_41784_().m_128405_("ChestY", 64);
        module.m_41784_().m_128405_("ChestZ", 5);
        module.m_41784_().m_128359_("ChestDimension", dimension);
        return module;
    }

    /**
     * At level 0 the pet shoots the nearest unnamed hostile mob in range: the named one at 1.5 is
     * spared, the 4-health one at 3 dies and gives 1 XP, and the one at 6 is out of range. At
     * level 2 it reaches 6 and deals 7 damage, 20 down to 13.
     */
    @Test
    void attackShootsTheNearestHostileMobByLevelSparesNamedOnesAndAKillGivesXp() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petWithModule(game, new ItemStack(ModItems.ATTACK_MODULE.get()));
        ServerLevel level = game.server.overworld();
        Zombie named = zombie(level, 1.5, 20);
        named.m_6593_(Component.literal("Bob"));
        Zombie near = zombie(level, 3, 4);
        Zombie far = zombie(level, 6, 20);

        game.tick(ONE_RUN);
        assertFalse(near.isAlive());
        assertEquals(1, pet.getXp());
        assertEquals(20, far.getHealth());
        assertEquals(20, named.getHealth());

        pet.setLevel(2);
        game.tick(20);
        assertEquals(13, far.getHealth());
        // XP reads 0 after setLevel(2) although it was 1, and the wounded zombie gave none.
        assertEquals(0, pet.getXp());
    }

    /**
     * With usePlayerHand the pet leaves the mob at 1 health and the owner's blow kills it, so the
     * kill is Dev's and the pet gets no XP.
     */
    @Test
    void attackWithUsePlayerHandLeavesTheMobAtOneHealthForTheOwnersBlow() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petWithModule(game, withUsePlayerHand(ModItems.ATTACK_MODULE.get()));
        Zombie zombie = zombie(game.server.overworld(), 3, 20);
        game.dev.setHealth(game.dev.getMaxHealth());

        game.tick(ONE_RUN);
        assertFalse(zombie.isAlive());
        assertSame(game.dev, zombie.getLastHurtByMob());
        assertEquals(0, pet.getXp());
    }

    /**
     * Only aggressive mobs within range glow: the calm one at 6 and the angry one at 30 do not.
     * The glow was 200 ticks when applied, so it is just under 200 now.
     */
    @Test
    void enemyScanMakesAggressiveMobsGlowAndTheOwnersOverlayShowsTheCount() {
        GameFixture game = GameFixture.boot(dir);
        petWithModule(game, new ItemStack(ModItems.ENEMY_SCAN_MODULE.get()));
        Zombie angry = zombie(game.server.overworld(), 5, 20);
        angry.setAggressive(true);
        Zombie calm = zombie(game.server.overworld(), 6, 20);
        Zombie distant = zombie(game.server.overworld(), 30, 20);
        distant.setAggressive(true);

        game.tick(ONE_RUN);
        MobEffectInstance glowing = angry.getEffect(MobEffects.f_19619_);
        assertTrue(glowing.getDuration() > 190 && glowing.getDuration() <= 200);
        assertNull(calm.getEffect(MobEffects.f_19619_));
        assertNull(distant.getEffect(MobEffects.f_19619_));

        GuiGraphics graphics = new GuiGraphics();
        game.client.renderGui(graphics, 427, 240);
        // The overlay count is drawn as "1 " with its x at 427 - 10 - 42 = 375 on a 427-wide
        // screen.
        assertTrue(graphics.getDrawn().stream().anyMatch(drawn -> "1 ".equals(drawn.text()) && drawn.x() == 427 - 10 - 42));
    }

    /**
     * The vacuum ignores items that can't be picked up yet and only fills existing or unlocked
     * slots: 60 stone plus 4 reaches 64 and 6 stay on the ground. At level 8 eight stacks of 64
     * bread, 512 items, are all taken and give 1 XP.
     */
    @Test
    void vacuumTopsUpStacksInUnlockedSlotsLeavesTheRestAndCounts512ItemsAsOneXp() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petWithModule(game, new ItemStack(ModItems.VACUUM_MODULE.get()));
        pet.getPetInventory().m_6836_(0, new ItemStack(Items.STONE, 60));
        ItemEntity notReady = new ItemEntity(game.server.overworld(), 1, 64, 0, new ItemStack(Items.BREAD));
        notReady.setPickUpDelay(1000);
        game.server.overworld().m_7967_(notReady);
        ItemEntity dropped = new ItemEntity(game.server.overworld(), 2, 64, 0, new ItemStack(Items.STONE, 10));
        game.server.overworld().m_7967_(dropped);

        game.tick(ONE_RUN);
        assertTrue(notReady.isAlive());
        assertEquals(64, pet.getPetInventory().m_8020_(0).m_41613_());
        assertEquals(6, dropped.m_32055_().m_41613_());
        assertTrue(dropped.isAlive());

        // A second fixture starts a fresh pet so its XP counts only the bread picked up here.
        GameFixture full = GameFixture.boot(dir.resolve("full"));
        Pet levelled = petWithModule(full, new ItemStack(ModItems.VACUUM_MODULE.get()));
        levelled.setLevel(8);
        for (int i = 0; i < 8; i++) {
            full.server.overworld().m_7967_(new ItemEntity(full.server.overworld(), 2, 64, i * 0.1, new ItemStack(Items.BREAD, 64)));
        }
        full.tick(ONE_RUN);
        assertEquals(1, levelled.getXp());
        assertTrue(full.server.overworld().m_45976_(ItemEntity.class, levelled.m_20191_().m_82400_(20)).isEmpty());
    }

    /**
     * With usePlayerHand the pet mines an ore only while the owner holds a pickaxe, and without
     * the tag it mines by itself. The ore is anything tagged forge:ores; 64 ores mined give 1 XP.
     */
    @Test
    void pickaxeBreaksTheOreThroughTheOwnersPickaxeOrItselfAnd64OresGiveOneXp() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petWithModule(game, withUsePlayerHand(ModItems.PICKAXE_MODULE.get()));
        Block ore = new Block(Set.of(BlockTags.create(new ResourceLocation("forge", "ores")))).dropping(Items.STONE);
        ServerLevel level = game.server.overworld();
        BlockPos first = new BlockPos(3, 63, 0);
        level.setBlock(first, ore.defaultBlockState());

        game.dev.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BREAD));
        game.tick(ONE_RUN);
        assertSame(ore, level.m_8055_(first).m_60734_());

        game.dev.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_PICKAXE));
        game.tick(20);
        assertSame(Blocks.f_50016_, level.m_8055_(first).m_60734_());
        assertEquals(1, level.m_45976_(ItemEntity.class, pet.m_20191_().m_82400_(10)).size());

        // Adds 63 ores in an 8-wide grid one layer lower: i = 62 goes to x = -4 + 6 = 2, z = -4 +
        // 7 = 3. With the first ore that makes 64, and 63 × 20 ticks gives one run per ore.
        for (int i = 0; i < 63; i++) {
            level.setBlock(new BlockPos(-4 + i % 8, 62, -4 + i / 8), ore.defaultBlockState());
        }
        game.tick(63 * 20);
        assertEquals(1, pet.getXp());

        GameFixture plain = GameFixture.boot(dir.resolve("plain"));
        petWithModule(plain, new ItemStack(ModItems.PICKAXE_MODULE.get()));
        plain.server.overworld().setBlock(first, ore.defaultBlockState());
        plain.tick(ONE_RUN);
        assertSame(Blocks.f_50016_, plain.server.overworld().m_8055_(first).m_60734_());
    }

    /**
     * A healthy owner gets no regeneration; at 10 health and pet level 5 the module gives
     * regeneration amplifier 2 for 150 ticks, just under that when read.
     */
    @Test
    void healGivesAHurtOwnerRegenerationByLevelAndAHealthyOneNothing() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petWithModule(game, new ItemStack(ModItems.HEAL_MODULE.get()));
        pet.setLevel(5);
        game.tick(ONE_RUN);
        assertNull(game.dev.getEffect(MobEffects.f_19605_));

        game.dev.setHealth(10);
        game.tick(20);
        MobEffectInstance regeneration = game.dev.getEffect(MobEffects.f_19605_);
        assertEquals(2, regeneration.getAmplifier());
        assertTrue(regeneration.getDuration() > 140 && regeneration.getDuration() <= 150);
    }

    /**
     * The teleport module moves items from the open storage slots, 0 to 2 at level 2, into the
     * linked chest even in another dimension. It first tops up matching stacks: 60 + 4 = 64 in
     * slot 0 and the other 6 stone into slot 1. The two stacks of 10 bread join into 20 in slot 2.
     */
    @Test
    void teleportMovesTheFirstSlotsIntoTheLinkedChestInAnyDimension() {
        GameFixture game = GameFixture.boot(dir);
        ServerLevel nether = game.server.m_129880_(Level.NETHER);
        BlockPos chestPos = new BlockPos(5, 64, 5);
        nether.setBlock(chestPos, Blocks.CHEST.defaultBlockState());
        ChestBlockEntity chest = (ChestBlockEntity) nether.m_7702_(chestPos);
        chest.m_6836_(0, new ItemStack(Items.STONE, 60));
        Pet pet = petWithModule(game, teleportModuleLinkedTo("minecraft:the_nether"));
        pet.setLevel(2);
        for (int slot = 0; slot < 3; slot++) {
            pet.getPetInventory().m_6836_(slot, new ItemStack(slot == 0 ? Items.STONE : Items.BREAD, 10));
        }

        game.tick(ONE_RUN);
        assertTrue(pet.getPetInventory().m_8020_(0).m_41619_());
        assertEquals(64, chest.m_8020_(0).m_41613_());
        assertEquals(6, chest.m_8020_(1).m_41613_());
        assertEquals(20, chest.m_8020_(2).m_41613_());

        // With the chest block removed, the next run reports in chat that the linked chest was not
        // found.
        nether.setBlock(chestPos, Blocks.f_50016_.defaultBlockState());
        pet.getPetInventory().m_6836_(0, new ItemStack(Items.STONE));
        game.tick(20);
        assertEquals("[Pet] The linked chest was not found.", game.dev.getChat().get(game.dev.getChat().size() - 1).getString());
    }

    /**
     * At level 10 eight full stacks of stone, 8 × 64 = 512 items, moved to the chest give 1 XP.
     */
    @Test
    void teleportCounts512ItemsAsOneXp() {
        GameFixture game = GameFixture.boot(dir);
        game.server.overworld().setBlock(new BlockPos(5, 64, 5), Blocks.CHEST.defaultBlockState());
        Pet pet = petWithModule(game, teleportModuleLinkedTo("minecraft:overworld"));
        pet.setLevel(10);
        for (int slot = 0; slot < 8; slot++) {
            pet.getPetInventory().m_6836_(slot, new ItemStack(Items.STONE, 64));
        }
        game.tick(ONE_RUN);
        assertEquals(1, pet.getXp());
    }

    /**
     * At food level 8 no bread is eaten. At 4 one bread brings it to 4 + 5 = 9, and mushroom stew
     * brings it to 4 + 6 = 10 with the bowl put back into slot 20.
     */
    @Test
    void foodFeedsAHungryOwnerWithoutWasteAndGivesTheBowlBack() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petWithModule(game, new ItemStack(ModItems.FOOD_MODULE.get()));
        pet.getPetInventory().m_6836_(20, new ItemStack(Items.BREAD, 3));
        game.dev.m_36324_().setFoodLevel(8);
        game.tick(ONE_RUN);
        assertEquals(3, pet.getPetInventory().m_8020_(20).m_41613_());

        game.dev.m_36324_().setFoodLevel(4);
        game.tick(20);
        assertEquals(9, game.dev.m_36324_().m_38702_());
        assertEquals(2, pet.getPetInventory().m_8020_(20).m_41613_());

        pet.getPetInventory().m_6836_(20, new ItemStack(Items.MUSHROOM_STEW));
        game.dev.m_36324_().setFoodLevel(4);
        game.tick(20);
        assertEquals(10, game.dev.m_36324_().m_38702_());
        assertSame(Items.BOWL, pet.getPetInventory().m_8020_(20).m_41720_());
    }

    /**
     * The heal module in slot 9 is turned off in the config, and the food module sits in slot 10,
     * still locked at level 0. So neither acts after more than one run, and the module count stays
     * at 0.
     */
    @Test
    void aModuleSwitchedOffOrInALockedSlotDoesNothing() {
        GameFixture game = GameFixture.boot(dir, "[\"Module Settings\"]\nenableHealModule = false\n");
        petWithModule(game, new ItemStack(ModItems.HEAL_MODULE.get()));
        petOf(game.dev).getPetInventory().m_6836_(10, new ItemStack(ModItems.FOOD_MODULE.get()));
        game.dev.setHealth(10);
        game.dev.m_36324_().setFoodLevel(4);
        petOf(game.dev).getPetInventory().m_6836_(20, new ItemStack(Items.BREAD));

        game.tick(ONE_RUN + 20);
        assertNull(game.dev.getEffect(MobEffects.f_19605_));
        assertEquals(4, game.dev.m_36324_().m_38702_());
        assertEquals(0, petOf(game.dev).getModuleManager().getModuleCount());
    }
}
