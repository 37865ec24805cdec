/*
 * Sets up the mod's network channel and registers its single message type. The channel accepts a
 * connection only when both sides report the same protocol string. Register must run before any
 * ToolTipPacket is sent, or the channel has no id for it.
 */
package com.privatra.hole_filler_mod.network;

import com.privatra.hole_filler_mod.network.packets.ToolTipPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class HFMPacketHandler 
{
    /**
     * Changing this string makes builds with different values refuse to connect to each other.
     */
    private static final String PROTOCOL_VERSION = "hfm17";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("hole_filler_mod", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void Register() {
        // Id 0 maps to ToolTipPacket, using encode to write it, the buffer constructor to read it
        // and handle to process it.
        INSTANCE.registerMessage(0, ToolTipPacket.class, ToolTipPacket::encode, ToolTipPacket::new, ToolTipPacket::handle);
    }
}
