package com.privatra.hole_filler_mod.util;

import com.privatra.hole_filler_mod.HoleFillerMod;
import com.privatra.hole_filler_mod.blocks.BlockCuring;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.util.smart.BlurredBlock;
import com.privatra.hole_filler_mod.util.smart.OneWayBlocks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hole scans and the block rules that every filler rests on.
 */
public class HoleUtil {

    public enum FillerType { simple, balanced, smart, water, lava, light, dark }

    public enum FillBlock { cobblestone }

    public static Block GetSmartFillBlock() {
        return Helper.BlockFromName(ConfigHoleFiller.smart_preserve_fill_block.get().toString());
    }

    /**
     * Air, fluids, replaceable plants and blocks that say they can be replaced (BlockLight); never
     * curing or filler blocks.
     */
    public static boolean IsReplaceableBlock(Level world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        Block block = state.m_60734_();
        if (block instanceof BlockCuring || block instanceof BlockHoleFillerBase) { return false; }
        return state.m_60795_() || !state.m_60819_().m_76178_() || state.m_60767_().m_76336_() || block.m_6864_(state, null);
    }

    /**
     * Solid, not replaceable, no block entity and not one of this mod's blocks.
     */
    public static boolean IsValidSelectableBlock(Level world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        return state.m_60767_().m_76333_() && !IsReplaceableBlock(world, pos) && world.m_7702_(pos) == null
                && !state.m_60734_().getRegistryName().getNamespace().equals(HoleFillerMod.MOD_ID);
    }

    public static Vector<Vec3i> GetHole(Level world, Vec3i source, Player player) {
        return GetHole(world, source, player, ConfigHoleFiller.max_hole_diameter.get(), ConfigHoleFiller.max_hole_volume.get(), Integer.MAX_VALUE);
    }

    public static Vector<Vec3i> GetWaterHole(Level world, Vec3i source, Player player) {
        return GetHole(world, source, player, ConfigHoleFiller.max_water_diameter.get(), ConfigHoleFiller.max_water_volume.get(), source.m_123342_());
    }

    /**
     * Breadth-first from the source (always first, whatever it holds) through replaceable
     * positions in chunks the player may change, at most maxVolume in all. A position counts only
     * if its run along x or along z is at most diameter long, and a horizontal step needs the run
     * along its own axis to be at most diameter long. Nothing higher than maxY is taken.
     */
    static Vector<Vec3i> GetHole(Level world, Vec3i source, Player player, int diameter, int maxVolume, int maxY) {
        Vector<Vec3i> hole = new Vector<Vec3i>();
        hole.add(source);
        HashSet<Vec3i> seen = new HashSet<Vec3i>(hole);
        for (int i = 0; i < hole.size() && hole.size() < maxVolume; i++) {
            for (Vec3i dir : Helper.DirectionVectors) {
                Vec3i next = Helper.Add(hole.get(i), dir);
                if (hole.size() >= maxVolume || seen.contains(next) || next.m_123342_() > maxY || !IsReplaceableBlock(world, new BlockPos(next))
                        || !ChunkHelper.CanChunkBeManipulated(next, player)) { continue; }
                boolean xClosed = Run(world, source, next, new Vec3i(1, 0, 0), diameter) <= diameter;
                boolean zClosed = Run(world, source, next, new Vec3i(0, 0, 1), diameter) <= diameter;
                boolean enclosed = dir.m_123341_() != 0 ? xClosed : dir.m_123343_() != 0 ? zClosed : xClosed || zClosed;
                if (enclosed) { seen.add(next); hole.add(next); }
            }
        }
        return hole;
    }

    /**
     * Length of the run of replaceable positions (the source counts as one) through pos along
     * step, counted up to max + 1.
     */
    static int Run(Level world, Vec3i source, Vec3i pos, Vec3i step, int max) {
        int n = 1;
        for (Vec3i p = Helper.Add(pos, step); n <= max && (p.equals(source) || IsReplaceableBlock(world, new BlockPos(p))); p = Helper.Add(p, step)) { n++; }
        for (Vec3i p = Helper.Subtract(pos, step); n <= max && (p.equals(source) || IsReplaceableBlock(world, new BlockPos(p))); p = Helper.Subtract(p, step)) { n++; }
        return n;
    }

    /**
     * Empty positions of the hole standing on a solid block, nearest to the source first, taken
     * while their block light, counting 15 less the distance to each light already taken, stays
     * below minLightLevel. The source itself is left out.
     */
    public static Vector<Vec3i> GetLightPositions(Level world, Vec3i source, int minLightLevel, Player player) {
        Vector<Vec3i> space = GetHole(world, source, player);
        space.remove(0);
        space.sort(new OrderByDistance(Helper.Vec3d(source)));
        Vector<Vec3i> lights = new Vector<Vec3i>();
        for (Vec3i vec : space) {
            BlockPos pos = new BlockPos(vec);
            if (!world.m_46859_(pos) || !world.m_8055_(pos.m_7495_()).m_60767_().m_76333_()) { continue; }
            int light = world.m_45517_(LightLayer.BLOCK, pos);
            for (Vec3i l : lights) {
                Vec3i d = Helper.Subtract(l, vec);
                light = Math.max(light, 15 - Math.abs(d.m_123341_()) - Math.abs(d.m_123342_()) - Math.abs(d.m_123343_()));
            }
            if (light < minLightLevel) { lights.add(vec); }
        }
        return lights;
    }

    /**
     * One BlurredBlock per position blurred over the given passes; each estimate goes through
     * OneWayBlocks (null where nothing was found).
     */
    public static HashMap<Vec3i, Block> EstimateHoleBlockTypes(Level world, Vector<Vec3i> positions, int passes) {
        HashMap<Vec3i, BlurredBlock> map = new HashMap<Vec3i, BlurredBlock>();
        for (Vec3i vec : positions) { map.put(vec, new BlurredBlock(vec)); }
        for (int pass = 0; pass < passes; pass++) {
            for (BlurredBlock b : map.values()) { b.GetNewSurroundingsPopularity(world, 3, map, pass); }
            for (BlurredBlock b : map.values()) { b.UpdateScores(); }
        }
        HashMap<Vec3i, Block> blocks = new HashMap<Vec3i, Block>();
        for (BlurredBlock b : map.values()) {
            b.ApplyMimic();
            blocks.put(b.pos, b.mimic == null ? null : OneWayBlocks.Get(b.mimic));
        }
        return blocks;
    }

    /**
     * Top of the fill: the position above is not part of it and is open.
     */
    public static boolean IsSurfaceBlock(Level world, Vec3i vec, HashMap<Vec3i, Block> volume) {
        Vec3i above = Helper.Add(vec, new Vec3i(0, 1, 0));
        return !volume.containsKey(above) && IsReplaceableBlock(world, new BlockPos(above));
    }

    /**
     * On the fill's surface the estimated block itself goes first (grass on top, dirt under it).
     */
    public static boolean CanOverrideBlockTypePriority(Level world, Vec3i vec, Block block, HashMap<Vec3i, Block> volume) {
        return IsSurfaceBlock(world, vec, volume);
    }
}
