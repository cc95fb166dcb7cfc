/*
 * Boots GameFixture games to check start-up. The admin summon command must give the player a pet
 * that is registered in ElnoVelCompanion.playerPets and the overworld. The config file must be
 * written in full, and an edited value in it must be read at the next boot.
 */
package com.elnovel.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnovel.companion.config.ModConfig;
import com.elnovel.companion.entities.custom.Pet;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void summonTypedByDevGivesDevARegisteredPetInTheOverworld(@TempDir Path dir) {
        // The config turns autoAssignPetOnFirstLogin off, so the only pet Dev can have is the one
        // the command summons.
        GameFixture game = GameFixture.boot(dir, "[\"General Settings\"]\nautoAssignPetOnFirstLogin = false\n");

        List<String> feedback = game.command(game.dev, "/pet-admin summon Dev");

        assertEquals(List.of("[Pet] Pet summoned for Dev."), feedback);
        Pet pet = ElnoVelCompanion.playerPets.get(game.dev.getUUID());
        assertNotNull(pet);
        assertTrue(pet.isAlive());
        assertSame(game.server.overworld(), pet.level());
        assertSame(pet, game.server.overworld().m_6815_(pet.getId()));
        assertEquals(game.dev.getUUID(), pet.getOwnerUUID());
    }

    @Test
    void configFileIsWrittenWithEverySettingAndAnEditedValueCountsAtTheNextStart(@TempDir Path dir) throws IOException {
        GameFixture.boot(dir).stop();
        Path file = GameFixture.configFile(dir);
        String written = Files.readString(file);

        // Lines are stripped because keys sit indented under their section. Each line shaped like
        // key = value counts as a setting and needs a comment line directly above it.
        List<String> lines = written.lines().map(String::strip).toList();
        int keys = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).matches("\\w+ = .+")) {
                keys++;
                assertTrue(lines.get(i - 1).startsWith("#"), "no comment above " + lines.get(i));
            }
        }
        assertEquals(41, keys);
        // Section headers are matched on the unstripped text with multiline anchors, so each one
        // must start at the beginning of a line.
        Matcher sections = Pattern.compile("(?m)^\\[\"[A-Za-z ]+\"]$").matcher(written);
        assertEquals(11, sections.results().count());
        assertTrue(written.contains("#Maximum level a pet can reach (0-10)\n\tmaxPetLevel = 10\n"));
        assertTrue(written.contains("messagePrefix = \"[Pet]\""));
        assertTrue(written.contains("xpRequirementsPerLevel = [100, 250, 1000, 2500, 5000, 20000, 50000, 100000, 250000, 500000, 1000000]"));
        assertTrue(written.contains("attackModuleDamage = 5.0"));

        // The lowered maxPetLevel must apply at the next boot, so adding 9 levels stops at 5. That
        // boot must also not write the default back over the edit.
        Files.writeString(file, written.replace("maxPetLevel = 10", "maxPetLevel = 5"));
        GameFixture game = GameFixture.boot(dir);

        assertEquals(5, ModConfig.ModConfigBuilder.MAX_PET_LEVEL.get());
        game.command(game.dev, "/pet-admin summon Dev");
        assertTrue(game.command(game.dev, "/pet-admin level Dev add 9").contains("[Pet] Added 9 level(s) to Dev's pet. Level: 5"));
        assertTrue(Files.readString(file).contains("maxPetLevel = 5"));
    }
}
