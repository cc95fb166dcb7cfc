/*
 * Runs a booted GameFixture game tick by tick to check a Pet against its owner. It covers
 * placement each tick, the key that swaps shoulder and front on server and client, following a
 * dimension change and a relog, xp and levels, a CompoundTag round trip, and a player's blow. Each
 * test boots its own game and gets the owner's pet through petOf.
 */
package com.elnovel.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnovel.companion.client.KeyBindings;
import com.elnovel.companion.entities.ModEntities;
import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.items.ModItems;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import static com.elnovel.companion.GameFixture.petOf;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class PetOnOwnerTest {
    /**
     * JUnit gives each test a new empty directory here, so every boot starts from its own files.
     */
    @TempDir
    Path dir;

    /**
     * A squared distance below 1.0E-6 means the points are within 0.001 of each other, which
     * leaves slack for floating-point error.
     */
    private static void assertNear(Vec3 expected, Vec3 actual) {
        assertTrue(expected.distanceToSqr(actual) < 1.0E-6, "expected " + expected + " but was " + actual);
    }

    @Test
    void sitsOnTheShoulderEveryTickTurningAndCrouchingWithTheOwner() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        game.tick(1);
        assertNear(new Vec3(-0.5, 65.5, 0), pet.m_20182_());

        game.dev.teleportTo(10, 70, 10);
        game.dev.m_146922_(90);
        game.dev.m_146926_(20);
        game.dev.m_5616_(95);
        game.dev.setShiftKeyDown(true);
        // A nonzero m_20256_ value lets the last assertion show that one tick resets it to
        // Vec3.f_82478_.
        pet.m_20256_(new Vec3(1, 1, 1));
        game.tick(1);

        // From the owner at (10, 70, 10) this is 1.25 up and 0.5 toward -z. The relog test expects
        // 1.5 up and 0.5 toward -x, so the side offset turns with the 90 given to m_146922_, and
        // crouching lowers the pet by 0.25.
        assertNear(new Vec3(10, 71.25, 9.5), pet.m_20182_());
        assertEquals(90, pet.m_146908_());
        assertEquals(20, pet.m_146909_());
        assertEquals(95, pet.m_6080_());
        assertEquals(Vec3.f_82478_, pet.m_20184_());
    }

    @Test
    void theBoundKeyFlipsShoulderAndFrontOnTheServerAndTheClientCopyFollows() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        game.tick(1);
        // This is fetched by the server pet's id after one tick, so later checks can compare the
        // server pet with the client copy.
        Pet clientPet = (Pet) game.client.f_91073_.m_6815_(pet.getId());

        KeyBindings.togglePetPositionKey.press(GLFW.GLFW_KEY_Z);
        // Two ticks let the press reach the server pet and then the client copy; both must end at
        // (0, 64.5, 1.5).
        game.tick(2);
        assertTrue(pet.isInFront());
        assertTrue(clientPet.isInFront());
        assertNear(new Vec3(0, 64.5, 1.5), pet.m_20182_());
        assertNear(new Vec3(0, 64.5, 1.5), clientPet.m_20182_());

        // Once the key is rebound to X, Z must no longer flip the pet, and X must flip it back on
        // both sides.
        KeyBindings.togglePetPositionKey.setKey(GLFW.GLFW_KEY_X);
        KeyBindings.togglePetPositionKey.press(GLFW.GLFW_KEY_Z);
        game.tick(2);
        assertTrue(pet.isInFront());
        KeyBindings.togglePetPositionKey.press(GLFW.GLFW_KEY_X);
        game.tick(2);
        assertFalse(pet.isInFront());
        assertFalse(clientPet.isInFront());
    }

    @Test
    void followsTheOwnerIntoAnotherDimensionAndFindsThemAgainAfterARelog() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        pet.setLevel(3);
        pet.setPetType(PetType.SHIP);
        game.dev.m_5489_(game.server.m_129880_(Level.NETHER));
        game.tick(20);

        // petOf now returns a new object in the Nether that keeps the old level and type, while
        // the old object is removed with CHANGED_DIMENSION.
        Pet moved = petOf(game.dev);
        assertNotSame(pet, moved);
        assertEquals(Entity.RemovalReason.CHANGED_DIMENSION, pet.getRemovalReason());
        assertSame(game.server.m_129880_(Level.NETHER), moved.level());
        assertEquals(3, moved.getLevel());
        assertEquals(PetType.SHIP, moved.getPetType());
        assertNear(new Vec3(-0.5, 65.5, 0), moved.m_20182_());

        game.server.m_6846_().logOut(game.dev);
        // Dev comes back as a new ServerPlayer. Within 100 ticks the pet must find it and sit at
        // (-0.5, 1.5, 0) from its (40, 64, 0).
        ServerPlayer back = game.server.m_6846_().logIn("Dev", 2);
        back.teleportTo(40, 64, 0);
        game.tick(100);
        assertSame(back, moved.getOwnerPlayer());
        assertNear(new Vec3(39.5, 65.5, 0), moved.m_20182_());
    }

    @Test
    void anActivePetWithoutOwnerRemovesItselfOnTheServer() {
        GameFixture game = GameFixture.boot(dir);
        // This pet is made straight into the overworld with no owner, unlike pets from petOf, so
        // one tick must discard it.
        Pet stray = ModEntities.PET.get().m_20615_(game.server.overworld());
        game.server.overworld().m_7967_(stray);
        game.tick(1);
        assertEquals(Entity.RemovalReason.DISCARDED, stray.getRemovalReason());
    }

    @Test
    void xpCarriesLevelUpsAndTheLevelNamesThePetAndTellsTheOwner() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        pet.m_6593_(Component.literal("Rex"));

        // Level 3 with 50 xp left fits a start at level 0 that pays 100, 250 and 1000 from the
        // default xpRequirementsPerLevel written in StartTest: 1400 - 1350 = 50.
        pet.addXp(1400);
        assertEquals(3, pet.getLevel());
        assertEquals(50, pet.getXp());
        assertEquals("3 Rex", pet.getName().getString());
        assertTrue(game.dev.getChat().stream().anyMatch(line -> line.getString().equals("§aSeu pet Rex subiu para o nível 3!")));

        // Setting the level directly clears xp and renames the pet; setting the same level again
        // must add no chat line.
        pet.setLevel(2);
        assertEquals(0, pet.getXp());
        assertEquals("2 Rex", pet.getName().getString());
        int told = game.dev.getChat().size();
        pet.setLevel(2);
        assertEquals(told, game.dev.getChat().size());

        // The level stops at 10, the default maxPetLevel.
        pet.addXp(10_000_000);
        assertEquals(10, pet.getLevel());
    }

    @Test
    void savingToNbtAndLoadingIntoANewPetKeepsItsData() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        pet.m_6593_(Component.literal("Rex"));
        pet.setLevel(4);
        pet.setXp(77);
        pet.getPetInventory().m_6836_(3, new ItemStack(ModItems.SLOT_LOCKER.get(), 7));
        pet.getPetInventory().m_6836_(10, new ItemStack(ModItems.VACUUM_MODULE.get()));
        pet.getPetInventory().m_6836_(19, new ItemStack(ModItems.ROBOT_SKIN.get()));
        pet.getPetInventory().m_6836_(20, new ItemStack(ModItems.ORB_SKIN.get()));
        pet.setPetType(PetType.CUBE);
        pet.addConsumedSkin("alien");
        pet.setActive(false);
        pet.m_6034_(4.5, 70, -2.25);

        // This copy, loaded with m_20258_, is also checked for position and UUID. The two copies
        // below use m_7378_ and test only the level cap and the missing owner.
        CompoundTag tag = pet.saveWithoutId(new CompoundTag());
        Pet copy = ModEntities.PET.get().m_20615_(game.server.overworld());
        copy.m_20258_(tag);

        assertEquals(new Vec3(4.5, 70, -2.25), copy.m_20182_());
        assertEquals(pet.getUUID(), copy.getUUID());
        assertEquals(game.dev.getUUID(), copy.getOwnerUUID());
        assertEquals(4, copy.getLevel());
        assertEquals(77, copy.getXp());
        assertEquals(PetType.CUBE, copy.getPetType());
        assertEquals("4 Rex", copy.getName().getString());
        assertEquals(List.of("alien"), copy.getConsumedSkins());
        assertFalse(copy.isActive());
        assertEquals(7, copy.getPetInventory().m_8020_(3).m_41613_());
        assertSame(ModItems.VACUUM_MODULE.get(), copy.getPetInventory().m_8020_(10).m_41720_());
        assertSame(ModItems.ROBOT_SKIN.get(), copy.getPetInventory().m_8020_(19).m_41720_());
        assertSame(ModItems.ORB_SKIN.get(), copy.getPetInventory().m_8020_(20).m_41720_());

        // A saved 15 must load as the maximum, 10.
        tag.m_128405_("Level", 15);
        Pet clamped = ModEntities.PET.get().m_20615_(game.server.overworld());
        clamped.m_7378_(tag);
        assertEquals(10, clamped.getLevel());

        // Without OwnerUUID, the load alone, with no tick, must leave the pet removed.
        tag.remove("OwnerUUID");
        Pet ownerless = ModEntities.PET.get().m_20615_(game.server.overworld());
        ownerless.m_7378_(tag);
        assertTrue(ownerless.isRemoved());
    }

    @Test
    void takesNoDamageFromAPlayersBlow() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        game.tick(1);

        game.dev.m_5706_(pet);
        assertEquals(3500.0F, pet.getHealth());
    }
}
