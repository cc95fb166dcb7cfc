/*
 * Declares the mod's common TOML settings through one ForgeConfigSpec builder and registers the
 * result under a fixed file path. ModConfigBuilder's static initializer runs once, when the class
 * is first used, for example when register reads SPEC. It walks the builder through sections, each
 * opened by push and closed by pop, and assigns every public ConfigValue handle along the way. It
 * builds SPEC last. The public static handles are how the settings are exposed, and their values
 * come from the file Forge loads for the registered spec.
 */
package com.elnovel.companion.config;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig.Type;

public class ModConfig {

    /**
     * Registers SPEC as a COMMON config. The file name is a path relative to Forge's config
     * folder, so the TOML lands in an ElnoVelCompanion subfolder. Reading SPEC here triggers
     * ModConfigBuilder's static initializer, so the whole spec is built before it is handed over.
     */
    public static void register() {
        ModLoadingContext.get().registerConfig(Type.COMMON, ModConfigBuilder.SPEC,
                "ElnoVelCompanion/infinity_nexus_companion.toml");
    }

    /**
     * Holds only static state. Every handle below is a blank final that must be assigned exactly
     * once in the static block, so a new field needs a matching define call there or the class
     * will not compile.
     */
    public static class ModConfigBuilder {
        /**
         * This is declared before the static block so that its initializer runs first. The block
         * uses it for every define and for the final build.
         */
        private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

        // General Settings
        public static final ConfigValue<String> MESSAGE_PREFIX;
        /**
         * Reading any of these handles with get before Forge has loaded the config file fails.
         * Values are only available once loading is done.
         */
        public static final ConfigValue<Boolean> ENABLE_PET_SPAWN;
        /**
         * This is defined with define rather than defineInRange, so the spec attaches no bounds
         * and any integer in the file is kept as written.
         */
        public static final ConfigValue<Integer> MAX_PET_LEVEL;
        public static final ConfigValue<Boolean> AUTO_ASSIGN_PET_ON_FIRST_LOGIN;
        public static final ConfigValue<String> SKIN_TOOLTIP_VALUE;

        // Module Settings
        public static final ConfigValue<Boolean> ENABLE_ATTACK_MODULE;
        public static final ConfigValue<Boolean> ENABLE_ENEMY_SCAN_MODULE;
        public static final ConfigValue<Boolean> ENABLE_VACUUM_MODULE;
        public static final ConfigValue<Boolean> ENABLE_PICKAXE_MODULE;
        public static final ConfigValue<Boolean> ENABLE_HEAL_MODULE;
        public static final ConfigValue<Boolean> ENABLE_TELEPORT_MODULE;
        public static final ConfigValue<Boolean> ENABLE_FOOD_MODULE;

        // Module Damage Settings
        public static final ConfigValue<Double> ATTACK_MODULE_DAMAGE;
        public static final ConfigValue<Double> ATTACK_MODULE_DAMAGE_PER_LEVEL;

        // Module Range Settings
        public static final ConfigValue<Double> ATTACK_MODULE_RANGE;
        public static final ConfigValue<Double> ATTACK_MODULE_RANGE_PER_LEVEL;
        public static final ConfigValue<Double> ENEMY_SCAN_MODULE_RANGE;
        public static final ConfigValue<Double> ENEMY_SCAN_MODULE_RANGE_PER_LEVEL;
        public static final ConfigValue<Double> VACUUM_MODULE_RANGE;
        public static final ConfigValue<Double> VACUUM_MODULE_RANGE_PER_LEVEL;
        public static final ConfigValue<Double> PICKAXE_MODULE_RANGE;
        public static final ConfigValue<Double> PICKAXE_MODULE_RANGE_PER_LEVEL;

        // Module Speed Settings
        public static final ConfigValue<Double> SPEED_MODULE_SPEED_BOOST;

        // Module Regen Settings
        public static final ConfigValue<Double> HEAL_MODULE_REGEN_RATE;
        public static final ConfigValue<Integer> HEAL_MODULE_AMPLIFIER_PER_LEVELS;

        // Heal Module Effect Settings
        public static final ConfigValue<Integer> HEAL_MODULE_DURATION_BASE;
        public static final ConfigValue<Integer> HEAL_MODULE_DURATION_PER_LEVEL;

        // Teleport Module Settings
        public static final ConfigValue<Integer> TELEPORT_MODULE_BASE_SLOTS;
        public static final ConfigValue<Integer> TELEPORT_MODULE_ADDITIONAL_SLOTS_PER_LEVELS;

        // Enemy Scan Module Effect Settings
        public static final ConfigValue<Integer> ENEMY_SCAN_MODULE_EFFECT_DURATION_BASE;
        public static final ConfigValue<Integer> ENEMY_SCAN_MODULE_EFFECT_DURATION_PER_LEVEL;

        // Level Lists
        public static final ConfigValue<List<? extends Integer>> ATTACK_MODULE_LEVEL_RANGES; // size: 11 (Levels
                                                                                              // 0–10)
        public static final ConfigValue<List<? extends Integer>> ORE_SCAN_MODULE_LEVEL_RANGES; // size: 11 (Levels 0–10)
        /**
         * The level-range lists all share one element check and one eleven-entry default. With the
         * defaults, index i holds the value i, for example index 4 holds 4.
         */
        public static final ConfigValue<List<? extends Integer>> VACUUM_MODULE_LEVEL_RANGES; // size: 11 (Levels 0–10)
        public static final ConfigValue<List<? extends Integer>> PICKAXE_MODULE_LEVEL_RANGES; // size: 11 (Levels 0–10)
        public static final ConfigValue<List<? extends Integer>> HEAL_MODULE_LEVEL_RANGES; // size: 11 (Levels 0–10)
        public static final ConfigValue<List<? extends Integer>> TELEPORT_MODULE_LEVEL_RANGES; // size: 11 (Levels
                                                                                               // 0–10)
        public static final ConfigValue<List<? extends Integer>> ITEM_SLOT_LEVELS; // size: 9 (Slots 0–8)
        public static final ConfigValue<List<? extends Integer>> MODULE_SLOT_LEVELS; // size: 9 (Slots 0–8)
        /**
         * Its default has ten entries, unlike the eleven-entry level lists. With the default,
         * index 4 holds 7 and the last index holds 25.
         */
        public static final ConfigValue<List<? extends Integer>> HELMET_UNLOCK_LEVELS; // size: 10
        /**
         * Each list handle comes from defineList with a validator that looks at one element at a
         * time. The file can therefore supply a list of any length, as long as every entry is an
         * Integer.
         */
        public static final ConfigValue<List<? extends Integer>> XP_REQUIREMENTS_PER_LEVEL; // size: 11 (Levels 0–10)

        /**
         * Package-private so register can reach it. It is assigned last, after every section has
         * been popped. A setting must be defined before that build call to be part of SPEC.
         */
        static final ForgeConfigSpec SPEC;

        static {
            // General Settings
            BUILDER.push("General Settings");

            // Every setting defined between a push and its pop is written under that section's
            // table in the TOML. The section name is the table key, so renaming a section moves
            // its settings to a different table in the file.
            MESSAGE_PREFIX = BUILDER
                    .comment("Prefix to be used in messages sent by the mod")
                    .define("messagePrefix", "[Pet]");

            ENABLE_PET_SPAWN = BUILDER
                    .comment("Enable or disable pet spawning")
                    .define("enablePetSpawn", true);

            // The default of 10 is also the last level that the eleven-entry lists below cover.
            MAX_PET_LEVEL = BUILDER
                    .comment("Maximum level a pet can reach (0-10)")
                    .define("maxPetLevel", 10);

            AUTO_ASSIGN_PET_ON_FIRST_LOGIN = BUILDER
                    .comment("Automatically assign a pet to players on their first login")
                    .define("autoAssignPetOnFirstLogin", true);

            SKIN_TOOLTIP_VALUE = BUILDER
                    .comment("Text to be displayed in the skin tooltip, don't change it unless you know what you're doing")
                    .define("skinTooltipValue", "Pet Skin");

            // Each pop closes the most recent push, and the pairs must stay balanced so that the
            // next push opens a top-level table rather than a nested one.
            BUILDER.pop();

            // Progression System Settings
            BUILDER.push("Progression System Settings");

            // The default list is indexed by level. Entry 0 is 100 and entry 3 is 2500, and each
            // entry is larger than the one before it, ending at 1000000 for level 10.
            XP_REQUIREMENTS_PER_LEVEL = BUILDER
                    .comment("XP requirements for each level (0-10)")
                    .defineList("xpRequirementsPerLevel", Arrays.asList(100, 250, 1000, 2500, 5000, 20000, 50000, 100000, 250000, 500000, 1000000), obj -> obj instanceof Integer);

            BUILDER.pop();

            // Slot Level Settings
            BUILDER.push("Slot Level Settings");

            // With the default, slots 0 through 6 unlock at the level equal to their index. Slot 7
            // needs level 8 and slot 8 needs level 10.
            ITEM_SLOT_LEVELS = BUILDER
                    .comment("Levels required to unlock each item slot (0-8). Each index represents a slot and the value represents the level needed to unlock it.")
                    .defineList("itemSlotLevels", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 8, 10), obj -> obj instanceof Integer);

            // It starts with the same default thresholds as itemSlotLevels but under a separate
            // key, so the two lists can be changed independently in the file.
            MODULE_SLOT_LEVELS = BUILDER
                    .comment("Levels required to unlock each module slot (0-8). Each index represents a slot and the value represents the level needed to unlock it.")
                    .defineList("moduleSlotLevels", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 8, 10), obj -> obj instanceof Integer);

            HELMET_UNLOCK_LEVELS = BUILDER
                    .comment("Levels required to unlock each helmet armor value.")
                    .defineList("helmetUnlockLevels", Arrays.asList(0, 1, 3, 5, 7, 9, 12, 16, 20, 25), obj -> obj instanceof Integer);

            BUILDER.pop();

            // Module Settings
            BUILDER.push("Module Settings");

            // Each of the seven enable flags in this section defaults to true, so a freshly
            // generated file has every listed module enabled.
            ENABLE_ATTACK_MODULE = BUILDER
                    .comment("Enable or disable the Attack Module")
                    .define("enableAttackModule", true);

            ENABLE_ENEMY_SCAN_MODULE = BUILDER
                    .comment("Enable or disable the Enemy Scan Module")
                    .define("enableEnemyScanModule", true);

            ENABLE_VACUUM_MODULE = BUILDER
                    .comment("Enable or disable the Vacuum Module")
                    .define("enableVacuumModule", true);

            ENABLE_PICKAXE_MODULE = BUILDER
                    .comment("Enable or disable the Pickaxe Module")
                    .define("enablePickaxeModule", true);

            ENABLE_HEAL_MODULE = BUILDER
                    .comment("Enable or disable the Heal Module")
                    .define("enableHealModule", true);

            ENABLE_TELEPORT_MODULE = BUILDER
                    .comment("Enable or disable the Teleport Module")
                    .define("enableTeleportModule", true);

            ENABLE_FOOD_MODULE = BUILDER
                    .comment("Enable or disable the Food Module")
                    .define("enableFoodModule", true);

            BUILDER.pop();

            // Module Damage Settings
            BUILDER.push("Module Damage Settings");

            // The type check Forge derives from a Double default does not accept a whole-number
            // entry such as 5 in the file. Values should keep a decimal point, as in 5.0.
            ATTACK_MODULE_DAMAGE = BUILDER
                    .comment("Base damage dealt by the Attack Module")
                    .define("attackModuleDamage", 5.0);

            ATTACK_MODULE_DAMAGE_PER_LEVEL = BUILDER
                    .comment("Additional damage per level for the Attack Module")
                    .define("attackModuleDamagePerLevel", 1.0);

            BUILDER.pop();

            // Module Range Settings
            BUILDER.push("Module Range Settings");

            ATTACK_MODULE_RANGE = BUILDER
                    .comment("Base range of the Attack Module")
                    .define("attackModuleRange", 10.0);

            // Its default of 0.0 gives the Attack Module range no per-level increase unless the
            // file sets one.
            ATTACK_MODULE_RANGE_PER_LEVEL = BUILDER
                    .comment("Additional range per level for the Attack Module")
                    .define("attackModuleRangePerLevel", 0.0);

            ENEMY_SCAN_MODULE_RANGE = BUILDER
                    .comment("Base range of the Enemy Scan Module")
                    .define("enemyScanModuleRange", 16.0);

            ENEMY_SCAN_MODULE_RANGE_PER_LEVEL = BUILDER
                    .comment("Additional range per level for the Enemy Scan Module")
                    .define("enemyScanModuleRangePerLevel", 1.0);

            VACUUM_MODULE_RANGE = BUILDER
                    .comment("Base range of the Vacuum Module")
                    .define("vacuumModuleRange", 8.0);

            // The per-level defaults in this section are 0.0 for attack, 1.0 for enemy scan, 0.3
            // for vacuum and 0.5 for pickaxe. The four base ranges default to 10.0, 16.0, 8.0 and
            // 8.0.
            VACUUM_MODULE_RANGE_PER_LEVEL = BUILDER
                    .comment("Additional range per level for the Vacuum Module")
                    .define("vacuumModuleRangePerLevel", 0.3);

            PICKAXE_MODULE_RANGE = BUILDER
                    .comment("Base range of the Pickaxe Module")
                    .define("pickaxeModuleRange", 8.0);

            PICKAXE_MODULE_RANGE_PER_LEVEL = BUILDER
                    .comment("Additional range per level for the Pickaxe Module")
                    .define("pickaxeModuleRangePerLevel", 0.5);

            BUILDER.pop();

            // Module Speed Settings
            BUILDER.push("Module Speed Settings");

            // Its section holds only this one setting, with a default of 0.2.
            SPEED_MODULE_SPEED_BOOST = BUILDER
                    .comment("Speed boost provided by the Speed Module")
                    .define("speedModuleSpeedBoost", 0.2);

            BUILDER.pop();

            // Module Regen Settings
            BUILDER.push("Module Regen Settings");

            HEAL_MODULE_REGEN_RATE = BUILDER
                    .comment("Regeneration rate provided by the Heal Module")
                    .define("healModuleRegenRate", 0.5);

            // This is an Integer handle with a default of 2, sitting in the same section as the
            // Double regen rate.
            HEAL_MODULE_AMPLIFIER_PER_LEVELS = BUILDER
                    .comment("Levels needed to increase amplifier by 1 for the Heal Module")
                    .define("healModuleAmplifierPerLevels", 2);
            
            // Heal Module Effect Settings
            HEAL_MODULE_DURATION_BASE = BUILDER
                    .comment("Base duration in ticks for the Heal Module effect")
                    .define("healModuleDurationBase", 100);
                    
            // No pop and push come before the heal duration settings. healModuleDurationBase and
            // this setting are therefore written under the Module Regen Settings table, with
            // defaults of 100 and 10 ticks.
            HEAL_MODULE_DURATION_PER_LEVEL = BUILDER
                    .comment("Additional duration in ticks per level for the Heal Module")
                    .define("healModuleDurationPerLevel", 10);

            BUILDER.pop();

            // Teleport Module Settings
            BUILDER.push("Teleport Module Settings");

            // Both teleport settings are Integer handles, with defaults of 3 for the base count
            // and 2 for the levels step.
            TELEPORT_MODULE_BASE_SLOTS = BUILDER
                    .comment("Base number of slots processed by the Teleport Module")
                    .define("teleportModuleBaseSlots", 3);

            TELEPORT_MODULE_ADDITIONAL_SLOTS_PER_LEVELS = BUILDER
                    .comment("Levels needed to process one additional slot for the Teleport Module")
                    .define("teleportModuleAdditionalSlotsPerLevels", 2);

            BUILDER.pop();

            // Enemy Scan Module Effect Settings
            BUILDER.push("Enemy Scan Module Settings");

            // These defaults are 200 base ticks plus 20 per level, so with a plain base-plus-level
            // reading level 10 would come to 400 ticks.
            ENEMY_SCAN_MODULE_EFFECT_DURATION_BASE = BUILDER
                    .comment("Base duration in ticks for the Enemy Scan Module effect")
                    .define("enemyScanModuleEffectDurationBase", 200);

            ENEMY_SCAN_MODULE_EFFECT_DURATION_PER_LEVEL = BUILDER
                    .comment("Additional duration in ticks per level for the Enemy Scan Module effect")
                    .define("enemyScanModuleEffectDurationPerLevel", 20);

            BUILDER.pop();

            // Module Level Ranges
            BUILDER.push("Module Level Ranges");

            // All six level-range lists use the same eleven-entry default and the same Integer
            // check on each element.
            ATTACK_MODULE_LEVEL_RANGES = BUILDER
                    .comment("Level ranges for the Attack Module (values for levels 0-10)")
                    .defineList("attackModuleLevelRanges", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), obj -> obj instanceof Integer);

            ORE_SCAN_MODULE_LEVEL_RANGES = BUILDER
                    .comment("Level ranges for the Ore Scan Module (values for levels 0-10)")
                    .defineList("oreScanModuleLevelRanges", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), obj -> obj instanceof Integer);

            VACUUM_MODULE_LEVEL_RANGES = BUILDER
                    .comment("Level ranges for the Vacuum Module (values for levels 0-10)")
                    .defineList("vacuumModuleLevelRanges", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), obj -> obj instanceof Integer);

            PICKAXE_MODULE_LEVEL_RANGES = BUILDER
                    .comment("Level ranges for the Pickaxe Module (values for levels 0-10)")
                    .defineList("pickaxeModuleLevelRanges", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), obj -> obj instanceof Integer);

            HEAL_MODULE_LEVEL_RANGES = BUILDER
                    .comment("Level ranges for the Heal Module (values for levels 0-10)")
                    .defineList("healModuleLevelRanges", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), obj -> obj instanceof Integer);

            TELEPORT_MODULE_LEVEL_RANGES = BUILDER
                    .comment("Level ranges for the Teleport Module (values for levels 0-10)")
                    .defineList("teleportModuleLevelRanges", Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10), obj -> obj instanceof Integer);

            // This last pop closes the final section, so the builder is back at the root before
            // build runs.
            BUILDER.pop();

            // Turns everything defined so far into the spec that register passes to Forge.
            SPEC = BUILDER.build();
        }
    }
}
