// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getString();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    /** A translatable component reads as the mods' lang files give its key, or as the key where none does. */
    static MutableComponent m_237115_(String key) { return new MutableComponent(Language.getOrDefault(key, key)); }
}
