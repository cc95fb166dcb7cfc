// Stand-in for Forge's ModConfig (not Forge): the kinds of config file.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
