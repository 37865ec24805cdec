/*
 * Carries four server-side fill settings to the client for use in tooltips. The int constructor
 * builds the message on the sending side. encode writes the fields, and the buffer constructor
 * reads them back in the same order. handle defers the work to the main thread, and on the client
 * only it copies the values into the static ClientConfig fields.
 */
package com.privatra.hole_filler_mod.network.packets;

import com.privatra.hole_filler_mod.client.ClientConfig;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ToolTipPacket {
    /**
     * Plain ints copied from server config; no range checks happen here or on receipt.
     */
    int max_hole_volume, max_diameter, fill_speed, undo_timer;
    public ToolTipPacket(FriendlyByteBuf buf)
    {
        // Read order must match encode exactly: volume, diameter, speed, timer, four ints, 16 bytes.
        this.max_hole_volume = buf.readInt();
        this.max_diameter = buf.readInt();
        this.fill_speed = buf.readInt();
        this.undo_timer = buf.readInt();
    }

    public ToolTipPacket(int _max_hole_volume, int _max_diameter, int _fill_speed, int _undo_timer)
    {
        this.max_hole_volume = _max_hole_volume;
        this.max_diameter = _max_diameter;
        this.fill_speed = _fill_speed;
        this.undo_timer = _undo_timer;
    }

    public void encode(FriendlyByteBuf buf)
    {
        buf.writeInt(this.max_hole_volume);
        buf.writeInt(this.max_diameter);
        buf.writeInt(this.fill_speed);
        buf.writeInt(this.undo_timer);
    }

    public static void handle(ToolTipPacket msg, Supplier<NetworkEvent.Context> ctx)
    {
        // The work is queued instead of run directly, so ClientConfig is changed on the main
        // thread and not on the network thread.
        ctx.get().enqueueWork(() ->{
            // DistExecutor runs the copy only on a physical client, so a server that gets this
            // message changes nothing.
            DistExecutor.runWhenOn(Dist.CLIENT, () -> ()->handleOnClient(msg));
        });
        // Marked handled right away; the queued work still runs later.
        ctx.get().setPacketHandled(true);
    }

    /**
     * Client-only, because it writes client-side static state read by the item tooltips.
     */
    @OnlyIn(Dist.CLIENT)
    private static void handleOnClient(ToolTipPacket msg)
    {
        ClientConfig.fill_speed = msg.fill_speed;
        ClientConfig.max_hole_volume = msg.max_hole_volume;
        // max_diameter is stored under the ClientConfig name max_hole_diameter.
        ClientConfig.max_hole_diameter = msg.max_diameter;
        ClientConfig.undo_timer = msg.undo_timer;
    }
}
