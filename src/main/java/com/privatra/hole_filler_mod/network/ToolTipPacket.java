/*
 * Carries the server's four hole-filler limits to the client and writes them into
 * ClientConfigHandler, where the block tooltip reads them. toBytes and fromBytes use the same
 * fixed order of four ints: diameter, volume, speed, timer. The handler receives the decoded
 * message and passes the field writes to the client's main thread.
 */
package com.privatra.hole_filler_mod.network;

import com.privatra.hole_filler_mod.config.ClientConfigHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

//this class handles getting config from server to client
public class ToolTipPacket implements IMessage 
{
	public int config_max_hole_diameter;
	public int config_max_hole_volume;
	public int config_fill_speed;
	public int config_undo_timer;
	
	/**
	 * The network code builds an empty message with this constructor, then fills it through
	 * fromBytes.
	 */
	public ToolTipPacket(){}
	public ToolTipPacket(int _config_max_hole_diameter, int _config_max_hole_volume, int _config_fill_speed, int _config_undo_timer)
	{
		config_fill_speed = _config_fill_speed;
		config_max_hole_diameter = _config_max_hole_diameter;
		config_max_hole_volume = _config_max_hole_volume;
		config_undo_timer = _config_undo_timer;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) 
	{
		// The read order must match the write order in toBytes, or the values land in the wrong
		// fields.
		this.config_max_hole_diameter = buf.readInt();
		this.config_max_hole_volume = buf.readInt();
		this.config_fill_speed = buf.readInt();
		this.config_undo_timer = buf.readInt();
	}
	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.config_max_hole_diameter);
		buf.writeInt(this.config_max_hole_volume);
		buf.writeInt(this.config_fill_speed);
		buf.writeInt(this.config_undo_timer);
	}

	public static class Handler implements IMessageHandler<ToolTipPacket, IMessage>
	{
		@Override
		public IMessage onMessage(ToolTipPacket message, MessageContext ctx) 
		{
			// onMessage runs off the main client thread, so the writes are queued as a Runnable on
			// the client's IThreadListener.
			IThreadListener mainThread = Minecraft.func_71410_x();
			mainThread.func_152344_a(new Runnable() 
					{
						@Override
						public void run() 
						{
							ClientConfigHandler.config_fill_speed = message.config_fill_speed;
							ClientConfigHandler.config_max_hole_diameter = message.config_max_hole_diameter;
							ClientConfigHandler.config_max_hole_volume = message.config_max_hole_volume;
							ClientConfigHandler.config_undo_timer = message.config_undo_timer;
						}
					});
			// Returning null means no reply message is sent.
			return null;
		}	
	}
}
