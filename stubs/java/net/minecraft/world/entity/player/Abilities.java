// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
