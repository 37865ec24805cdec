/*
 * Client-side setup: clientSetup fills ClientConfig, attaches a TERHoleFiller renderer to each of
 * five hole-filler block entity types, and then registers ClientEvents on the Forge event bus.
 * OnRegisterRenderer gives seven thrown entity types from StartUpCommon a ThrownItemRenderer. Both
 * are static @SubscribeEvent handlers, so each acts only when the bus it is registered on fires
 * its event.
 */
package com.privatra.hole_filler_mod.client;

import com.privatra.hole_filler_mod.StartUpCommon;
import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.renderer.TERHoleFiller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientSetupOnly {

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent ev){

        Minecraft.m_91087_().m_91291_();

        // The tooltips read the server's limits from ClientConfig; this client's own config fills it until a server sends its values.
        ClientConfig.CopyConfig();

        // TERHoleFiller::new is the provider for every type, so all five block entity kinds share
        // one renderer class.
        BlockEntityRenderers.m_173590_(ModTiles.HOLE_FILLER.get(), TERHoleFiller::new);
        BlockEntityRenderers.m_173590_(ModTiles.HOLE_FILLER_BALANCED.get(), TERHoleFiller::new);
        BlockEntityRenderers.m_173590_(ModTiles.HOLE_FILLER_SMART.get(), TERHoleFiller::new);
        BlockEntityRenderers.m_173590_(ModTiles.HOLE_FILLER_WATER.get(), TERHoleFiller::new);
        BlockEntityRenderers.m_173590_(ModTiles.HOLE_FILLER_LAVA.get(), TERHoleFiller::new);

        // ClientEvents is hooked up only once client setup runs, so its handlers receive nothing
        // before this point.
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);

    }

    @SubscribeEvent
    public static void OnRegisterRenderer(EntityRenderersEvent.RegisterRenderers  event) {
        // Reads the StartUpCommon entity-type fields when this event fires, so they must already
        // hold the registered types.
        event.registerEntityRenderer(StartUpCommon.holeThrowerEntityType, ThrownItemRenderer::new);
        event.registerEntityRenderer(StartUpCommon.holeThrowerBalancedEntityType, ThrownItemRenderer::new);
        event.registerEntityRenderer(StartUpCommon.holeThrowerSmartEntityType, ThrownItemRenderer::new);
        event.registerEntityRenderer(StartUpCommon.holeThrowerWaterEntityType, ThrownItemRenderer::new);
        event.registerEntityRenderer(StartUpCommon.holeThrowerLavaEntityType, ThrownItemRenderer::new);
        event.registerEntityRenderer(StartUpCommon.holeThrowerLightEntityType, ThrownItemRenderer::new);
        event.registerEntityRenderer(StartUpCommon.holeThrowerDarkEntityType, ThrownItemRenderer::new);


    }
}
