// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps position, rotation, motion and a removed flag as plain fields. Unlike Minecraft, tick does
 * nothing, and the name is the type's id as literal text rather than its translated description.
 * Removal only sets the flag and does not notify the level.
 */
public abstract class Entity {
    public Level f_19853_;
    private final EntityType<?> type;
    private double x, y, z;
    protected Vec3 motion = new Vec3(0, 0, 0);
    protected float xRot, yRot;
    private boolean removed, shiftKeyDown;
    protected UUID uuid = UUID.randomUUID();

    public Entity(EntityType<?> type, Level level) { this.type = type; this.f_19853_ = level; }

    public EntityType<?> getType() { return type; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
    public Vec3 m_20154_() { return Vec3.m_82503_(m_20155_()); }
    public float m_20192_() { return type.height * 0.85f; }
    public boolean m_6144_() { return shiftKeyDown; }
    public UUID m_20148_() { return uuid; }

    public Component m_7755_() { return Component.m_237113_(type.getId()); }
    public Component m_5446_() { return m_7755_(); }

    @Nullable public MinecraftServer m_20194_() { return f_19853_.getServer(); }
    public boolean m_20310_(int level) { return false; }

    public void m_8119_() { }
    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public void m_142687_(RemovalReason reason) { removed = true; }
    public boolean isRemoved() { return removed; }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
