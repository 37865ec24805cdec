// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/** A command run by a player. */
public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) { this.player = player; }

    public boolean m_6761_(int level) { return player.permissionLevel >= level; }
    public void m_81354_(Component message, boolean allowLogging) { player.m_5661_(message, false); }
    public String m_81368_() { return player.m_7755_().getString(); }
    public Vec3 m_81371_() { return player.m_20182_(); }
    public MinecraftServer m_81377_() { return player.m_20194_(); }
}
