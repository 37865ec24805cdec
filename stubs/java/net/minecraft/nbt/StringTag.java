// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    @Override public byte getId() { return 8; }
    @Override public Tag copy() { return this; }
}
