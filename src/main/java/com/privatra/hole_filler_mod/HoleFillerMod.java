/*
 * Mod entry point. The constructor registers and loads the server config, then hooks the item,
 * block and tile registers, the packet channel and the event handlers onto the buses, and last
 * fills the smart-block tables. It also holds shared statics such as the mod id, the logger and
 * the mod event bus, which registerClientOnlyEvents reads.
 */
package com.privatra.hole_filler_mod;

import com.privatra.hole_filler_mod.client.ClientSetupOnly;
import com.privatra.hole_filler_mod.config.Config;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.init.ModItems;
import com.privatra.hole_filler_mod.init.ModTiles;
import com.privatra.hole_filler_mod.network.HFMPacketHandler;
import com.privatra.hole_filler_mod.util.smart.OneWayBlocks;
import com.privatra.hole_filler_mod.util.smart.SimilarBlocks;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(HoleFillerMod.MOD_ID)
public class HoleFillerMod
{
    
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Used as the resource namespace and to build the config file name, hole_filler_mod.toml in
     * the config directory.
     */
    public static final String MOD_ID = "hole_filler_mod";
    public static final CreativeModeTab TAB = new HoleFillerGroup("hole_filler_tab");

    /**
     * Null until the constructor assigns it.
     */
    public static IEventBus MOD_EVENT_BUS;

    public static boolean DEBUG_MODE = false;

    
	/**
	 * Tab whose m_40787_ gives a throwable_hole_filler stack and whose m_40786_ gives the literal
	 * text Hole Filler Mod.
	 */
	static public class HoleFillerGroup extends CreativeModeTab 
	{
		public HoleFillerGroup(String name) {
            super(CreativeModeTab.
                m_257815_(CreativeModeTab.Row.TOP, 0)
            );
		}
		
		@Override
		public ItemStack m_40787_() 
		{
			return ModItems.throwable_hole_filler.get().m_7968_();
		}

        @Override
        public Component m_40786_() {
            return Component.m_237113_("Hole Filler Mod");
        }
	}
	
    public HoleFillerMod() {
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, Config.config_server);
		// Registered with Forge as a SERVER config, then passed to LoadConfig with a path built
		// from the config directory and MOD_ID.
		Config.LoadConfig(Config.config_server, FMLPaths.CONFIGDIR.get().resolve(MOD_ID+".toml").toString());
		
        // Must be assigned before the DistExecutor call, because that call reaches
        // registerClientOnlyEvents, which reads this field.
        MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();

        MOD_EVENT_BUS.register(StartUpCommon.class);

        // ClientSetupOnly is added only on a physical client, never on a dedicated server.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> HoleFillerMod::registerClientOnlyEvents);
 
        ModItems.ITEMS.register(MOD_EVENT_BUS);
        ModBlocks.BLOCKS.register(MOD_EVENT_BUS);
        ModTiles.TILES.register(MOD_EVENT_BUS);
        
        HFMPacketHandler.Register();

        // EventHandler goes on the Forge bus rather than the mod bus, because login, command and
        // server-start events are posted there.
        MinecraftForge.EVENT_BUS.register(EventHandler.class);


        SetupBlockPriorities();

    }


    public static void registerClientOnlyEvents()
    {
        MOD_EVENT_BUS.register(ClientSetupOnly.class);
    }


    void SetupBlockPriorities()
    {
        SimilarBlocks.Initialise();
        OneWayBlocks.Initialise();
    }



}
