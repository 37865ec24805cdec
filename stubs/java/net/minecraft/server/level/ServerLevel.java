// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.server.level;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.host.HostLog;

/**
 * Delivers block changes and block-entity update packets straight into the linked client level
 * instead of over a network, and prints each item entity added through it. Its tick does item
 * pickup itself, within 1.5 blocks sideways and from 0.5 below to 2.3 above the player's feet,
 * with no pickup delay. In Minecraft, pickup happens when the player touches the item entity, and
 * it is not printed.
 */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    /** The client's copy of this level, kept in step as the game's network would. */
    @Nullable public ClientLevel client;
    private final Connection connection = new Connection();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension);
        this.server = server;
    }

    @Override public MinecraftServer getServer() { return server; }
    @Override public List<ServerPlayer> players() { return server.m_6846_().m_11314_(); }
    public DimensionDataStorage m_8895_() { return server.dataStorage(); }

    @Override protected void onBlockChanged(BlockPos pos, BlockState state) {
        if (client != null) client.m_7731_(pos, state, 0);
    }

    /** Sends the block entity's update packet to the client's block entity. */
    @Override public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity be = m_7702_(pos);
        if (be == null || client == null) return;
        Packet<?> packet = be.m_183216_();
        BlockEntity clientBe = client.m_7702_(pos);
        if (packet instanceof ClientboundBlockEntityDataPacket data && clientBe != null) clientBe.onDataPacket(connection, data);
    }

    @Override public boolean m_7967_(Entity entity) {
        if (entity instanceof ItemEntity item) {
            HostLog.println(String.format("[drop] %s at %.1f %.1f %.1f", item.getItem(), item.m_20185_(), item.m_20186_(), item.m_20189_()));
        }
        return super.m_7967_(entity);
    }

    /** Ticks, then lets each player pick up the items at their feet. */
    @Override public void tick() {
        super.tick();
        for (Entity e : List.copyOf(entities)) {
            if (!(e instanceof ItemEntity item) || e.isRemoved()) continue;
            for (ServerPlayer p : players()) {
                if (Math.abs(p.m_20185_() - e.m_20185_()) > 1.5 || Math.abs(p.m_20189_() - e.m_20189_()) > 1.5
                        || e.m_20186_() < p.m_20186_() - 0.5 || e.m_20186_() > p.m_20186_() + 2.3) continue;
                ItemStack stack = item.getItem();
                int before = stack.m_41613_();
                String what = stack.m_41777_().toString();
                p.m_150109_().m_36054_(stack);
                if (stack.m_41613_() < before) HostLog.println("[pickup: " + p.m_7755_().getString() + "] " + (before - stack.m_41613_()) + what.substring(what.indexOf(' ')));
                if (stack.m_41619_()) { e.m_142687_(Entity.RemovalReason.DISCARDED); break; }
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
