// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

/** The client of the example host, in the same process as the server. */
public class Minecraft {
    private static Minecraft instance;

    public final GameRenderer f_91063_ = new GameRenderer();
    public LocalPlayer f_91074_;
    public ClientLevel level;
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public ItemRenderer m_91291_() { return itemRenderer; }
}
