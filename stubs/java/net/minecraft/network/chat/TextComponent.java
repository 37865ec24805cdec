// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network.chat;

public class TextComponent extends MutableComponent {
    public TextComponent(String text) { super(text); }
}
