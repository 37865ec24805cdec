// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.nbt;

public interface Tag {
    byte getId();
    Tag copy();
}
