/*
 * Projectile variant whose behaviour matches the base class. It inherits SpawnBlock, so it places
 * hole_filler_block, and its item override returns the same throwable_hole_filler as the base. The
 * only difference is the entity type, holeThrowerEntityType, which it is given when a living
 * entity throws it.
 */
package com.privatra.hole_filler_mod.entities;

import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityThrowableHoleFillerSimple extends EntityThrowableHoleFillerBase {
    public EntityThrowableHoleFillerSimple (EntityType<? extends ThrowableItemProjectile> entityType, Level world) {
        super(entityType, world);
    }
    public EntityThrowableHoleFillerSimple(LivingEntity entity, Level world) {
        super(StartUpCommon.holeThrowerEntityType, entity, world);
    }

    @Override
    protected Item m_7881_() {
        return ModItems.throwable_hole_filler.get();
    }
}
