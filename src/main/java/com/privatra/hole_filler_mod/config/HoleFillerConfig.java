/*
 * Loads the mod's four hole-filling limits from the Forge Configuration held by HoleFillerMod into
 * public static fields that other code reads. The static initial values serve as defaults until
 * readConfig runs. readConfig loads the file and reads each value. It logs any failure, and it
 * saves the file whenever something changed, even after an error.
 */
package com.privatra.hole_filler_mod.config;

import com.privatra.hole_filler_mod.HoleFillerMod;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;

//handles config and default values
public class HoleFillerConfig 
{	
	private static final String CATEGORY_GENERAL = "general";
	private static final String CATEGORY_DIMENSIONS = "dimensions";
	
	/**
	 * These start as the defaults and are overwritten by readConfig, so code that reads them
	 * earlier sees the defaults.
	 */
	public static int max_hole_diameter = 12;
	public static int max_hole_volume = 1000;
	public static int undo_timer = 15;
	public static int fill_speed = 5;
	
	
	public static void readConfig()
	{
		Configuration cfg = HoleFillerMod.config;
		try 
		{
			cfg.load();
			initGeneralConfig(cfg);
		} 
		catch (Exception e) 
		{
			HoleFillerMod.LOGGER.log(Level.ERROR, "Problem loading config file!", e);
		} 
		finally 
		{
			// Saving from finally writes any newly added entries even after a failure, because a
			// getInt that creates a missing entry marks the config as changed.
			if (cfg.hasChanged()) 
			{
				cfg.save();
			}
		}
	}
	
	private static void initGeneralConfig(Configuration cfg)
	{
		cfg.addCustomCategoryComment(CATEGORY_GENERAL, "General configuration");
		// getInt falls back to the current field value when the entry is missing and clamps the
		// stored value into the given range; for example, a diameter of 50 in the file comes back
		// as 32.
		max_hole_diameter = cfg.getInt("Max Hole Diameter", CATEGORY_GENERAL, max_hole_diameter, 3, 32,
				"Maximum diameter that the hole filler will consider a hole. If hole is larger than this value, it will not fill on that axis.  Default = 12, Min = 3, Max = 32");
		max_hole_volume = cfg.getInt("Max Hole Volume", CATEGORY_GENERAL, max_hole_volume, 1, 3000,
				"Maximum number of blocks that can be placed per hole. Default = 1000, Min = 1, Max = 3000");
		undo_timer = cfg.getInt("Undo Timer", CATEGORY_GENERAL, undo_timer, 1, 120,
				"How long before 'Curing Blocks' are converted to dirt, in seconds. This is an approximation as some randomness is involved. Default = 15, Min = 1, Max = 120");
		fill_speed = cfg.getInt("Fill Speed", CATEGORY_GENERAL, fill_speed, 5, 120,
				"How many 'Curing Blocks' placed per tick. Default = 5, Min = 1, Max = 120");
	}
}
