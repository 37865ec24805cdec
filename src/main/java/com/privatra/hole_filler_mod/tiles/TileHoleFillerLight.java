/*
 * Light filler tile with its own tick, Start, Fill and TakeAndPlace. Start checks for one
 * Items.f_42000_ item but does not take it, then scans with minLightLevel. Fill places light_block
 * directly, without curing, and takes an item only at every torch_places_n_light_sources-th
 * position. Unlike the base tick, this tick never runs curing. Instead it clears the tile once
 * emptyVolume is empty.
 */
package com.privatra.hole_filler_mod.tiles;

import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.util.HoleData;
import com.privatra.hole_filler_mod.util.HoleUtil;
import com.privatra.hole_filler_mod.util.InventoryHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Light filler; places light blocks at positions HoleData picks from minLightLevel. It pays one
 * item per torch_places_n_light_sources lights rather than one per block.
 */
public class TileHoleFillerLight extends TileHoleFillerBase {

    public TileHoleFillerLight(BlockPos pos, BlockState state) {
        super(ModTiles.HOLE_FILLER_LIGHT.get(), pos, state);
    }


    @Override
    HoleUtil.FillerType GetFillerType(){
        return HoleUtil.FillerType.light;
    }
    @Override
    public Block GetBlockToPlace(Vec3i vec) {
        return ModBlocks.light_block.get();
    }

    /**
     * Static, so every light filler shares one value, and loading any tile overwrites it for all
     * of them.
     */
    public static int minLightLevel = 8;
    public static int lightsPerTorch = 6;
    @Override
    public CompoundTag save(CompoundTag nbt) {
        nbt.m_128405_("min_light_level", minLightLevel);
        nbt.m_128379_("taken", actuallyTake);
        return super.save(nbt);
    }
    @Override
    public void m_142466_(CompoundTag nbt) {
        minLightLevel = nbt.m_128451_("min_light_level");
        actuallyTake = nbt.m_128471_("taken");
        super.m_142466_(nbt);
    }
    @Override
    public void DropInventory(Player player, boolean includeSelf) {
    }
    /**
     * Values below 8 are raised to 8; for example, 5 becomes 8 and 12 stays 12.
     */
    public void SetMinLightLevel(int level) {
        minLightLevel = level < 8 ? 8 : level;
    }


    /**
     * After a Fill that empties emptyVolume, the tile position is set to Blocks.f_50016_. On
     * timeout it is set to light_block, because GetBlockToPlace ignores the position.
     */
    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity)
    {
        if(level.f_46443_) return;
        TileHoleFillerBase te = (TileHoleFillerBase)level.m_7702_(pos);
        te.timer++;
        boolean throwerOnline = (te.thrower != null && te.thrower.m_20194_().m_6846_().m_11314_().contains(te.thrower));
        boolean canRunOnServer = te.creativeMode || throwerOnline;
        if (te.running & canRunOnServer & te.timer % 1 == 0) {
            te.Fill();
            if(te.holedata.emptyVolume.size() <= 0)
            {
                level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            }
        }
        if(te.timer > 20*240){ //about 4 minutes
            level.m_46597_(pos, te.GetBlockToPlace(pos).m_49966_());
        }
    }
    @Override
    public void Start()
    {
        if(thrower == null ) return;

        Container inv = thrower.m_150109_();
        ItemStack toTake = new ItemStack(Items.f_42000_, 1);
        if(!creativeMode && (inv == null || !InventoryHelper.HasStack(inv, toTake, true)))
        {
            if(!thrower.m_150110_().f_35937_) {
                ItemEntity entity = new ItemEntity(f_58857_, thrower.m_20185_(), thrower.m_20186_(), thrower.m_20189_(), new ItemStack(GetThrowableItem(), 1));
                f_58857_.m_7967_(entity);
            }
            f_58857_.m_46597_(f_58858_, Blocks.f_50016_.m_49966_());
            EndPlacement("Missing Resources");
        } else {
            thrower.m_5661_(new TextComponent("Calculating...."), true);
            this.holedata = new HoleData(f_58857_, this.f_58858_, minLightLevel, thrower);
            running = true;
            LogThrow();
        }
    }
    /**
     * Set by Fill for each position just before TakeAndPlace reads it, and saved as "taken".
     */
    boolean actuallyTake = false;
    @Override
    public void Fill() {
        if(holedata==null || thrower == null) return;
        Container inv = thrower.m_150109_();

        int blocksPerTick = ConfigHoleFiller.fill_speed.get();
        int min = Math.min(blocksPerTick, holedata.emptyVolume.size());
        int prevVolume = holedata.emptyVolume.size();
        for(int i = 0; i < min; i++) {
            Vec3i vec = holedata.emptyVolume.firstElement();
            // one torch is taken for every torch_places_n_light_sources lights placed
            actuallyTake = (prevVolume + i) % ConfigHoleFiller.torch_places_n_light_sources.get() == 0;
            if(!TakeAndPlace(inv, GetBlockToPlace(vec)) ) {
                EndPlacement("Missing Resources: Torch");
            }
        }
        //Notify Client
        if(min > 0)
        {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }
    @Override
    public boolean TakeAndPlace(Container inv, Block block) {
        ItemStack toTake = new ItemStack(Items.f_42000_, 1);
        Vec3i vec = holedata.emptyVolume.firstElement();
        if((!creativeMode && actuallyTake && (inv == null || !InventoryHelper.HasStack(inv, toTake, true)))
                || !f_58857_.m_46859_(new BlockPos(vec))
                || (!creativeMode && actuallyTake && !InventoryHelper.Take(inv, toTake, creativeMode, true))) {

            holedata.emptyVolume.remove(0);
            return false;
        }
        f_58857_.m_46597_(new BlockPos(vec), ModBlocks.light_block.get().m_49966_());
        f_58857_.m_7260_(new BlockPos(vec), ModBlocks.light_block.get().m_49966_(), ModBlocks.light_block.get().m_49966_(), 11);

        holedata.emptyVolume.remove(0);
        return true;
    }
}
