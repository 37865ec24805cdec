// Plain stand-in of the Forge class ModConfig for this project's example host: only the config types.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }
}
