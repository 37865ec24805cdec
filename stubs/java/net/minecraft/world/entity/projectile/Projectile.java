// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(@Nullable Entity owner) { this.owner = owner; }
    @Nullable public Entity getOwner() { return owner; }

    /** Sets the motion; the spread that inaccuracy would add is left out, so a throw always lands in the same place. */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z);
        motion = v.scale(velocity / v.length());
        updateRotation();
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        shoot(-Math.sin(y) * Math.cos(x), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(y) * Math.cos(x), velocity, inaccuracy);
    }

    /** The rotation follows the motion: xRot = atan2(dy, horizontal speed), yRot = atan2(dx, dz), in degrees. */
    protected void updateRotation() {
        double h = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        xRot = (float) Math.toDegrees(Math.atan2(motion.f_82480_, h));
        yRot = (float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_));
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    protected void m_8060_(BlockHitResult result) { }
    protected void m_5790_(EntityHitResult result) { }
}
