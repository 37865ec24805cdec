/*
 * Registers the mod's content with Forge through two static handlers that the bus subscriber
 * annotation wires to registry events. The block handler creates both blocks and registers the
 * tile entity type. The item handler creates the throwable item, an ItemBlock for each block held
 * in ModBlocks, and the thrown entity. The ItemBlocks read the ModBlocks fields, so those fields
 * must already hold the registered blocks when the item event fires.
 */
package com.privatra.hole_filler_mod;

import com.privatra.hole_filler_mod.blocks.BlockCuring;
import com.privatra.hole_filler_mod.blocks.BlockHoleFiller;
import com.privatra.hole_filler_mod.entities.EntityThrowableHoleFiller;
import com.privatra.hole_filler_mod.init.ModBlocks;
import com.privatra.hole_filler_mod.items.ItemThrowableHoleFiller;
import com.privatra.hole_filler_mod.tiles.TileHoleFiller;
import com.privatra.hole_filler_mod.util.RegistryUtil;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber(modid = "hole_filler_mod")
public class RegistrationHandler
{
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		Item[] items = {
				RegistryUtil.setItemName(new ItemThrowableHoleFiller(), "item_throwable_hole_filler"),
		};
		
		// Each ItemBlock reuses its block's registry name, so the block and its item share one id.
		Item[] itemBlocks = {
				new ItemBlock(ModBlocks.BLOCK_HOLE_FILLER)
				.setRegistryName(ModBlocks.BLOCK_HOLE_FILLER.getRegistryName()),
				
				new ItemBlock(ModBlocks.BLOCK_CURING)
				.setRegistryName(ModBlocks.BLOCK_CURING.getRegistryName()),
		};
		
		event.getRegistry().registerAll(items);
		event.getRegistry().registerAll(itemBlocks);
		
		// The entity is registered inside the item event. Id 0 must stay unique among this mod's
		// entities, 64 is the tracking range, 10 is the update interval in ticks, and true turns
		// on velocity updates.
		EntityRegistry.registerModEntity(new ResourceLocation("hole_filler_mod:entity_throwable_hole_filler"), 
				EntityThrowableHoleFiller.class, 
				"entity_throwable_hole_filler", 
				0,
				"hole_filler_mod",
				64,
				10,
				true);
	}
	
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event)
	{
		Block[] blocks = {
				RegistryUtil.setBlockName(new BlockHoleFiller(Material.field_151571_B), "block_hole_filler"),
				RegistryUtil.setBlockName(new BlockCuring(Material.field_151571_B), "block_curing"),
		};
		
		event.getRegistry().registerAll(blocks);
		
		// Saved chunks refer to this tile by its string key, so renaming the key stops existing
		// tiles from loading.
		GameRegistry.registerTileEntity(TileHoleFiller.class, "hole_filler_mod:tile_hole_filler");
	}

}
