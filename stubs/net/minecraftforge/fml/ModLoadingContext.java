// Stand-in for Forge's ModLoadingContext (not Forge): keeps the config files that the mod registers, loaded by the loader.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
        // The type is ignored. Forge loads SERVER configs per world.
        configs.put(fileName, spec);
    }

    /** The config files by name under the config folder, as registered during this start. */
    public Map<String, ForgeConfigSpec> getConfigs() { return configs; }
}
