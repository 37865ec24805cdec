// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level.material;

/**
 * Only three flags and these constants exist here; Minecraft's Material also holds a map color,
 * flammability and push reaction, which this stub drops.
 */
public class Material {
    public static final Material AIR = new Material(false, false, true);
    public static final Material WATER = new Material(true, false, true);
    public static final Material LAVA = new Material(true, false, true);
    public static final Material REPLACEABLE_PLANT = new Material(false, false, true);
    public static final Material DECORATION = new Material(false, false, false);
    public static final Material CLOTH_DECORATION = new Material(false, false, false);
    public static final Material STONE = new Material(false, true, false);
    public static final Material DIRT = new Material(false, true, false);
    public static final Material GRASS = new Material(false, true, false);
    public static final Material SAND = new Material(false, true, false);
    public static final Material CLAY = new Material(false, true, false);
    public static final Material WOOD = new Material(false, true, false);
    public static final Material ICE = new Material(false, true, false);

    private final boolean liquid, solid, replaceable;

    public Material(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid; this.solid = solid; this.replaceable = replaceable;
    }

    public boolean m_76332_() { return liquid; }
    public boolean m_76333_() { return solid; }
    public boolean m_76336_() { return replaceable; }
}
