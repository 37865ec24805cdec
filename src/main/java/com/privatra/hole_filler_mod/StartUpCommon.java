/*
 * Common startup handlers, registered on the mod event bus by HoleFillerMod. Entity registration
 * builds seven throwable hole-filler entity types, keeps each one in a static field and registers
 * it under the mod's namespace. A creative tab is also registered that lists the mod's non-block
 * items. The entity type fields stay null until entity type registration has run, so any code that
 * reads them must run after it.
 */
package com.privatra.hole_filler_mod;

import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerBalanced;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerDark;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerLava;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerLight;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerSimple;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerSmart;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFillerWater;
import com.privatra.hole_filler_mod.init.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StartUpCommon
{


    /**
     * Set by onEntityTypesRegistration, and each field holds the same object that is registered
     * under the matching id.
     */
    public static EntityType<EntityThrowableHoleFillerSimple> holeThrowerEntityType;
    public static EntityType<EntityThrowableHoleFillerBalanced> holeThrowerBalancedEntityType;
    public static EntityType<EntityThrowableHoleFillerSmart> holeThrowerSmartEntityType;
    public static EntityType<EntityThrowableHoleFillerWater> holeThrowerWaterEntityType;
    public static EntityType<EntityThrowableHoleFillerLava> holeThrowerLavaEntityType;
    public static EntityType<EntityThrowableHoleFillerLight> holeThrowerLightEntityType;
    public static EntityType<EntityThrowableHoleFillerDark> holeThrowerDarkEntityType;


    /**
     * RegisterEvent fires once for each registry, and Forge runs the lambda below only for the
     * entity type registry key.
     */
    @SubscribeEvent
    public static void onEntityTypesRegistration(final RegisterEvent event)
    {
    	event.register(ForgeRegistries.ENTITY_TYPES.getRegistryKey(), helper -> {
    		// All seven builders use MobCategory.MISC and the same 0.25F, 0.25F pair, and each is
    		// given the same string as the path of its ResourceLocation. Keep the two in step when
    		// adding or renaming a variant.
    		holeThrowerEntityType = EntityType.Builder.<EntityThrowableHoleFillerSimple>m_20704_(EntityThrowableHoleFillerSimple::new, MobCategory.MISC)
					.m_20699_(0.25F, 0.25F).
					m_20712_("throwable_hole_filler_entity");
    		// Registered as hole_filler_mod:throwable_hole_filler_entity, and each later variant
    		// follows the same pattern.
    		helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_entity"), holeThrowerEntityType);

    		holeThrowerBalancedEntityType = EntityType.Builder.<EntityThrowableHoleFillerBalanced>m_20704_(EntityThrowableHoleFillerBalanced::new, MobCategory.MISC)
				.m_20699_(0.25F, 0.25F).
				m_20712_("throwable_hole_filler_balanced_entity");
		    helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_balanced_entity"), holeThrowerBalancedEntityType);

		    holeThrowerSmartEntityType = EntityType.Builder.<EntityThrowableHoleFillerSmart>m_20704_(EntityThrowableHoleFillerSmart::new, MobCategory.MISC)
				.m_20699_(0.25F, 0.25F).
				m_20712_("throwable_hole_filler_smart_entity");
		    helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_smart_entity"), holeThrowerSmartEntityType);

		    holeThrowerWaterEntityType = EntityType.Builder.<EntityThrowableHoleFillerWater>m_20704_(EntityThrowableHoleFillerWater::new, MobCategory.MISC)
				.m_20699_(0.25F, 0.25F).
				m_20712_("throwable_hole_filler_water_entity");
		    helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_water_entity"), holeThrowerWaterEntityType);

		    holeThrowerLavaEntityType = EntityType.Builder.<EntityThrowableHoleFillerLava>m_20704_(EntityThrowableHoleFillerLava::new, MobCategory.MISC)
				.m_20699_(0.25F, 0.25F).
				m_20712_("throwable_hole_filler_lava_entity");
		    helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_lava_entity"), holeThrowerLavaEntityType);

		    holeThrowerLightEntityType = EntityType.Builder.<EntityThrowableHoleFillerLight>m_20704_(EntityThrowableHoleFillerLight::new, MobCategory.MISC)
				.m_20699_(0.25F, 0.25F).
				m_20712_("throwable_hole_filler_light_entity");
		    helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_light_entity"), holeThrowerLightEntityType);

		    holeThrowerDarkEntityType = EntityType.Builder.<EntityThrowableHoleFillerDark>m_20704_(EntityThrowableHoleFillerDark::new, MobCategory.MISC)
				.m_20699_(0.25F, 0.25F).
				m_20712_("throwable_hole_filler_dark_entity");
		    helper.register(new ResourceLocation(HoleFillerMod.MOD_ID, "throwable_hole_filler_dark_entity"), holeThrowerDarkEntityType);
    	});
    }
    
    @SubscribeEvent
    public static void onCommonSetupEvent(FMLCommonSetupEvent event)
    {
    }
    
    /**
     * Registers a tab with id hole_filler_mod:tab, built from the translation key
     * itemGroup.hole_filler_tab, a throwable_hole_filler_smart stack and a callback that supplies
     * its items.
     */
    @SubscribeEvent
    public static void onCreativeTabAddedEvent(CreativeModeTabEvent.Register event)
    {
		event.registerCreativeModeTab(new ResourceLocation(HoleFillerMod.MOD_ID, "tab"),
				builder -> builder.m_257941_(Component.m_237115_("itemGroup.hole_filler_tab"))
						.m_257737_(() -> new ItemStack(ModItems.throwable_hole_filler_smart.get()))
						.m_257501_(
								(x,y) -> ModItems.ITEMS.getEntries().forEach(i-> {if (!(i.get() instanceof BlockItem)) {y.m_246326_(i.get());}})
						)
		);
    }
    
 }
