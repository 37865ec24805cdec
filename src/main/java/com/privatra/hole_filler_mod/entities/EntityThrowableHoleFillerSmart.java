/*
 * Projectile variant of EntityThrowableHoleFillerBase for the smart hole-filler. It supplies the
 * smart block through SpawnBlock and the smart throwable item through m_7881_, and leaves flight
 * and hit handling to the base class.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityThrowableHoleFillerSmart extends EntityThrowableHoleFillerBase {
    /**
     * The entity type comes from StartUpCommon, not from the caller.
     */
    public EntityThrowableHoleFillerSmart(LivingEntity livingEntityIn, Level worldIn) {
        super(StartUpCommon.holeThrowerSmartEntityType, livingEntityIn, worldIn);
    }
    public EntityThrowableHoleFillerSmart(EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    BlockHoleFillerBase SpawnBlock() {
        return ModBlocks.hole_filler_block_smart.get();
    }

    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler_smart.get();
    }
}
