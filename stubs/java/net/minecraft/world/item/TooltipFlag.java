// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.item;

public interface TooltipFlag {
    boolean isAdvanced();

    enum Default implements TooltipFlag {
        NORMAL, ADVANCED;

        @Override public boolean isAdvanced() { return this == ADVANCED; }
    }
}
