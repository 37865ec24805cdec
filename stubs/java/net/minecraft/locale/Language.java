// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The en_us texts: assets/&lt;modId&gt;/lang/en_us.json of each mod that a META-INF/mods.toml on the class
 * path names, merged and read once. The game's own lang file is not here.
 */
public final class Language {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static Map<String, String> texts;

    /** The text for key, or fallback where no lang file has it. */
    public static synchronized String getOrDefault(String key, String fallback) {
        if (texts == null) texts = load();
        return texts.getOrDefault(key, fallback);
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        ClassLoader loader = Language.class.getClassLoader();
        try {
            for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                String text;
                try (InputStream in = toml.openStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                for (Matcher m = MOD_ID.matcher(text); m.find(); ) {
                    try (InputStream lang = loader.getResourceAsStream("assets/" + m.group(1) + "/lang/en_us.json")) {
                        if (lang == null) continue;
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                            map.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return map;
    }
}
