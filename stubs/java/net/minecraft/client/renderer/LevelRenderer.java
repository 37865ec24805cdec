// Plain stand-in of the Minecraft class net.minecraft.client.renderer.LevelRenderer for this
// project's example host (recording, not drawing): only the packed light lookup.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.LightLayer;

public class LevelRenderer {
    /** getLightColor: block light << 4 | sky light << 20; sky light is taken as 15 here. */
    public static int m_109541_(BlockAndTintGetter level, BlockPos pos) {
        int sky = 15;
        int block = level.m_45517_(LightLayer.BLOCK, pos);
        return sky << 20 | block << 4;
    }
}
