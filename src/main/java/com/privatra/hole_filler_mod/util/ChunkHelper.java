/*
 * IsPosInChunk compares the chunk holding block position vec with a ChunkPos built straight from
 * chunkVec's x and z, treated as chunk coordinates. CanChunkBeManipulated allows changes when
 * HFMSavedData records no owner for vec or the owner equals the player's name.
 */
package com.privatra.hole_filler_mod.util;

import com.privatra.hole_filler_mod.data.HFMSavedData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ChunkPos;

public class ChunkHelper {
    
    public static boolean IsPosInChunk(Vec3i vec, Vec3i chunkVec) {
        ChunkPos p = new ChunkPos(chunkVec.m_123341_(), chunkVec.m_123343_());
        ChunkPos testChunk = new ChunkPos(new BlockPos(vec));
        return testChunk.equals(p);
    }
    
    public static boolean CanChunkBeManipulated(Vec3i vec, Player player) {
        // A null player is refused even where no owner is recorded.
        if (player == null) {return false;}
        String name = player.m_7755_().getString();
        String owner = HFMSavedData.GetOwner(vec);
        return owner == null || owner.equals(name);
    }
}
