// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
    /** No language files here: a translatable component reads as its key. */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
