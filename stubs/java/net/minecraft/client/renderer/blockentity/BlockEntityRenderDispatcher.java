// Plain stand-in of the Minecraft class
// net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher for this project's example
// host (recording, not drawing): only named by a constructor the mod keeps.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
