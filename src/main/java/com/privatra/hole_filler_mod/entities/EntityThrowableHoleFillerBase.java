/*
 * Defines the throwable projectile that, on striking a block, places a filler block and gives the
 * tile entity there the settings stored in the thrown item's tag. The impact handler turns the hit
 * point into a block position and checks it with HoleUtil.IsReplaceableBlock. It then places
 * SpawnBlock()'s default state, fetches the tile through GetTileEntity, fills in blockToPlace,
 * thrower and creativeMode, and calls Start. Subclasses swap in other blocks, tiles and items by
 * overriding SpawnBlock, GetTileEntity and m_7881_.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerBase;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityThrowableHoleFillerBase extends ThrowableItemProjectile {

    public EntityThrowableHoleFillerBase(EntityType<? extends ThrowableItemProjectile> entityType, LivingEntity entity, Level world) { super(entityType, entity, world); }
    public EntityThrowableHoleFillerBase(EntityType<? extends ThrowableItemProjectile> entityType, Level world) { super(entityType, world); }

    BlockHoleFillerBase SpawnBlock() {
        return ModBlocks.hole_filler_block.get();
    }

    protected Item m_7881_() {
        return ModItems.throwable_hole_filler.get();
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Builds the spawn packet with Forge's NetworkHooks rather than the vanilla packet.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_6532_(HitResult res) {

        // Placement runs only for block hits while the level's f_46443_ flag is false; every other
        // hit goes straight to the superclass call at the end.
        if(res.m_6662_() == HitResult.Type.BLOCK && !this.f_19853_.f_46443_) {

            Vec3 entityPos = res.m_82450_();

            double bX = entityPos.m_7096_();
            double bY = entityPos.m_7098_();
            double bZ = entityPos.m_7094_();

            // A hit exactly on a block boundary is shifted back into the hit block.
            if (bX == Math.floor(bX) && Fwd().f_82479_ <= 0) {
                bX -= 1;
            }

            if (bY == Math.floor(bY) && Fwd().f_82480_ <= 0) {
                bY -= 1;
            }

            if (bZ == Math.floor(bZ) && Fwd().f_82481_ > 0) {
                bZ -= 1;
            }

            BlockPos pos = Helper.BlockPosFromDouble(bX, bY, bZ);

            if(HoleUtil.IsReplaceableBlock(f_19853_, pos)) {

                // The block goes in first because GetTileEntity can only find a tile once that
                // block exists.
                f_19853_.m_46597_(pos, SpawnBlock().m_49966_());
                TileHoleFillerBase te = GetTileEntity(pos);

                if(te != null) {
                    // blockToPlace defaults to Blocks.f_50493_ and is replaced only when the tag's
                    // "block_name" is non-empty, in which case it is looked up in the Forge block
                    // registry.
                    te.blockToPlace = Blocks.f_50493_;
                    String blockName = this.m_7846_().m_41784_().m_128461_("block_name");
                    if (blockName != null && !blockName.isEmpty()) {
                        ResourceLocation resourceLocation = new ResourceLocation(blockName);
                        te.blockToPlace = ForgeRegistries.BLOCKS.getValue(resourceLocation);
                    }

                    te.thrower = Helper.GetPlayerFromIDString(this.f_19853_, this.m_7846_().m_41784_().m_128461_("thrower"));
                    te.creativeMode = this.m_7846_().m_41784_().m_128471_("creative");
                    // Start runs last, after blockToPlace, thrower and creativeMode are set.
                    te.Start();

                }
            }

            // The projectile is removed after any block hit, whether or not a filler was placed,
            // and nothing is dropped back.
            this.m_142687_(Entity.RemovalReason.KILLED);
        }

        // Every hit, whether or not it struck a block, still reaches the superclass handler.
        super.m_6532_(res);
    }

    Vec3 Fwd()  {
        return Vec3.m_82503_(this.m_20155_());
    }

    /**
     * Subclasses override this to cast the block entity to their own tile type.
     */
    public TileHoleFillerBase GetTileEntity(Vec3i vec) {
        return (TileHoleFillerBase)f_19853_.m_7702_(new BlockPos(vec));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

    }
}
