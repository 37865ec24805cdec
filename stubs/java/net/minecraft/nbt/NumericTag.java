// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.nbt;

public record NumericTag(byte id, Number value) implements Tag {
    @Override public byte getId() { return id; }
    @Override public Tag copy() { return this; }
}
