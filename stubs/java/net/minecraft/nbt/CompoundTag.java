// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override public byte getId() { return 10; }

    public Set<String> keys() { return tags.keySet(); }
    public Tag get(String key) { return tags.get(key); }
    public void remove(String key) { tags.remove(key); }

    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }
    public void m_128344_(String key, byte v) { tags.put(key, new NumericTag((byte) 1, v)); }
    public void m_128379_(String key, boolean v) { m_128344_(key, (byte) (v ? 1 : 0)); }
    public void m_128405_(String key, int v) { tags.put(key, new NumericTag((byte) 3, v)); }
    public void m_128350_(String key, float v) { tags.put(key, new NumericTag((byte) 5, v)); }
    public void m_128359_(String key, String v) { tags.put(key, new StringTag(v)); }
    public void m_128385_(String key, int[] v) { tags.put(key, new IntArrayTag(v)); }
    public void m_128408_(String key, List<Integer> v) { m_128385_(key, v.stream().mapToInt(Integer::intValue).toArray()); }

    private Number number(String key) { return tags.get(key) instanceof NumericTag n ? n.value() : 0; }
    public byte m_128445_(String key) { return number(key).byteValue(); }
    public boolean m_128471_(String key) { return m_128445_(key) != 0; }
    public int m_128451_(String key) { return number(key).intValue(); }
    public float m_128457_(String key) { return number(key).floatValue(); }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public int[] m_128465_(String key) { return tags.get(key) instanceof IntArrayTag a ? a.value() : new int[0]; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public ListTag m_128437_(String key, int type) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.elementType() == type) ? l : new ListTag();
    }

    @Override public CompoundTag copy() {
        CompoundTag t = new CompoundTag();
        tags.forEach((k, v) -> t.tags.put(k, v.copy()));
        return t;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Gives Java map text, unlike Minecraft, whose CompoundTag prints SNBT such as {key:1b}.
     */
    @Override public String toString() { return tags.toString(); }
}
