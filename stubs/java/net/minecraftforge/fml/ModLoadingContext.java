// Plain stand-in of the Forge class ModLoadingContext for this project's example host: one context that
// remembers the config specs a mod registers (the mod loads its config file itself).
package net.minecraftforge.fml;

import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(type, spec);
    }

    /** The spec last registered for that type, or null. */
    public ForgeConfigSpec getConfig(ModConfig.Type type) {
        return configs.get(type);
    }
}
