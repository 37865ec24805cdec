/*
 * Implements the projectile variant that clears a hole's volume at once instead of placing a
 * filler block, and may hand back torches for the light blocks it removed. On a block hit it finds
 * the block the same way as the base class, builds a HoleData of type dark from there, and sets
 * each position in its emptyVolume to Blocks.f_50016_. It counts the BlockLight blocks it
 * overwrites. A thrower outside creative mode then receives torches scaled by two config values.
 * If the hit block isn't replaceable, one thrown item drops back instead.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.HoleFillerMod;
import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.blocks.BlockLight;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.init.ModItems;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleData;
import com.privatra.hole_filler_mod.util.HoleUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EntityThrowableHoleFillerDark extends EntityThrowableHoleFillerBase {

    public EntityThrowableHoleFillerDark(LivingEntity entity, Level world) {
        super(StartUpCommon.holeThrowerDarkEntityType, entity, world);
    }

    public EntityThrowableHoleFillerDark(EntityType<? extends ThrowableItemProjectile>  entityType, Level world) {
        super(entityType, world);
    }

    @Override
    BlockHoleFillerBase SpawnBlock() {
        // Returns null because this class's impact handler never calls SpawnBlock and never
        // reaches the base handler that does.
        return null;
    }

    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler_dark.get();
    }

    @Override
    protected void m_6532_(HitResult res) {

        if(res.m_6662_() == HitResult.Type.BLOCK && !this.f_19853_.f_46443_) {
            Vec3 entityPos = res.m_82450_();

            // Only under HoleFillerMod.DEBUG_MODE: every offset in a cube of half-size r around
            // the truncated hit point is set to Blocks.f_50016_ unless its Helper.Magnitude
            // exceeds r; a max_hole_diameter of 9 gives r = 4 and offsets from -4 to 4 on each
            // axis.
            if(HoleFillerMod.DEBUG_MODE) {
                // Debug: carve out a sphere of air and a shaft down to the bottom of the world.
                Vec3i p = new Vec3i((int)entityPos.f_82479_, (int)entityPos.f_82480_, (int)entityPos.f_82481_);
                int r = ConfigHoleFiller.max_hole_diameter.get() / 2;

                for(int i=-r; i<=r; ++i) {
                    for(int j=-r; j<=r; ++j) {
                        for(int k=-r; k<=r; ++k) {
                            Vec3i offset = new Vec3i(i,j,k);
                            Vec3i target = Helper.Add(p, offset);
                            double distance = Helper.Magnitude(offset);
                            if(distance>r) continue;
                            f_19853_.m_46597_(new BlockPos(target), Blocks.f_50016_.m_49966_());
                        }
                    }
                }

                // Then the column under the hit point is set the same way, down to y = -124
                // inclusive.
                for(int h=(int)entityPos.f_82480_; h>=-124; --h) {
                    f_19853_.m_7731_(new BlockPos((int)entityPos.f_82479_, h, (int)entityPos.f_82481_), Blocks.f_50016_.m_49966_(), 2);
                }
            }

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
                Player thrower = Helper.GetPlayerFromIDString(this.f_19853_, this.m_7846_().m_41784_().m_128461_("thrower"));
                // The hole's shape comes from HoleData, so the cleared positions are whatever its
                // emptyVolume lists for this start position and thrower.
                HoleData data = new HoleData(f_19853_, pos, HoleUtil.FillerType.dark, false, thrower);
                boolean creative = this.m_7846_().m_41784_().m_128471_("creative");

                int total = 0;
                // Clear the hole's volume, counting the light blocks removed
                for(int i=0; i<data.emptyVolume.size(); ++i) {
                    Vec3i vec = data.emptyVolume.get(i);

                    // The block is read before it is overwritten, so total counts the light blocks
                    // that were actually there.
                    Block block = f_19853_.m_8055_(new BlockPos(vec)).m_60734_();

                    if (block instanceof BlockLight) {
                        ++total;
                    }

                    f_19853_.m_7731_(new BlockPos(vec), Blocks.f_50016_.m_49966_(), 11);
                }

                // Torches go only to a known thrower outside creative mode; total is divided by
                // torch_places_n_light_sources, multiplied by torch_return_rate, truncated to an
                // int and dropped at the thrower's position.
                if(thrower != null && !creative) {
                    int torchReturn = (int)((total / ConfigHoleFiller.torch_places_n_light_sources.get()) * ConfigHoleFiller.torch_return_rate.get());
                    Helper.Drop(f_19853_, creative, Blocks.f_50081_, torchReturn, thrower.m_20185_(), thrower.m_20186_(), thrower.m_20189_());
                }

            } else {
                // When the hit block isn't replaceable, one of this projectile's items drops at
                // its position, so the throw is not lost.
                f_19853_.m_7967_(new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), new ItemStack(this.m_7881_(), 1)));
            }

            this.m_142687_(Entity.RemovalReason.KILLED);
        }

        // Calling the entity- and block-hit handlers here instead of super.m_6532_ keeps the base
        // placement path, which would call SpawnBlock and get null, from running; other hit types
        // do nothing.
        switch (res.m_6662_())
        {
            case ENTITY:
                this.m_5790_((EntityHitResult)res);
                break;
            case BLOCK:
                this.m_8060_((BlockHitResult)res);
        }
    }
}
