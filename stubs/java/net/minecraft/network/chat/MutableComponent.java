// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();

    public MutableComponent(String text) { this.text = text; }

    public MutableComponent m_7220_(Component other) { siblings.add(other); return this; }

    @Override public String getString() {
        StringBuilder b = new StringBuilder(text);
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }
    @Override public String toString() { return getString(); }
}
