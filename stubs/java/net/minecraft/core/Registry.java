// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.core;

/** Marker for a registry's key type (ResourceKey<Registry<T>>). */
public interface Registry<T> {
}
