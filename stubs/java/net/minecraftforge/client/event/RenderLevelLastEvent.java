// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelLastEvent extends Event {
    private final PoseStack poseStack;
    private final float partialTick;

    public RenderLevelLastEvent(PoseStack poseStack, float partialTick) { this.poseStack = poseStack; this.partialTick = partialTick; }

    public PoseStack getPoseStack() { return poseStack; }
    public float getPartialTick() { return partialTick; }
}
