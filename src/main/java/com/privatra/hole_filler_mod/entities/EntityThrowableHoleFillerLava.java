/*
 * Projectile variant that keeps all of the base class's impact logic and changes only the placed
 * block to hole_filler_block_lava and the item to throwable_hole_filler_lava. Its tile is read
 * through the base TileHoleFillerBase cast.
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

public class EntityThrowableHoleFillerLava extends EntityThrowableHoleFillerBase {
    public EntityThrowableHoleFillerLava(LivingEntity entity, Level world) {
        // A projectile thrown by a living entity always uses
        // StartUpCommon.holeThrowerLavaEntityType.
        super(StartUpCommon.holeThrowerLavaEntityType, entity, world);
    }
    public EntityThrowableHoleFillerLava(EntityType<? extends ThrowableItemProjectile>  entityType, Level world) {
        super(entityType, world);
    }

    @Override
    BlockHoleFillerBase SpawnBlock() {
        return ModBlocks.hole_filler_block_lava.get();
    }

    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler_lava.get();
    }
}
