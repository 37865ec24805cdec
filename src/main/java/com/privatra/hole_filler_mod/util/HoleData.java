/*
 * Working set of one fill: hole positions, a block choice per position, positions still to fill,
 * and placed blocks curing toward their final block. The constructors gather positions through
 * HoleUtil by filler type or light level. TickCuringStates advances each cure and either places
 * the final block or refunds it. Write and Read save these collections to NBT and rebuild them.
 */
package com.privatra.hole_filler_mod.util;

import com.privatra.hole_filler_mod.blocks.BlockHoleFillerLight;
import com.privatra.hole_filler_mod.blocks.BlockLight;
import com.privatra.hole_filler_mod.blocks.BlockVeinBreakable;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.util.smart.CuringState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HoleData {

    public Vec3i source;
    /**
     * After any constructor this is the same Vector object as emptyVolume, so removing from one
     * removes from the other.
     */
    public Vector<Vec3i> preVolume;
    public HashMap<Vec3i, CuringState> filledVolume;
    /**
     * Filled at construction only for the smart type; the other types leave it empty.
     */
    public HashMap<Vec3i, Block> volume;
    public Vector<Vec3i> emptyVolume;

    public HoleData(Level world, Vec3i _source, HoleUtil.FillerType fillerType, boolean gravity, Player player) {
        source = _source;

        preVolume = new Vector<Vec3i>();
        volume = new HashMap<Vec3i, Block>();

        // Water and lava use the water hole search. The dark type keeps only hole positions that
        // now hold BlockLight or BlockHoleFillerLight. Every other type gets the general search,
        // block estimates and ordering.
        if (fillerType == HoleUtil.FillerType.water || fillerType == HoleUtil.FillerType.lava) {
            preVolume = HoleUtil.GetWaterHole(world, source, player);
        }
        else if (fillerType == HoleUtil.FillerType.dark) {
            preVolume = HoleUtil.GetHole(world, source, player);
            preVolume = preVolume.stream().filter(vec -> {
                BlockPos pos = new BlockPos(vec);
                Block block = world.m_8055_(pos).m_60734_();
                return block instanceof BlockLight || block instanceof BlockHoleFillerLight;
            }).collect(Collectors.toCollection(() -> new Vector<Vec3i>()));

        }
        else {
            preVolume = HoleUtil.GetHole(world, source, player);
            ApplyBlockTypesToPositions(world, fillerType);
            Order(gravity);
        }

        filledVolume = new HashMap<Vec3i, CuringState>();
        // Aliased, not copied, and the source is taken out of the queue.
        emptyVolume = preVolume;
        emptyVolume.remove(source);
    }

    /**
     * Light-placement variant: positions come from HoleUtil.GetLightPositions with minLightLevel,
     * and volume stays empty.
     */
    public HoleData(Level world, Vec3i _source, int minLightLevel, Player player) {
        source = _source;
        preVolume = new Vector<Vec3i>();
        volume = new HashMap<Vec3i, Block>();
        preVolume = HoleUtil.GetLightPositions(world, source, minLightLevel, player);
        filledVolume = new HashMap<Vec3i, CuringState>();
        emptyVolume = preVolume;
        emptyVolume.remove(source);
    }

    /**
     * Empty shell that Read fills by replacing each collection.
     */
    public HoleData(Vec3i _source) {
        source = _source;

        preVolume = new Vector<Vec3i>();
        volume = new HashMap<Vec3i, Block>();
        filledVolume = new HashMap<Vec3i, CuringState>();
        emptyVolume = preVolume;
        emptyVolume.remove(source);
    }

    /**
     * Sorts in place: with gravity the lowest y comes first (OrderByHeight); without it, positions
     * nearest the source come first (OrderByDistance).
     */
    public void Order(boolean gravity) {
        if (gravity == true) {
            preVolume.sort(new OrderByHeight(Helper.Vec3d(source)));
        }
        else {
            preVolume.sort(new OrderByDistance(Helper.Vec3d(source)));
        }
    }

    public void ApplyBlockTypesToPositions(Level world, HoleUtil.FillerType fillerType) {
        if (fillerType == HoleUtil.FillerType.smart) {
            volume = HoleUtil.EstimateHoleBlockTypes(world, preVolume, 5);
        }
    }

    public boolean TickCuringStates(Level world, Player player) {
        int seconds = ConfigHoleFiller.undo_timer.get();
        // With an undo_timer of 10 seconds, ticks is 200 and incr is 0.005, so each call adds
        // 0.005 to every cure.
        int ticks = seconds * 20;
        float incr = 1f / ticks;
        Vector<Vec3i> toRemove = new Vector<Vec3i>();
        boolean markForRemoval = false;
        for(Map.Entry<Vec3i, CuringState> entry : filledVolume.entrySet()) {
            CuringState state = entry.getValue();
            float progressBefore = state.progress;
            float p = state.IncreaseProgress(incr);
            BlockState blockState = world.m_8055_(new BlockPos(state.pos));
            // Completes only on the call where progress first reaches 1 while a BlockVeinBreakable
            // still stands there; then particles spawn and the final block is placed.
            if (p == 1 && progressBefore != p && blockState.m_60734_() instanceof BlockVeinBreakable) {
                spawnParticles(world, new BlockPos(state.pos));
                world.m_46597_(new BlockPos(state.pos), state.block.m_49966_());
                toRemove.add(entry.getKey());
                continue;
            }
            // If the curing block is gone, the fill is flagged for removal. The item is refunded
            // at the player, or at the position if there is no player, unless the player's
            // abilities' f_35937_ is true.
            if (blockState.m_60734_() instanceof BlockVeinBreakable == false) {
                markForRemoval = true;
                toRemove.add(entry.getKey());
                if (player != null && player.m_150110_().f_35937_ == true) { continue; }
                Vec3 dropPos = player != null ? player.m_20182_() : Helper.Vec3d(state.pos);
                ItemEntity drop = new ItemEntity(world, dropPos.m_7096_(), dropPos.m_7098_(), dropPos.m_7094_(), new ItemStack(state.block.m_5456_(), 1));
                world.m_7967_(drop);
            }
        }
        // remove completed and dead cures
        for (int i = 0; i < toRemove.size(); i++) {
            // Removal waits until after the loop because removing during entrySet iteration would
            // throw ConcurrentModificationException.
            filledVolume.remove(toRemove.get(i));
        }
        // return true when ready to remove
        return filledVolume.size() == 0 || markForRemoval == true;
    }

    /**
     * Emits one dust particle per face whose neighbour fails the m_60804_ test. The face's own
     * axis sits 0.5 plus 0.5625 times the direction step from the block corner, for example 1.0625
     * for a step of 1, just outside the face. The other two axes use random.m_188501_().
     */
    private static void spawnParticles(Level world, BlockPos blockPos) {

        final double offset = 0.5625D;
		RandomSource random = world.f_46441_;

        for(Direction direction : Direction.values()) {
            BlockPos blockpos = blockPos.m_121945_(direction);
            if (!world.m_8055_(blockpos).m_60804_(world, blockpos)) {
                Direction.Axis axis = direction.m_122434_();
                double offsetX = axis == Direction.Axis.X ? 0.5D + offset * direction.m_122429_() : random.m_188501_();
                double offsetY = axis == Direction.Axis.Y ? 0.5D + offset * direction.m_122430_() : random.m_188501_();
                double offsetZ = axis == Direction.Axis.Z ? 0.5D + offset * direction.m_122431_() : random.m_188501_();
                world.m_7106_(DustParticleOptions.f_123656_, blockPos.m_123341_() + offsetX, blockPos.m_123342_() + offsetY, blockPos.m_123343_() + offsetZ, 0.0D, 0.0D, 0.0D);
            }

        }

	}

    /**
     * Positions are flattened into x, y, z triples, so (1,2,3) and (4,5,6) become [1,2,3,4,5,6].
     */
    public CompoundTag Write(CompoundTag nbt) {
        // List<Integer>
        ArrayList<Integer> volumeList = new ArrayList<Integer>();
        for (int i = 0; i < preVolume.size(); i++) {
            Vec3i vec = preVolume.get(i);
            volumeList.add(vec.m_123341_());
            volumeList.add(vec.m_123342_());
            volumeList.add(vec.m_123343_());
        }

        //List<CuringState>
        ListTag filledList = new ListTag();
        for(Map.Entry<Vec3i, CuringState> entry : filledVolume.entrySet()) {
            CuringState curingState = entry.getValue();
            CompoundTag stateNBT = curingState.Write();
            filledList.add(stateNBT);
        }

        // List<Integer>
        ArrayList<Integer> emptyList = new ArrayList<Integer>();
        for (int i = 0; i < emptyVolume.size(); i++) {
            Vec3i vec = emptyVolume.get(i);
            emptyList.add(vec.m_123341_());
            emptyList.add(vec.m_123342_());
            emptyList.add(vec.m_123343_());
        }

        nbt.m_128408_("volume_list", volumeList);
        nbt.m_128365_("filled_list", filledList);
        nbt.m_128408_("empty_list", emptyList);

        ListTag allBlocks = new ListTag();
        for(Map.Entry<Vec3i, Block> entry : volume.entrySet()) {
            // Null choices are skipped, and Read leaves such positions absent, which
            // GetBlockToPlace treats the same as null.
            if (entry.getValue() != null) {
                CompoundTag listItem = new CompoundTag();
                listItem.m_128385_("pos", Helper.ToArray(entry.getKey()));
                listItem.m_128359_("block_name", Helper.GetRegistryName(entry.getValue()));
                allBlocks.add(listItem);
            }
        }
        nbt.m_128365_("block_list", allBlocks);
        return nbt;
    }

    /**
     * Arrays are read in groups of three, so a trailing partial triple is dropped: a length of 7
     * gives 2 positions.
     */
    public static HoleData Read(BlockState state, CompoundTag nbt, Vec3i pos) {

        HoleData data = new HoleData(pos);

        int[] volumeArray = nbt.m_128465_("volume_list");
        data.preVolume = new Vector<Vec3i>();
        if (volumeArray != null) {
            int posCount = volumeArray.length / 3;
            for(int i = 0; i < posCount; i++) {
                int o = i * 3;
                Vec3i newVec = new Vec3i(volumeArray[o], volumeArray[o + 1], volumeArray[o + 2]);
                data.preVolume.add(newVec);
            }
        }

        ListTag filledArray = nbt.m_128437_("filled_list", 10);
        data.filledVolume = new HashMap<Vec3i, CuringState>();
        if (filledArray != null) {
            for(int i = 0; i < filledArray.size(); i++) {
                CompoundTag tag = filledArray.m_128728_(i);
                CuringState curingState = new CuringState(tag);
                // Keyed by the position stored inside each CuringState tag.
                data.filledVolume.put(curingState.pos, curingState);
            }
        }

        int[] emptyArray = nbt.m_128465_("empty_list");
        // After Read, emptyVolume and preVolume are separate vectors, unlike after the
        // constructors.
        data.emptyVolume = new Vector<Vec3i>();
        if (emptyArray != null) {
            int posCount = emptyArray.length / 3;
            for(int i = 0; i < posCount; i++) {
                int o = i * 3;
                Vec3i newVec = new Vec3i(emptyArray[o], emptyArray[o + 1], emptyArray[o + 2]);
                data.emptyVolume.add(newVec);
            }
        }

        data.volume = new HashMap<Vec3i, Block>();
        ListTag allBlocks = nbt.m_128437_("block_list", 10);
        for(int i = 0; i < allBlocks.size(); i++) {
            CompoundTag listItem = allBlocks.m_128728_(i);
            Vec3i v = Helper.Convert(listItem.m_128465_("pos"));
            String blockName = listItem.m_128461_("block_name");
            ResourceLocation res = new ResourceLocation(blockName);
            Block block = ForgeRegistries.BLOCKS.getValue(res);
            data.volume.put(v, block);
        }

        return data;
    }
}
