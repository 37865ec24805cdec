/*
 * Smart hole filler block entity that fills a hole with blocks estimated from its surroundings.
 * Start builds a HoleData, which for the smart type records an estimated block per position in
 * holedata.volume, then takes one block from the thrower's container for the filler's own
 * position. Each TakeAndPlace call handles the head of holedata.emptyVolume: it picks a block,
 * takes it from the container, places a curing block and records a CuringState in filledVolume.
 * DropInventory hands back the blocks recorded in filledVolume.
 */
package com.privatra.hole_filler_mod.tiles;

import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleData;
import com.privatra.hole_filler_mod.util.HoleUtil;
import com.privatra.hole_filler_mod.util.InventoryHelper;
import com.privatra.hole_filler_mod.util.smart.CuringState;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class TileHoleFillerSmart extends TileHoleFillerBase {

    public TileHoleFillerSmart(BlockPos pos, BlockState state) {
        super(ModTiles.HOLE_FILLER_SMART.get(), pos, state);
    }

    @Override
    HoleUtil.FillerType GetFillerType() {
        return HoleUtil.FillerType.smart;
    }

    @Override
    public Block GetBlockToPlace(Vec3i vec) {
        // Null when Start has not built holedata yet, or when vec has no entry or an entry stored
        // as null.
        if (holedata != null && holedata.volume != null) {
            Block potential = holedata.volume.get(vec);
            if (potential != null) { return potential; }
        }
        return null;
    }

    @Override
    public void Start() {

        if (thrower == null) { return; }
        Container inv = thrower.m_150109_();
        // A missing container only stops the start outside creative mode; with is_dirt_free set,
        // the filler's own position first becomes the default state of Blocks.f_50493_.
        if (inv == null && creativeMode == false) {
            if (ConfigHoleFiller.is_dirt_free.get() == true) { f_58857_.m_46597_(f_58858_, Blocks.f_50493_.m_49966_()); }
            return;
        }
        // The HoleData constructor searches the hole synchronously, so the message goes out before
        // it and a blank message replaces it afterwards.
        thrower.m_5661_(Component.m_237113_("Calculating...."), true);
        holedata = new HoleData(f_58857_, f_58858_, GetFillerType(), false, thrower);
        thrower.m_5661_(Component.m_237113_(" "), true);
        Block thisBlockWillBe = GetBlockToTakeAndFillWith(f_58858_, inv);
        // One block is needed for the filler's own position, unless creative mode skips the stack
        // check; running is set only if Take also succeeds.
        if (thisBlockWillBe != null && (InventoryHelper.HasStack(inv, Helper.Single(thisBlockWillBe), true) || creativeMode == true)) {
            if (InventoryHelper.Take(inv, Helper.Single(thisBlockWillBe), creativeMode, true) == true) {
                holedata.volume.put(f_58858_, thisBlockWillBe);
                running = true;
            }
            LogThrow();
        }
        else {
            // On failure holedata is cleared and the throwable item is returned at the thrower
            // unless the abilities' f_35937_ is true. The filler's position then gets
            // Blocks.f_50016_, and EndPlacement reports the shortage.
            holedata = null;
            if (thrower.m_150110_().f_35937_ == false) {
                ItemEntity entity = new ItemEntity(f_58857_, thrower.m_20185_(), thrower.m_20186_(), thrower.m_20189_(), new ItemStack(GetThrowableItem(), 1));
                f_58857_.m_7967_(entity);

            }
            f_58857_.m_46597_(f_58858_, Blocks.f_50016_.m_49966_());
            EndPlacement("Missing Resources");
        }
    }

    /**
     * Creative mode uses the estimate as is. Otherwise TryTakeSimilarBlock may pick a substitute
     * from the container, and with smart_preserve on, positions that IsSurfaceBlock rejects get
     * FailSafeBlock. A null pick falls back to the estimate, which may itself be null. Needs
     * holedata to be built.
     */
    Block GetBlockToTakeAndFillWith(Vec3i vec, Container inv) {
        Block possibleBlock = GetBlockToPlace(vec);
        if (creativeMode == true) {
            return possibleBlock;
        }
        boolean canOverride = HoleUtil.CanOverrideBlockTypePriority(f_58857_, vec, possibleBlock, holedata.volume);
        Block targetBlock = InventoryHelper.TryTakeSimilarBlock(creativeMode, possibleBlock, inv, false, canOverride);
        if (ConfigHoleFiller.smart_preserve.get() == true && HoleUtil.IsSurfaceBlock(f_58857_, vec, holedata.volume) == false) {
            targetBlock = FailSafeBlock();
        }
        if (targetBlock == null) {
            return possibleBlock;
        }
        return targetBlock;

    }

    public Block FailSafeBlock() {
        if (ConfigHoleFiller.is_dirt_free.get() == true) { return Blocks.f_50493_; }
        return HoleUtil.GetSmartFillBlock();
    }

    @Override
    public boolean TakeAndPlace(Container inv, Block block) {
        if (block == null) { return false; }
        Vec3i vec = holedata.emptyVolume.firstElement();
        // In creative mode the position is always dequeued and true is returned, but a curing
        // block goes only where the spot is still replaceable.
        if (creativeMode == true) {
            holedata.emptyVolume.remove(0);
            if (HoleUtil.IsReplaceableBlock(f_58857_, new BlockPos(vec)) == true) {
                holedata.filledVolume.put(vec, new CuringState(vec, block));
                f_58857_.m_46597_(new BlockPos(vec), ModBlocks.curing_block.get().m_49966_());
            }
            return true;
        }

        Block targetBlock = GetBlockToTakeAndFillWith(vec, inv);
        // The chosen block is written back into volume even if it cannot be taken, so later
        // lookups see the substitute.
        holedata.volume.put(vec, targetBlock);
        // Without the block in the container the position stays at the head of emptyVolume and
        // false is returned.
        if (targetBlock!= null && inv != null && InventoryHelper.HasStack(inv, Helper.Single(targetBlock), true) == true) {
            holedata.emptyVolume.remove(0);
            // Once the stack check passes, the position is dequeued even if it is no longer
            // replaceable or Take fails, and false is returned.
            if (HoleUtil.IsReplaceableBlock(f_58857_, new BlockPos(vec)) == true && InventoryHelper.Take(inv, Helper.Single(targetBlock), creativeMode, true) == true) {
                holedata.filledVolume.put(vec, new CuringState(vec, targetBlock));
                f_58857_.m_46597_(new BlockPos(vec), ModBlocks.curing_block.get().m_49966_());
                return true;
            }
        }
        return false;
    }

    @Override
    public void DropInventory(Player player, boolean includeSelf) {
        // Drops nothing in creative mode, for players whose abilities' f_35937_ is true, or before
        // Start built holedata.
        if (creativeMode == false && player.m_150110_().f_35937_ == false && holedata != null) {
            for(Map.Entry<Vec3i, CuringState> entry : holedata.filledVolume.entrySet()) {
                Block block = entry.getValue().block;
                Helper.Drop(f_58857_, creativeMode, block, player.m_20185_(), player.m_20186_(), player.m_20189_());
            }
            if (includeSelf == true) { Helper.Drop(f_58857_, creativeMode, GetBlockToPlace(f_58858_), player.m_20185_(), player.m_20186_(), player.m_20189_()); }
        }
    }
}
