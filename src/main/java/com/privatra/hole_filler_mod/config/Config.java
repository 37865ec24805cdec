/*
 * Builds the server ForgeConfigSpec once at class load from the entries ConfigHoleFiller defines,
 * and LoadConfig binds any spec to a file-backed config at a given path.
 */
package com.privatra.hole_filler_mod.config;

import com.privatra.hole_filler_mod.HoleFillerMod;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Config {
    private static final ForgeConfigSpec.Builder builder_server = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec config_server;

    /**
     * builder_server is declared above, so it is set before this block runs; Init must add every
     * entry before build() fixes the spec.
     */
    static
    {
        ConfigHoleFiller.Init(builder_server);
        config_server = builder_server.build();
    }


    public static void LoadConfig(ForgeConfigSpec config, String path)
    {
        HoleFillerMod.LOGGER.info("Loading config:"+path);

        // sync(), autosave() and WritingMode.REPLACE make writes go straight to the file and
        // replace its contents.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();

        HoleFillerMod.LOGGER.info("Built config:"+path);

        file.load();

        HoleFillerMod.LOGGER.info("Loaded config:"+path);

        config.setConfig(file);
    }
}
