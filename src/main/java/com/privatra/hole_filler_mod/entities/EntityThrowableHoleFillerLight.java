/*
 * Implements the light variant: it places the light filler block and configures a
 * TileHoleFillerLight with the item's settings plus a minimum light level. Its impact handler
 * repeats the base class's position finding and tile setup, adds SetMinLightLevel before Start,
 * and drops the thrown item back when the hit block isn't replaceable.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerLight;
import com.privatra.hole_filler_mod.util.Helper;
import com.privatra.hole_filler_mod.util.HoleUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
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
import net.minecraftforge.registries.ForgeRegistries;

public class EntityThrowableHoleFillerLight extends EntityThrowableHoleFillerBase {

    public EntityThrowableHoleFillerLight(LivingEntity entity, Level world) {
        super(StartUpCommon.holeThrowerLightEntityType, entity, world);
    }

    public EntityThrowableHoleFillerLight(EntityType<? extends ThrowableItemProjectile>  entityType, Level world) {
        super(entityType, world);
    }

    @Override
    BlockHoleFillerBase SpawnBlock() {
        return ModBlocks.hole_filler_block_light.get();
    }
    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler_light.get();
    }

    @Override
    protected void m_6532_(HitResult res){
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
                f_19853_.m_46597_(pos, SpawnBlock().m_49966_());

                // The cast relies on hole_filler_block_light leaving a TileHoleFillerLight at this
                // position.
                TileHoleFillerLight te = (TileHoleFillerLight)GetTileEntity(pos);

                if(te != null) {
                    te.blockToPlace = Blocks.f_50493_;

                    String blockName = this.m_7846_().m_41784_().m_128461_("block_name");
                    if (blockName != null && !blockName.isEmpty()) {
                        ResourceLocation resourceLocation = new ResourceLocation(blockName);
                        te.blockToPlace = ForgeRegistries.BLOCKS.getValue(resourceLocation);
                    }

                    te.thrower = Helper.GetPlayerFromIDString(this.f_19853_, this.m_7846_().m_41784_().m_128461_("thrower"));
                    te.creativeMode = this.m_7846_().m_41784_().m_128471_("creative");
                    // The minimum light level comes from the tag's "light_level" int and, like the
                    // other fields, must be set before Start.
                    te.SetMinLightLevel(this.m_7846_().m_41784_().m_128451_("light_level"));
                    te.Start();
                }
            } else {
                // A target that isn't replaceable returns one thrown item at the projectile's
                // position, which the base class does not do.
                f_19853_.m_7967_(new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), new ItemStack(this.m_7881_(), 1)));
            }

            this.m_142687_(Entity.RemovalReason.KILLED);
        }

        // Calling the entity- and block-hit handlers directly instead of super.m_6532_ keeps the
        // base class from placing and starting a second filler at the same spot.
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
