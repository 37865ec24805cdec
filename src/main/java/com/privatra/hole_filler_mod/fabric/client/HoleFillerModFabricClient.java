/*
 * Client start-up wiring that runs ClientHFM.Init first and then registers, in order, renderers
 * for nine entity types, screen factories for nine menu types, a property codec under the
 * "selected" id, and a callback at the end of the main world render. Each step fills a registry or
 * event list, so everything it adds is in place before any of those entities, menus or items
 * appear on the client.
 */
package com.privatra.hole_filler_mod.fabric.client;

import com.privatra.hole_filler_mod.H;
import com.privatra.hole_filler_mod.client.ClientEvents;
import com.privatra.hole_filler_mod.client.ClientHFM;
import com.privatra.hole_filler_mod.core.ModItemEntities;
import com.privatra.hole_filler_mod.core.ModMenus;
import com.privatra.hole_filler_mod.menu.FillerMenuSimple;
import com.privatra.hole_filler_mod.menu.PackMenu;
import com.privatra.hole_filler_mod.screen.FillerScreenChoice;
import com.privatra.hole_filler_mod.screen.FillerScreenDark;
import com.privatra.hole_filler_mod.screen.FillerScreenLava;
import com.privatra.hole_filler_mod.screen.FillerScreenLight;
import com.privatra.hole_filler_mod.screen.FillerScreenSimple;
import com.privatra.hole_filler_mod.screen.FillerScreenSlice;
import com.privatra.hole_filler_mod.screen.FillerScreenSmart;
import com.privatra.hole_filler_mod.screen.FillerScreenWater;
import com.privatra.hole_filler_mod.screen.PackScreen;
import com.mojang.serialization.MapCodec;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_10482;
import net.minecraft.class_10515;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_5699;
import net.minecraft.class_953;

public final class HoleFillerModFabricClient implements ClientModInitializer
{

    private class_5699.class_10388<class_2960, MapCodec<? extends class_10515.class_10516>> idMapper;

    @Override
    public void onInitializeClient()
    {
        // Runs before every registration below, so anything it sets up is ready when renderers,
        // screens, the property codec and the render event are added.
        ClientHFM.Init();

        RegisterEntityRenderers();
        RegisterMenuScreens();
        RegisterItemProperties();
        RegisterEvents();

    }

    /**
     * All nine entity types share the same renderer constructor, class_953::new, so every one of
     * them is drawn by one renderer class.
     */
    void RegisterEntityRenderers()
    {

        EntityRendererRegistry.register(ModItemEntities.holeThrowerEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerChoiceEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerSmartEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerWaterEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerLavaEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerBalancedSliceEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerLightEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeThrowerDarkEntityType, class_953::new);
        EntityRendererRegistry.register(ModItemEntities.holeMakerEntityType, class_953::new);

    }

    /**
     * Links each menu type to a factory that builds its screen when the menu opens. Eight filler
     * menus share FillerMenuSimple as their menu class and differ only in the screen they open,
     * while pack_menu opens PackScreen.
     */
    void RegisterMenuScreens()
    {
        // The cast inside each lambda assumes that every menu of this type is a FillerMenuSimple
        // or a PackMenu. A menu type paired with the wrong class fails with a ClassCastException
        // only when its screen opens.
        class_3929.method_17542((class_3917)ModMenus.filler_menu_simple.get(), (container, inventory, title) -> {
            return new FillerScreenSimple((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_choice.get(), (container, inventory, title) -> {
            return new FillerScreenChoice((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_smart.get(), (container, inventory, title) -> {
            return new FillerScreenSmart((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_water.get(), (container, inventory, title) -> {
            return new FillerScreenWater((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_lava.get(), (container, inventory, title) -> {
            return new FillerScreenLava((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_light.get(), (container, inventory, title) -> {
            return new FillerScreenLight((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_dark.get(), (container, inventory, title) -> {
            return new FillerScreenDark((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.filler_menu_slice.get(), (container, inventory, title) -> {
            return new FillerScreenSlice((FillerMenuSimple) container, inventory, title);
        });
        class_3929.method_17542((class_3917)ModMenus.pack_menu.get(), (container, inventory, title) -> {
            return new PackScreen((PackMenu) container, inventory, title);
        });
    }

    /**
     * Ties the id built from "selected" to FillerConditionalModel's codec, so an item model
     * definition that names this id gets the ItemPack fill amount, and 0 for any other item.
     */
    void RegisterItemProperties()
    {

        // register item property
        class_10482.field_55408.method_65325(
                H.ResLoc("selected"),
                FillerConditionalModel.MAP_CODEC);
    }

    /**
     * ClientEvents.RenderOverlays is called on every END_MAIN world render event, after the main
     * pass has drawn the world, and the render context is not passed on to it.
     */
    void RegisterEvents()
    {
        WorldRenderEvents.END_MAIN.register((context) ->
        {
            ClientEvents.RenderOverlays();
        });
    }


}
