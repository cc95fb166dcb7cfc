/*
 * Tests for the /pet and /pet-admin commands: each test boots a GameFixture, types lines as a
 * player with game.command, compares the chat lines that come back with the expected text, and
 * then checks the pet through petOf. A pet can be live in the world, held only in saved data after
 * /pet desativar, or gone, and several tests reach those states by running commands in a fixed
 * order. Restarts are done by stopping one fixture and booting another on the same directory, so
 * the saved data written by the first is read by the second.
 */
package com.elnovel.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnovel.companion.entities.custom.Pet;
import com.elnovel.companion.entities.custom.PetType;
import com.elnovel.companion.items.ModItems;
import com.elnovel.companion.util.PetPersistenceManager;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import static com.elnovel.companion.GameFixture.petOf;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    /**
     * JUnit gives each test its own empty directory, so saved pet data and config never carry over
     * between tests; only the restart test boots twice on the same one.
     */
    @TempDir
    Path dir;

    /**
     * The line fails: the dispatcher answers 0 and the player is told once, in red.
     */
    private static void assertRefused(GameFixture game, ServerPlayer player, String line) {
        // Chat is counted first so that index before is the one new message; any extra or missing
        // message fails the size check.
        int before = player.getChat().size();
        assertEquals(0, game.server.getCommands().performCommand(player.createCommandSourceStack(), line));
        assertEquals(before + 1, player.getChat().size());
        // The cast assumes the refusal is a MutableComponent, so a plain Component fails the test
        // with a ClassCastException rather than an assertion error.
        assertTrue(((MutableComponent) player.getChat().get(before)).getStyle().contains(ChatFormatting.RED));
    }

    /**
     * Summon with no coordinates places the pet 1.5 above the owner, and with coordinates it
     * floors each one: 10.7, 64.2, -3.5 become 10, 64, -4, where -3.5 goes down to -4 rather than
     * toward zero.
     */
    @Test
    void summonMovesTheLivePetToTheOwnerOrToTheBlockCorner() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        game.dev.teleportTo(5, 70, 5);

        assertEquals(List.of("[Pet] Dev's pet was teleported."), game.command(game.dev, "/pet-admin summon Dev"));
        assertEquals(new Vec3(5, 71.5, 5), pet.m_20182_());

        game.command(game.dev, "/pet-admin summon Dev 10.7 64.2 -3.5");
        assertEquals(new Vec3(10, 64, -4), pet.m_20182_());
        // The same object is still registered, so summoning a live pet moves it and never replaces
        // it.
        assertSame(pet, petOf(game.dev));
    }

    /**
     * After desativar the pet exists only in saved data, so summon has to build a new entity from
     * that data, keeping its level.
     */
    @Test
    void summonRebuildsAPetThatOnlyExistsInSavedData() {
        GameFixture game = GameFixture.boot(dir);
        Pet old = petOf(game.dev);
        old.setLevel(4);
        game.command(game.dev, "/pet desativar");

        assertEquals(List.of("[Pet] Pet summoned for Dev."), game.command(game.dev, "/pet-admin summon Dev 3 64 3"));

        Pet pet = petOf(game.dev);
        // A different object with the same level shows that the pet was rebuilt from saved data
        // rather than revived.
        assertNotSame(old, pet);
        assertEquals(4, pet.getLevel());
        // Whole-number coordinates are kept as given, with no added height.
        assertEquals(new Vec3(3, 64, 3), pet.m_20182_());
        // The rebuilt pet has to be in the overworld's entity lookup under its id, not only in the
        // mod's own map.
        assertSame(pet, game.server.overworld().m_6815_(pet.getId()));

        // Alex's pet is deactivated after m_5489_ is called with the nether level, so summoning it
        // by name has to rebuild it in the owner's level, not in the overworld where Dev is.
        ServerPlayer alex = game.server.m_6846_().logIn("Alex", 0);
        alex.m_5489_(game.server.m_129880_(Level.NETHER));
        game.command(alex, "/pet desativar");
        game.command(game.dev, "/pet-admin summon Alex");
        assertSame(alex.level(), petOf(alex).level());
    }

    /**
     * Unlike summon coordinates, tp copies the pet's fractional position exactly: the player lands
     * on 12.25, 80.5, -7.75.
     */
    @Test
    void tpPutsThePlayerOnThePetsExactPosition() {
        GameFixture game = GameFixture.boot(dir);
        petOf(game.dev).m_6034_(12.25, 80.5, -7.75);

        assertEquals(List.of("[Pet] Dev was teleported to the pet."), game.command(game.dev, "/pet-admin tp"));
        assertEquals(new Vec3(12.25, 80.5, -7.75), game.dev.m_20182_());
    }

    /**
     * The three failures depend on this order: the pet is first sent to the nether, then summon
     * brings it back to Dev so desativar leaves it only in saved data, and remove then clears that
     * data so nothing is left.
     */
    @Test
    void tpFailsWithoutAPetForASavedOnlyPetAndAcrossDimensions() {
        GameFixture game = GameFixture.boot(dir);
        petOf(game.dev).m_5489_(game.server.m_129880_(Level.NETHER));
        assertEquals(List.of("[Pet] Dev and the pet are in different dimensions."), game.command(game.dev, "/pet-admin tp Dev"));

        game.command(game.dev, "/pet-admin summon Dev");
        game.command(game.dev, "/pet desativar");
        assertEquals(List.of("[Pet] Dev has a saved pet, but it is not in the world."), game.command(game.dev, "/pet-admin tp"));

        game.command(game.dev, "/pet-admin remove Dev");
        assertEquals(List.of("[Pet] Dev has no active pet."), game.command(game.dev, "/pet-admin tp"));
    }

    /**
     * The first remove reports only the world, so a pet given at first login has no saved data
     * yet; saved data appears after desativar, and a pet re-activated with ativar is both live and
     * saved.
     */
    @Test
    void removeSaysWhetherItRemovedTheWorldPetTheSavedDataOrBoth() {
        GameFixture game = GameFixture.boot(dir);
        assertEquals(List.of("[Pet] Dev's pet was removed from the world."), game.command(game.dev, "/pet-admin remove Dev"));
        assertEquals(List.of("[Pet] Dev has no active pet."), game.command(game.dev, "/pet-admin remove Dev"));

        game.command(game.dev, "/pet-admin summon Dev");
        game.command(game.dev, "/pet desativar");
        assertEquals(List.of("[Pet] Dev's pet was removed from the saved data."), game.command(game.dev, "/pet-admin remove Dev"));

        game.command(game.dev, "/pet-admin summon Dev");
        game.command(game.dev, "/pet desativar");
        game.command(game.dev, "/pet ativar");
        Pet pet = petOf(game.dev);
        assertEquals(List.of("[Pet] Dev's pet was removed from the world and from the saved data."), game.command(game.dev, "/pet-admin remove Dev"));
        assertFalse(pet.isAlive());
        // Both halves of the last remove are checked directly: the entity is dead and the saved
        // data no longer has Dev's UUID.
        assertFalse(PetPersistenceManager.get(game.server.overworld()).hasPetData(game.dev.getUUID()));
    }

    /**
     * Adding 250 XP at level 0 reaches level 1 with 150 left, so 100 XP is spent on that level-up;
     * the Portuguese level-up line comes before the command's own report.
     */
    @Test
    void xpAddCarriesLevelUpsThroughTheTableAndSetAndGetReport() {
        GameFixture game = GameFixture.boot(dir);

        assertEquals(List.of("§aSeu pet Pet subiu para o nível 1!", "[Pet] Added 250 XP to Dev's pet. XP: 150, level: 1"),
                game.command(game.dev, "/pet-admin xp Dev add 250"));
        assertEquals(List.of("[Pet] Set the XP of the pet to 40 for Dev. XP: 40, level: 1"), game.command(game.dev, "/pet-admin xp Dev set 40"));
        assertEquals(List.of("[Pet] Dev's pet has 40 XP at level 1."), game.command(game.dev, "/pet-admin xp Dev get"));
        // An amount of 0 is refused, and XP stays at the 40 set above.
        assertRefused(game, game.dev, "/pet-admin xp Dev add 0");
        assertEquals(40, petOf(game.dev).getXp());
    }

    /**
     * Adding 25 levels stops at 10, setting a level puts it in front of the name ("3 Pet"), and 11
     * is refused, leaving level 3.
     */
    @Test
    void levelAddIsCappedSetRenamesThePetAndElevenIsRefused() {
        GameFixture game = GameFixture.boot(dir);

        // The check uses contains because adding levels can print other lines next to the report.
        assertTrue(game.command(game.dev, "/pet-admin level Dev add 25").contains("[Pet] Added 25 level(s) to Dev's pet. Level: 10"));
        assertEquals(List.of("[Pet] Set the level of the pet to 3 for Dev. Level: 3"), game.command(game.dev, "/pet-admin level Dev set 3"));
        assertEquals("3 Pet", petOf(game.dev).getName().getString());
        assertEquals(List.of("[Pet] Dev's pet is level 3."), game.command(game.dev, "/pet-admin level Dev get"));
        assertRefused(game, game.dev, "/pet-admin level Dev set 11");
        assertEquals(3, petOf(game.dev).getLevel());
    }

    /**
     * The info position floors each coordinate: 1.5, 66, -2.5 is shown as 1, 66, -3. "XP: 0/1000"
     * shows that level 2 needs 1000 XP.
     */
    @Test
    void infoListsTheNameLevelXpPositionHealthTypeAndState() {
        GameFixture game = GameFixture.boot(dir);
        game.command(game.dev, "/pet-admin level Dev set 2");
        petOf(game.dev).setPetType(PetType.ORB);
        petOf(game.dev).m_6034_(1.5, 66, -2.5);

        assertEquals(List.of("=== Dev's pet ===", "Name: 2 Pet", "Level: 2", "XP: 0/1000", "Position: 1, 66, -3",
                "Health: 3500.0/3500.0", "Type: orb", "State: §aAtivo"), game.command(game.dev, "/pet info Dev"));
    }

    /**
     * A pet deactivated in the nether keeps its name, XP, type, consumed skins and inventory
     * across a server restart and comes back in the overworld when activated.
     */
    @Test
    void deactivatedPetComesBackAfterARestartWithItsData() {
        GameFixture game = GameFixture.boot(dir);
        Pet pet = petOf(game.dev);
        pet.m_6593_(Component.literal("Rex"));
        // 300 XP at level 0 becomes level 1 with 200 XP, since that level-up costs 100.
        pet.addXp(300);
        pet.setPetType(PetType.ALIEN);
        pet.addConsumedSkin("orb");
        pet.getPetInventory().m_6836_(0, new ItemStack(ModItems.SLOT_LOCKER.get(), 5));
        pet.getPetInventory().m_6836_(9, new ItemStack(ModItems.HEAL_MODULE.get()));

        game.dev.m_5489_(game.server.m_129880_(Level.NETHER));
        assertEquals(List.of("[Pet] Dev's pet was deactivated."), game.command(game.dev, "/pet desativar"));
        assertFalse(pet.isAlive());
        // After desativar the pet is gone from the mod's map, not only dead.
        assertNull(petOf(game.dev));
        game.stop();

        GameFixture restarted = GameFixture.boot(dir);
        // A deactivated pet is not spawned when the server boots; it waits for ativar.
        assertNull(petOf(restarted.dev));
        restarted.dev.m_5489_(restarted.server.overworld());
        assertEquals(List.of("[Pet] Dev's pet was activated."), restarted.command(restarted.dev, "/pet ativar"));

        Pet back = petOf(restarted.dev);
        assertTrue(back.isActive());
        assertEquals(new Vec3(0, 65.5, 0), back.m_20182_());
        assertEquals(1, back.getLevel());
        assertEquals(200, back.getXp());
        assertEquals(PetType.ALIEN, back.getPetType());
        // The custom name Rex comes back with the level in front of it.
        assertEquals("1 Rex", back.getName().getString());
        assertEquals(List.of("orb"), back.getConsumedSkins());
        assertEquals(5, back.getPetInventory().m_8020_(0).m_41613_());
        assertSame(ModItems.HEAL_MODULE.get(), back.getPetInventory().m_8020_(9).m_41720_());
    }

    /**
     * A pet is given at first login and a second login as Dev gets the same pet, not a new one.
     * Turning off either setting gives no pet.
     */
    @Test
    void firstLoginGivesAPetOnceAndOnlyWithBothSettingsOn() {
        GameFixture game = GameFixture.boot(dir);
        Pet first = petOf(game.dev);
        assertTrue(first.isAlive());
        assertEquals(game.dev.getUUID(), first.getOwnerUUID());
        game.server.m_6846_().logOut(game.dev);
        ServerPlayer again = game.server.m_6846_().logIn("Dev", 2);
        assertSame(first, petOf(again));

        for (String off : List.of("enablePetSpawn", "autoAssignPetOnFirstLogin")) {
            // Each setting gets its own subdirectory, so the config file and saved data of one
            // boot never reach the next.
            GameFixture other = GameFixture.boot(dir.resolve(off), "[\"General Settings\"]\n" + off + " = false\n");
            other.server.overworld().getAllEntities().forEach(entity -> assertFalse(entity instanceof Pet, off));
        }
    }

    /**
     * Refusals cover a player without permission (Alex at 0) using admin or other players' info,
     * an unknown player, a missing argument and an unknown subcommand.
     */
    @Test
    void linesThatCannotRunAreRefused() {
        GameFixture game = GameFixture.boot(dir);
        ServerPlayer alex = game.server.m_6846_().logIn("Alex", 0);

        assertRefused(game, alex, "/pet-admin level Alex get");
        assertRefused(game, alex, "/pet info Dev");
        assertRefused(game, game.dev, "/pet-admin xp Nobody get");
        assertRefused(game, game.dev, "/pet-admin summon");
        assertRefused(game, game.dev, "/pet-admin grow Dev");
        // A source with a null entity at permission 4 has no player for "/pet info" to default to,
        // so the command answers 0; there is no chat to check.
        assertEquals(0, game.server.getCommands().performCommand(new CommandSourceStack(null, game.server.overworld(), 4), "/pet info"));
        // A command that parses but finds no pet also fails in red, like the dispatcher refusals
        // above.
        game.command(game.dev, "/pet-admin remove Dev");
        game.command(game.dev, "/pet-admin xp Dev get");
        Component failure = game.dev.getChat().get(game.dev.getChat().size() - 1);
        assertEquals("[Pet] Dev has no active pet.", failure.getString());
        assertTrue(((MutableComponent) failure).getStyle().contains(ChatFormatting.RED));
    }
}
