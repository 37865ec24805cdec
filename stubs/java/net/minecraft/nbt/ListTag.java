// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public byte getId() { return 9; }

    public byte elementType() { return isEmpty() ? 0 : get(0).getId(); }

    public CompoundTag m_128728_(int i) {
        return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override public ListTag copy() {
        ListTag t = new ListTag();
        for (Tag e : this) t.add(e.copy());
        return t;
    }
}
