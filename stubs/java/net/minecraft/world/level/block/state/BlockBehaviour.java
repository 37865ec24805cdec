// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Behaviour comes only from the properties' material, collision flag, occlusion flag and light
 * function: any block with collision gets a full cube from m_5940_ and m_5909_, and every other
 * block an empty shape, unlike Minecraft, where blocks such as carpet or torch have partial
 * shapes. Both state predicates default to true for every block, and m_7923_ is false for all.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? Shapes.m_83144_() : Shapes.m_83040_();
    }
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5940_(state, level, pos, context);
    }
    public boolean m_6864_(BlockState state, BlockPlaceContext context) { return properties.material.m_76336_(); }
    public boolean m_5946_(BlockState state, Fluid fluid) { return properties.material.m_76336_(); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public boolean m_7923_(BlockState state) { return false; }

    public static class Properties {
        Material material;
        boolean hasCollision = true, canOcclude = true;
        float destroyTime;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        StatePredicate isRedstoneConductor = (s, l, p) -> true, isSuffocating = (s, l, p) -> true;

        private Properties(Material material) { this.material = material; }

        public static Properties of(Material material) { return new Properties(material); }

        public static Properties m_60926_(BlockBehaviour other) {
            Properties o = other.properties, p = new Properties(o.material);
            p.hasCollision = o.hasCollision; p.canOcclude = o.canOcclude; p.destroyTime = o.destroyTime;
            p.lightEmission = o.lightEmission; p.isRedstoneConductor = o.isRedstoneConductor; p.isSuffocating = o.isSuffocating;
            return p;
        }

        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60924_(StatePredicate p) { isRedstoneConductor = p; return this; }
        public Properties m_60960_(StatePredicate p) { isSuffocating = p; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        public Properties m_60966_() { return m_60978_(0f); }
        public Properties m_60978_(float strength) { destroyTime = strength; return this; }
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public abstract static class BlockStateBase {
        protected abstract BlockBehaviour owner();

        public net.minecraft.world.level.block.Block m_60734_() { return (net.minecraft.world.level.block.Block) owner(); }
        public Material m_60767_() { return owner().properties.material; }
        public boolean m_60795_() { return owner().properties.material == Material.AIR; }
        public FluidState m_60819_() { return new FluidState(!m_60767_().m_76332_()); }
        public boolean m_60804_(BlockGetter level, BlockPos pos) { return m_60767_().m_76333_() && owner().properties.canOcclude; }
        public int getLightEmission() { return owner().properties.lightEmission.applyAsInt((BlockState) this); }
        public boolean hasCollision() { return !owner().m_5940_((BlockState) this, null, null, null).isEmpty(); }
    }
}
