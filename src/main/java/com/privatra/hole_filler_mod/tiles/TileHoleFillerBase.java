/*
 * Base tile for a thrown hole filler, driven on the server by tick. Start checks the thrower's
 * inventory, builds a HoleData scan of the hole and takes one block for the tile itself. Each
 * later tick, Fill pops up to fill_speed positions from the front of holedata.emptyVolume and
 * turns each into a curing block. TickCuringStates then lets holedata convert those curing blocks.
 * Subclasses change the behaviour by overriding GetFillerType, GetBlockToPlace and DropInventory.
 * All state goes through save and m_142466_, both to disk and to the client.
 */
package com.privatra.hole_filler_mod.tiles;

import com.privatra.hole_filler_mod.HoleFillerMod;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;
import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleData;
import com.privatra.hole_filler_mod.util.HoleUtil;
import com.privatra.hole_filler_mod.util.InventoryHelper;
import com.privatra.hole_filler_mod.util.smart.CuringState;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileHoleFillerBase extends BlockEntity {
	/**
	 * Counts server ticks whether or not filling is running; tick ends the tile once it passes
	 * 4800.
	 */
	public int timer = 0;
	public Block blockToPlace;
	public boolean creativeMode;
	/**
	 * Rebuilt from a UUID on load and may stay null, in which case Start and Fill return at once.
	 */
	public Player thrower;
	public HoleData holedata;
	/**
	 * Set only by Start once the tile's own block is taken, and cleared by EndPlacement; tick
	 * calls Fill only while it is true.
	 */
	public boolean running = false;
	public TileHoleFillerBase(BlockEntityType<?> tileEntityTypeIn, BlockPos pos, BlockState state) {
		super(tileEntityTypeIn, pos, state);
	}
	/**
	 * Always uses the HOLE_FILLER type, whatever subclass calls it.
	 */
	public TileHoleFillerBase(BlockPos pos, BlockState state) {
		super(ModTiles.HOLE_FILLER.get(), pos, state);
	}
	/** The game saves the block entity with the world through this; it writes what save writes. */
	@Override
	protected void m_183515_(CompoundTag nbt) {
		save(nbt);
	}
	/**
	 * holedata writes first and returns the tag, so the keys below go into whatever tag it hands
	 * back. The thrower key is written even when thrower is null, as whatever
	 * Helper.GetPlayerIDString returns.
	 */
	public CompoundTag save(CompoundTag nbt) {
		if(holedata != null)
		{
			nbt = holedata.Write(nbt);
		}
		if(blockToPlace != null)
		{
			String blockName = blockToPlace.getRegistryName().toString();
			nbt.m_128359_("block_to_place", blockName);
		}
		nbt.m_128359_("thrower", Helper.GetPlayerIDString(thrower));
		nbt.m_128379_("creative", creativeMode);
		nbt.m_128379_("running", running);
		nbt.m_128405_("timer", timer);
		return nbt;
	}
	/**
	 * holedata is read with the current block state and position. A missing or malformed thrower
	 * string makes UUID.fromString throw, and the empty catch leaves thrower unchanged.
	 */
	@Override
	public void m_142466_(CompoundTag nbt) {
		BlockState state = m_58900_();
		holedata = HoleData.Read(state, nbt, this.f_58858_);
		blockToPlace = Helper.BlockFromName(nbt.m_128461_("block_to_place"));
		try{
			UUID playerID = UUID.fromString(nbt.m_128461_("thrower"));
			thrower = Helper.GetPlayerFromID(f_58857_, playerID);
		}catch (Exception e){}
		creativeMode = nbt.m_128471_("creative");
		running = nbt.m_128471_("running");
		timer = nbt.m_128451_("timer");
		super.m_142466_(nbt);

	}
	/* Mechanics for Syncing Data on TileEntities to Client *********************************************/
	public CompoundTag m_5995_() {
		return save(new CompoundTag());
	}
	/**
	 * The packet is built from this tile, not from the local nbt that is filled here.
	 */
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		CompoundTag nbt = new CompoundTag();
		save(nbt);
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}
	public AABB getRenderBoundingBox() {
		return INFINITE_EXTENT_AABB;
	}
	/**
	 * The client applies update tags and data packets through the same load path as disk data.
	 */
	public void handleUpdateTag(CompoundTag tag) {
		this.m_142466_(tag);
	}
	@Override
	public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
		super.onDataPacket(connection, packet);
		this.m_142466_(packet.m_131708_());
	}
	/* End Mechanics for Syncing Data on TileEntities to Client *********************************************/
	public void LogThrow() {
		HoleFillerMod.LOGGER.info(thrower.m_5446_().getString() +
				" threw a " + new ItemStack(GetThrowableItem(),1).m_41611_().getString()
				+ " from " + thrower.m_20182_() +
				".\n Impact position: " + f_58858_ +
				". Hole Size: " + holedata.preVolume.size() +
				". Creative: " + creativeMode);
	}


	/**
	 * The tile is looked up again from level at pos instead of using the blockEntity argument.
	 * Filling pauses while the thrower is not in the server's player list, unless creativeMode is
	 * set.
	 */
	public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity) {
		if(level.f_46443_) return;
		TileHoleFillerBase te = (TileHoleFillerBase)level.m_7702_(pos);
		te.timer++;
		boolean throwerOnline = (te.thrower != null && te.thrower.m_20194_().m_6846_().m_11314_().contains(te.thrower));
		boolean canRunOnServer = te.creativeMode || throwerOnline;
		if (te.running & canRunOnServer) {
			te.Fill();
		}
		// 20*240 = 4800 ticks. After that the tile is replaced by the block to place (air when it
		// has none), however far filling got. The timer also counts while filling is paused.
		if(te.timer > 20*240) {
			level.m_46597_(pos, te.GetBlockToPlace(pos) == null ? Blocks.f_50016_.m_49966_() : te.GetBlockToPlace(pos).m_49966_());
		}
		// Curing runs on every tick, even when running is false or the thrower is offline.
		te.TickCuringStates();
	}
	void TickCuringStates() {
		if(this.holedata==null) return;
		// When holedata reports every curing state converted, the tile is replaced by the block to
		// place. If that block is null, the tile stays.
		boolean allConverted = this.holedata.TickCuringStates(this.f_58857_, this.thrower);
		if(allConverted) {
			Block block = GetBlockToPlace(f_58858_);
			if(block!=null) {
				this.f_58857_.m_46597_(this.f_58858_, GetBlockToPlace(f_58858_).m_49966_());
			}
		}
	}
	/**
	 * Subclasses override this; the value picks the HoleData mode and the item GetThrowableItem
	 * returns.
	 */
	HoleUtil.FillerType GetFillerType() { return HoleUtil.FillerType.simple; }
	/**
	 * Any type without its own branch, including simple, falls back to the plain
	 * throwable_hole_filler.
	 */
	Item GetThrowableItem()
	{
		if(GetFillerType() == HoleUtil.FillerType.balanced)
			return ModItems.throwable_hole_filler_balanced.get();
		else if(GetFillerType() == HoleUtil.FillerType.smart)
			return ModItems.throwable_hole_filler_smart.get();
		else if(GetFillerType() == HoleUtil.FillerType.water)
			return ModItems.throwable_hole_filler_water.get();
		else if(GetFillerType() == HoleUtil.FillerType.lava)
			return ModItems.throwable_hole_filler_lava.get();
		else if(GetFillerType() == HoleUtil.FillerType.light)
			return ModItems.throwable_hole_filler_light.get();
		else if(GetFillerType() == HoleUtil.FillerType.dark)
			return ModItems.throwable_hole_filler_dark.get();
		else
			return ModItems.throwable_hole_filler.get();
	}
	/**
	 * On missing resources, the throwable item is dropped at the thrower unless their f_35937_
	 * ability flag is set. The tile is then cleared and placement ends before any HoleData exists.
	 */
	public void Start()
	{
		if(thrower == null ) return;
		// Free dirt (is_dirt_free) is placed as in creative mode: nothing is taken and nothing is given back on undo.
		if(ConfigHoleFiller.is_dirt_free.get() && GetBlockToPlace(f_58858_) == Blocks.f_50493_) creativeMode = true;
		Container inv = thrower.m_150109_();
		// One block must be present up front, for the tile's own position.
		if(!creativeMode && (inv == null || !InventoryHelper.HasStack(inv, Helper.Single(GetBlockToPlace(f_58858_)), true)))
		{
			if(!thrower.m_150110_().f_35937_) {
				ItemEntity entity = new ItemEntity(f_58857_, thrower.m_20185_(), thrower.m_20186_(), thrower.m_20189_(), new ItemStack(GetThrowableItem(), 1));
				f_58857_.m_7967_(entity);
			}
			f_58857_.m_46597_(f_58858_, Blocks.f_50016_.m_49966_());
			EndPlacement("Missing Resources");
		} else {
			// Falling blocks make HoleData scan with gravity in mind.
			boolean useGravity = this.GetBlockToPlace(f_58858_) != null && this.GetBlockToPlace(f_58858_) instanceof FallingBlock;
			thrower.m_5661_(new TextComponent("Calculating...."), true);
			this.holedata = new HoleData(f_58857_, this.f_58858_, GetFillerType(), useGravity, thrower);
			// If taking the tile's own block fails, running stays false. The tile then waits only
			// for the timeout or curing.
			if(InventoryHelper.Take(inv, Helper.Single(GetBlockToPlace(f_58858_)), creativeMode, true)) {
				running = true;
			}
			LogThrow();
		}
	}
	/**
	 * Stops later Fill calls; the message is sent only when both thrower and message are non-null.
	 */
	void EndPlacement(String message) {
		running = false;
		if(thrower != null & message != null) {
			thrower.m_5661_(new TextComponent(message), true);
		}
	}
	/**
	 * With fill_speed 4 and 10 empty positions, min is 4, so four positions are popped this tick.
	 * A position skipped because it is no longer replaceable still uses one of those four.
	 */
	public void Fill() {
		if(holedata==null || thrower == null) return;
		Container inv = thrower.m_150109_();
		int blocksPerTick = ConfigHoleFiller.fill_speed.get();
		int min = Math.min(blocksPerTick, holedata.emptyVolume.size());
		//Place from inventory
		for(int i = 0; i < min; i++) {
			Vec3i vec = holedata.emptyVolume.firstElement();
			// A position filled since the scan is skipped; it is not a missing resource.
			if(!HoleUtil.IsReplaceableBlock(this.f_58857_, new BlockPos(vec))) {
				holedata.emptyVolume.remove(0);
				continue;
			}
			// TakeAndPlace has already popped the failed position, and breaking here leaves the
			// rest of the budget unused.
			if(!TakeAndPlace(inv, GetBlockToPlace(vec)) ) {
				EndPlacement("Missing Resources: " + Helper.Single(GetBlockToPlace(vec)).m_41786_().getString());
				break;
			}
		}
		//Notify Client
		if(min > 0)
		{
			this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
		}
	}

	/**
	 * Always removes the head of emptyVolume, on success and on failure alike. Creative mode skips
	 * both the HasStack check and the Take. On success, the position holds curing_block and a
	 * CuringState in filledVolume until curing converts it.
	 */
	public boolean TakeAndPlace(Container inv, Block block) {
		if(block == null) return false;
		Vec3i vec = holedata.emptyVolume.firstElement();
		if((creativeMode || (inv != null && InventoryHelper.HasStack(inv, Helper.Single(block), true)))
				&& HoleUtil.IsReplaceableBlock(this.f_58857_, new BlockPos(vec))
				&& (creativeMode || InventoryHelper.Take(inv, Helper.Single(block), creativeMode, true))) {
			holedata.filledVolume.put(vec, new CuringState(vec, block));
			f_58857_.m_46597_(new BlockPos(vec), ModBlocks.curing_block.get().m_49966_());
		} else {
			holedata.emptyVolume.remove(0);
			return false;
		}
		holedata.emptyVolume.remove(0);
		return true;
	}

	public void DropInventory(Player player, boolean includeSelf) {
		if(creativeMode || player.m_150110_().f_35937_ || holedata==null) return;
		// Gives back one block per filled position, plus one for the tile when includeSelf is set.
		// For example, 5 filled positions with includeSelf gives 6 drops at the player. Nothing
		// drops in creativeMode, for a player with the f_35937_ flag, or when holedata is null.
		int count = this.holedata.filledVolume.size() + (includeSelf ? 1 : 0);
		for(int i = 0; i < count; i++) {
			Helper.Drop(f_58857_, creativeMode, GetBlockToPlace(new Vec3i(player.m_20185_(), player.m_20186_(), player.m_20189_())),
					player.m_20185_(), player.m_20186_(), player.m_20189_());
		}
	}

	/**
	 * The default returns Blocks.f_50493_ for every position; subclasses override it.
	 */
	public Block GetBlockToPlace(Vec3i pos) {
		return Blocks.f_50493_;
	}
	public Packet m_183216_() {
		return this.getUpdatePacket();
	}
}
