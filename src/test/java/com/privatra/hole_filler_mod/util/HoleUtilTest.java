/*
 * Checks HoleUtil's hole scans, light placement and block estimation directly against terrain
 * built with /fill in one world started once for the class. Each test uses its own coordinates so
 * their terrain never meets, and any config value changed is set back in a finally block because
 * world and config are shared.
 */
package com.privatra.hole_filler_mod.util;

import static org.junit.jupiter.api.Assertions.*;

import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.data.HFMSavedData;
import com.privatra.hole_filler_mod.init.ModBlocks;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.host.ExampleHost;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test builds its terrain in its own area of the shared flat (empty) world. */
class HoleUtilTest {

    @TempDir static Path dir;
    static ExampleHost host;

    @BeforeAll
    static void start() { host = ExampleHost.start(dir); }

    static void fill(int x1, int y1, int z1, int x2, int y2, int z2, String block) {
        host.run("/fill " + x1 + " " + y1 + " " + z1 + " " + x2 + " " + y2 + " " + z2 + " " + block);
    }

    @Test
    void pitFillsToRimTrenchFillsAcrossAndVolumeIsCapped() {
        fill(100, 50, 100, 130, 59, 130, "minecraft:stone");
        fill(110, 57, 110, 112, 59, 112, "minecraft:air");   // 3x3x3 pit
        fill(102, 58, 120, 125, 59, 121, "minecraft:air");   // trench 24 long (x), 2 wide, 2 deep
        Vec3i src = new Vec3i(111, 57, 111);
        Vector<Vec3i> pit = HoleUtil.GetHole(host.level(), src, host.player());
        // All 27 pit positions and nothing above y 59: over the open stone surface a position's
        // air run along x or z passes 12, so neither axis counts as closed.
        assertEquals(27, pit.size());
        assertTrue(pit.stream().allMatch(v -> v.m_123342_() <= 59));

        BlockPos filler = new BlockPos(113, 58, 120);   // placed before the scan, as a thrown filler does
        host.level().m_46597_(filler, ModBlocks.hole_filler_block.get().m_49966_());
        // The filler block is not replaceable, but the scan keeps its source anyway and Run counts
        // the source as part of each run.
        Vector<Vec3i> trench = HoleUtil.GetHole(host.level(), filler, host.player());
        assertEquals(filler, trench.get(0));
        // The run along x is 24, over 12, so no x step is taken; the 2-wide z run closes both the
        // z step and the vertical step, leaving the 2x2 cross-section at x 113.
        assertEquals(4, trench.size());
        assertTrue(trench.stream().allMatch(v -> v.m_123341_() == 113));

        ConfigHoleFiller.max_hole_volume.set(5);
        try { assertEquals(5, HoleUtil.GetHole(host.level(), src, host.player()).size()); }
        finally { ConfigHoleFiller.max_hole_volume.set(500); }
    }

    @Test
    void chunkClaimedByAnotherPlayerIsLeftOut() {
        fill(200, 50, 195, 220, 59, 210, "minecraft:stone");
        fill(205, 57, 200, 210, 59, 202, "minecraft:air");   // crosses x = 208, into chunk (13, 12)
        // A claim by another player on chunk (13, 12), which covers x 208 to 223 and all of the
        // pit's z range, 200 to 202.
        HFMSavedData.claimedChunks.put("Alex", new Vector<>(List.of(new Vec3i(13, 0, 12))));
        try {
            Vector<Vec3i> hole = HoleUtil.GetHole(host.level(), new Vec3i(206, 57, 201), host.player());
            // Of the 6x3x3 air only the 3x3x3 part below x 208 is taken.
            assertEquals(27, hole.size());
            assertTrue(hole.stream().allMatch(v -> v.m_123341_() < 208));
        }
        finally { HFMSavedData.claimedChunks.remove("Alex"); }
    }

    @Test
    void waterScanUsesWaterDiameterAndVolume() {
        fill(300, 50, 300, 330, 59, 330, "minecraft:stone");
        fill(305, 58, 310, 319, 59, 311, "minecraft:air");   // 15 long: over max_hole_diameter 12, within max_water_diameter 18
        Vec3i src = new Vec3i(310, 58, 310);
        // Runs up to 18 count as closed, so the whole 15x2 floor layer fills, 30 positions, and
        // nothing above the source's height.
        assertEquals(30, HoleUtil.GetWaterHole(host.level(), src, host.player()).size());   // source on the floor: that layer only
        // The plain scan with diameter 12 refuses the 15-long x run and keeps only the 2x2
        // cross-section.
        assertEquals(4, HoleUtil.GetHole(host.level(), src, host.player()).size());

        ConfigHoleFiller.max_water_volume.set(7);
        try { assertEquals(7, HoleUtil.GetWaterHole(host.level(), src, host.player()).size()); }
        finally { ConfigHoleFiller.max_water_volume.set(500); }
    }

    @Test
    void lightPositionsAreDarkOnTheFloorAndSpreadOut() {
        fill(400, 59, 400, 412, 63, 412, "minecraft:stone");
        fill(401, 60, 401, 411, 62, 411, "minecraft:air");   // closed 11x3x11 room
        host.level().m_46597_(new BlockPos(402, 60, 402), Blocks.f_50081_.m_49966_());

        // The source sits in the top layer of the closed room; the minimum light level is 8.
        Vector<Vec3i> lights = HoleUtil.GetLightPositions(host.level(), new Vec3i(406, 62, 406), 8, host.player());
        assertTrue(lights.size() > 1);
        for (Vec3i a : lights) {
            // Every chosen position is on the floor, directly above the stone at y 59.
            assertEquals(60, a.m_123342_());
            assertTrue(host.level().m_45517_(LightLayer.BLOCK, new BlockPos(a)) < 8);
            for (Vec3i b : lights) {
                Vec3i d = Helper.Subtract(a, b);
                int dist = Math.abs(d.m_123341_()) + Math.abs(d.m_123342_()) + Math.abs(d.m_123343_());
                // Any two lights are more than 7 apart in taxicab distance, so neither raises the
                // other's count to 8.
                assertTrue(a == b || 15 - dist < 8, a + " and " + b + " too close");
            }
        }
    }

    @Test
    void smartEstimatesGrassOnTopDirtBelowAndStoneForOres() {
        fill(500, 50, 500, 520, 59, 520, "minecraft:stone");
        fill(500, 54, 500, 520, 55, 520, "minecraft:coal_ore");
        fill(500, 56, 500, 520, 58, 520, "minecraft:dirt");
        fill(500, 59, 500, 520, 59, 520, "minecraft:grass_block");
        fill(510, 54, 510, 512, 59, 512, "minecraft:air");

        // Five blurring passes over the whole 3x3x6 hole; the checks sample its centre column at
        // the grass layer (59), a dirt layer (57) and a coal-ore layer (54).
        HashMap<Vec3i, Block> est = HoleUtil.EstimateHoleBlockTypes(host.level(),
                HoleUtil.GetHole(host.level(), new Vec3i(511, 54, 511), host.player()), 5);
        assertEquals(Blocks.f_50440_, est.get(new Vec3i(511, 59, 511)));
        assertEquals(Blocks.f_50493_, est.get(new Vec3i(511, 57, 511)));
        assertEquals(Blocks.f_50069_, est.get(new Vec3i(511, 54, 511)));
    }
}
