// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
