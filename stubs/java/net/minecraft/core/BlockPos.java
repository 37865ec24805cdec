// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Vec3i v) { super(v.m_123341_(), v.m_123342_(), v.m_123343_()); }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
    /**
     * Always returns a new BlockPos, even for a zero offset, unlike Minecraft, which returns this.
     */
    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }
    public BlockPos m_121955_(Vec3i v) { return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_()); }
    public BlockPos m_141952_(Vec3i v) { return m_121955_(v); }
    public BlockPos m_121945_(Direction d) { return m_121955_(d.m_122436_()); }

    @Override public String toString() { return "BlockPos{x=" + m_123341_() + ", y=" + m_123342_() + ", z=" + m_123343_() + "}"; }
}
