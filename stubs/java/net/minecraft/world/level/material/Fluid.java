// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level.material;

public class Fluid {
    public static final Fluid EMPTY = new Fluid();
}
