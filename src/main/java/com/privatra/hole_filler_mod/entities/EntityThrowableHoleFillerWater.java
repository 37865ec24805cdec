/*
 * Water hole-filler projectile. It has the same block and item hooks as the other variants and
 * also overrides the hit handler m_6532_, which can stop in two ways before it defers to
 * EntityThrowableHoleFillerBase. When the level's f_46443_ flag is set, nothing happens. When the
 * level's dimension key equals Level.f_46429_, the projectile is removed and no block is placed.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class EntityThrowableHoleFillerWater extends EntityThrowableHoleFillerBase {
    public EntityThrowableHoleFillerWater(LivingEntity livingEntityIn, Level worldIn) {
        super(StartUpCommon.holeThrowerWaterEntityType, livingEntityIn, worldIn);
    }
    public EntityThrowableHoleFillerWater(EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    BlockHoleFillerBase SpawnBlock() {
        return ModBlocks.hole_filler_block_water.get();
    }

    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler_water.get();
    }

    @Override
    protected void m_6532_(HitResult res) {
        // Returning here comes before any removal, so on this path the entity is neither removed
        // nor passed to the base handler.
        if (this.f_19853_.f_46443_)
        {
            return;
        }

        // don't spawn water in the nether: the throwable drops back as an item (not for creative throws)
        if (this.f_19853_.m_46472_() == Level.f_46429_) {
            // Stacks whose tag has the boolean "creative" set are removed without a drop. Any
            // other stack drops one fresh stack of m_7881_'s item at the projectile's three
            // coordinates.
            if (!this.m_7846_().m_41784_().m_128471_("creative"))
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), new ItemStack(m_7881_())));
            this.m_142687_(Entity.RemovalReason.KILLED);
            return;
        }
        // Only reached outside the excluded dimension, so the base class does the block placement.
        super.m_6532_(res);
    }
}
