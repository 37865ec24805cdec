// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.client.gui.screens;

/** Modifier keys, as the host sets them for `render` and `tooltip`. */
public class Screen {
    public static boolean shift, control, alt;

    public static boolean m_96637_() { return control; }
    public static boolean m_96638_() { return shift; }
    public static boolean m_96639_() { return alt; }
}
