// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }

    /** Moves along the motion; the first collidable block on the way is hit. Then drag 0.99 and gravity 0.03. */
    @Override public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), to = from.add(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        BlockHitResult hit = f_19853_.clipColliders(from, to);
        if (hit.m_6662_() != HitResult.Type.MISS) m_6532_(hit);
        setPos(to.f_82479_, to.f_82480_, to.f_82481_);
        motion = motion.scale(0.99).add(0, -0.03, 0);
        updateRotation();
        if (to.f_82480_ < -128) m_142687_(RemovalReason.DISCARDED);
    }
}
