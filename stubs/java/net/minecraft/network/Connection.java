// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network;

/** The one connection between the server and the client of the example host. */
public class Connection {
}
