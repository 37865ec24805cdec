// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new EventBus();

    /** The host makes a new context, with a new mod bus, before it constructs the mod. */
    public static FMLJavaModLoadingContext begin() { return current = new FMLJavaModLoadingContext(); }
    public static FMLJavaModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modEventBus; }
}
