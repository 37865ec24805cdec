/*
 * Each time level rendering finishes, draws the world overlay for the held stack, but only when
 * the player's main-hand item is a throwable hole filler and both screen checks pass.
 */
package com.privatra.hole_filler_mod.client;

import com.privatra.hole_filler_mod.items.ItemThrowableHoleFiller;
import com.privatra.hole_filler_mod.renderer.WorldOverlayRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEvents {

    @SubscribeEvent
    public static void renderWorldLastEvent(RenderLevelLastEvent evt) {
        Player player = Minecraft.m_91087_().f_91074_;

        ItemStack heldItem = player.m_21120_(InteractionHand.MAIN_HAND);
        // Only the main hand is checked, so a filler held in the off hand draws nothing.
        if(heldItem.m_41720_() instanceof ItemThrowableHoleFiller) {
            // Overlay is only drawn while both modifier keys are held
            if(Screen.m_96639_() && Screen.m_96637_()) {
                WorldOverlayRenderer.render(evt, heldItem);
            }
        }
    }

}
