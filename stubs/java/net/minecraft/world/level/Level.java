// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Block states by position (air elsewhere), block entities, entities, block light, ray clips. */
public abstract class Level implements BlockAndTintGetter {
    /**
     * A map-backed world in which unlisted positions read as air: block changes keep the
     * block-entity map and a cached block-light map in step, and tick drives entities, then block
     * entities.
     */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.create(new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.create(new ResourceLocation("the_nether"));

    public final boolean f_46443_;
    /**
     * Seeded with 0, so every level draws the same numbers, unlike Minecraft, whose levels seed
     * their random source afresh.
     */
    public final RandomSource f_46441_ = new RandomSource(0);
    private final ResourceKey<Level> dimension;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    @Nullable private Map<BlockPos, Integer> blockLight;

    protected Level(boolean clientSide, ResourceKey<Level> dimension) { this.f_46443_ = clientSide; this.dimension = dimension; }

    public ResourceKey<Level> m_46472_() { return dimension; }
    @Nullable public abstract MinecraftServer getServer();
    public abstract List<? extends Player> players();
    public List<Entity> entities() { return entities; }
    public Map<BlockPos, BlockEntity> blockEntities() { return blockEntities; }

    @Override public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    @Override @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Stores the state; a new block replaces the old block entity with the one its EntityBlock makes. Flag 2 syncs clients. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos p = new BlockPos(pos);
        BlockState old = m_8055_(p);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(p); else blocks.put(p, state);
        blockLight = null;
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(p);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(p, state);
                if (be != null) { be.setLevel(this); blockEntities.put(p, be); }
            }
        }
        onBlockChanged(p, state);
        // Only flag 2 has an effect here; Minecraft also uses flag 1 to update neighbouring
        // blocks, which this stub never does.
        if ((flags & 2) != 0) m_7260_(p, old, state, flags);
        return true;
    }

    /** As when the world is saved and loaded again: each block entity is made anew and loads the tag it saved, before it has a level. */
    public void reloadBlockEntities() {
        for (Map.Entry<BlockPos, BlockEntity> e : blockEntities.entrySet()) {
            CompoundTag tag = e.getValue().m_187482_();
            BlockState state = m_8055_(e.getKey());
            BlockEntity be = ((EntityBlock) state.m_60734_()).m_142194_(e.getKey(), state);
            be.m_142466_(tag);
            be.setLevel(this);
            e.setValue(be);
        }
    }

    protected void onBlockChanged(BlockPos pos, BlockState state) { }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

    @Nullable public Player m_46003_(UUID id) {
        for (Player p : players()) if (p.m_20148_().equals(id)) return p;
        return null;
    }

    /** One game tick: entities, then block entities through their block's ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) if (!e.isRemoved()) e.m_8119_();
        entities.removeIf(Entity::isRemoved);
        for (Map.Entry<BlockPos, BlockEntity> e : new ArrayList<>(blockEntities.entrySet())) {
            if (blockEntities.get(e.getKey()) != e.getValue()) continue;
            BlockState state = m_8055_(e.getKey());
            BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, e.getValue().getType());
            if (ticker != null) ticker.tick(this, e.getKey(), state, e.getValue());
        }
    }

    @Override public int m_45517_(LightLayer layer, BlockPos pos) {
        // Sky light is always full here, even underground, unlike Minecraft, which darkens it
        // below blocking blocks.
        if (layer == LightLayer.SKY) return 15;
        if (blockLight == null) blockLight = computeBlockLight();
        return blockLight.getOrDefault(pos, 0);
    }

    /** Light from each emitting block, one level less per step through blocks that are not solid. */
    private Map<BlockPos, Integer> computeBlockLight() {
        Map<BlockPos, Integer> light = new HashMap<>();
        List<ArrayDeque<BlockPos>> buckets = new ArrayList<>();
        for (int i = 0; i <= 15; i++) buckets.add(new ArrayDeque<>());
        blocks.forEach((pos, state) -> {
            int e = state.getLightEmission();
            if (e > 0) { light.put(pos, e); buckets.get(e).add(pos); }
        });
        for (int level = 15; level > 1; level--) {
            for (BlockPos p; (p = buckets.get(level).poll()) != null; ) {
                if (light.get(p) != level) continue;
                for (Direction d : Direction.values()) {
                    BlockPos q = p.m_121945_(d);
                    if (m_8055_(q).m_60767_().m_76333_() || light.getOrDefault(q, 0) >= level - 1) continue;
                    light.put(q, level - 1);
                    buckets.get(level - 1).add(q);
                }
            }
        }
        return light;
    }

    @Override public BlockHitResult m_45547_(ClipContext context) { return clipColliders(context.getFrom(), context.getTo()); }

    /** Walks the blocks on the segment; the first one with collision is hit, at the exact point on its face. */
    public BlockHitResult clipColliders(Vec3 from, Vec3 to) {
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - o[0], to.f_82480_ - o[1], to.f_82481_ - o[2]};
        int[] cell = {(int) Math.floor(o[0]), (int) Math.floor(o[1]), (int) Math.floor(o[2])};
        int[] step = new int[3];
        double[] tMax = new double[3], tDelta = new double[3];
        for (int a = 0; a < 3; a++) {
            step[a] = d[a] > 0 ? 1 : d[a] < 0 ? -1 : 0;
            tMax[a] = step[a] == 0 ? Double.POSITIVE_INFINITY : ((step[a] > 0 ? cell[a] + 1 : cell[a]) - o[a]) / d[a];
            tDelta[a] = step[a] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / d[a]);
        }
        // The block that holds the start point is never tested, and every block with collision
        // counts as a full cube whatever the context's block and fluid modes, unlike Minecraft's
        // clip, which checks the start block first and uses each block's own shape.
        while (true) {
            int a = tMax[0] <= tMax[1] && tMax[0] <= tMax[2] ? 0 : tMax[1] <= tMax[2] ? 1 : 2;
            double t = tMax[a];
            if (t > 1) return BlockHitResult.miss(to);
            cell[a] += step[a];
            tMax[a] += tDelta[a];
            BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
            if (!m_8055_(pos).hasCollision()) continue;
            double[] hit = {o[0] + d[0] * t, o[1] + d[1] * t, o[2] + d[2] * t};
            hit[a] = step[a] > 0 ? cell[a] : cell[a] + 1;
            Direction face = a == 0 ? (step[a] > 0 ? Direction.WEST : Direction.EAST)
                    : a == 1 ? (step[a] > 0 ? Direction.DOWN : Direction.UP) : (step[a] > 0 ? Direction.NORTH : Direction.SOUTH);
            return new BlockHitResult(new Vec3(hit[0], hit[1], hit[2]), face, pos, false);
        }
    }
}
