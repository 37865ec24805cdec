/*
 * Forge game-event handlers, all server side. On login each player is sent a ToolTipPacket holding
 * four configured limits. When commands are registered, the protection command is added to the
 * dispatcher. Once the server has started, the mod's saved data is fetched or created.
 */
package com.privatra.hole_filler_mod;

import com.privatra.hole_filler_mod.commands.HFMProtectionCommand;
import com.privatra.hole_filler_mod.config.ConfigHoleFiller;
import com.privatra.hole_filler_mod.data.HFMSavedData;
import com.privatra.hole_filler_mod.network.HFMPacketHandler;
import com.privatra.hole_filler_mod.network.packets.ToolTipPacket;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class EventHandler
{
	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
	{
		// The values are read from ConfigHoleFiller on each login, so a player gets the limits set
		// at the moment they join.
		ToolTipPacket packet = new ToolTipPacket(
				ConfigHoleFiller.max_hole_volume.get(),
				ConfigHoleFiller.max_hole_diameter.get(),
				ConfigHoleFiller.fill_speed.get(),
				ConfigHoleFiller.undo_timer.get()
		);

		// The cast assumes the login event carries a ServerPlayer, and the packet goes to that one
		// player only.
		HFMPacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(
				() -> (ServerPlayer) event.getEntity()
		), packet);
	}

	@SubscribeEvent
	public static void onRegisterCommandEvent(RegisterCommandsEvent event)
	{
		CommandDispatcher<CommandSourceStack> commandDispatcher = event.getDispatcher();
		HFMProtectionCommand.register(commandDispatcher);
	}

	/**
	 * The data is looked up under the name "hole_filler_mod".
	 */
	@SubscribeEvent
	public static void onServerStartedEvent(ServerStartedEvent event)
	{
		// Load and Create are passed as method references, and the server's data lookup decides
		// which one builds the HFMSavedData.
		HFMSavedData data = event.getServer().m_129783_().m_8895_().m_164861_(
				HFMSavedData::Load,
				HFMSavedData::Create,
				"hole_filler_mod"
		);
	}
}
