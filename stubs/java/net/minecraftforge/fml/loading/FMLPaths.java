// Plain stand-in of the Forge class FMLPaths for this project's example host: only the config folder,
// taken from the system property "hfm.configdir" (default "run/config" under the working directory)
// each time it is asked for, and created if missing.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Path dir = Paths.get(System.getProperty("hfm.configdir", "run/config")).toAbsolutePath();
        try {
            Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }
}
