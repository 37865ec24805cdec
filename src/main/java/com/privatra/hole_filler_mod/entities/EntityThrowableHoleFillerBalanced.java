/*
 * Projectile variant that reuses the base class's impact handling but places the balanced filler
 * block, reads its tile as a TileHoleFillerBalanced and reports the balanced throwable as its
 * item.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.blocks.BlockHoleFillerBase;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerBalanced;
import com.privatra.hole_filler_mod.tiles.TileHoleFillerBase;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityThrowableHoleFillerBalanced extends EntityThrowableHoleFillerBase {
    public EntityThrowableHoleFillerBalanced(LivingEntity entity, Level world) {
        // A projectile thrown by a living entity always gets
        // StartUpCommon.holeThrowerBalancedEntityType; the other constructor takes whatever type
        // it is given.
        super(StartUpCommon.holeThrowerBalancedEntityType, entity, world);
    }
    public EntityThrowableHoleFillerBalanced(EntityType<? extends ThrowableItemProjectile>  entityType, Level world) {
        super(entityType, world);
    }

    @Override
    BlockHoleFillerBase SpawnBlock() {
        return ModBlocks.hole_filler_block_balanced.get();
    }

    @Override
    public TileHoleFillerBase GetTileEntity(Vec3i vec) {
        // Narrows the base cast to TileHoleFillerBalanced; the base impact handler calls this
        // right after placing SpawnBlock's block.
        return (TileHoleFillerBalanced)(f_19853_.m_7702_(new BlockPos(vec)));
    }

    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler_balanced.get();
    }
}
