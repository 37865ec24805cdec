/*
 * Declares every hole-filler server option on the builder passed to Init and keeps the resulting
 * handles in static fields that other code reads through get(). Init runs from Config's static
 * initializer, and until then every field here is null. Each comment() call describes the entry
 * defined after it, and every key shares the hole_filler. prefix.
 */
package com.privatra.hole_filler_mod.config;

import com.privatra.hole_filler_mod.util.HoleUtil;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHoleFiller
{
    public static ForgeConfigSpec.IntValue max_hole_diameter;
    public static ForgeConfigSpec.IntValue max_hole_volume;
    public static ForgeConfigSpec.IntValue undo_timer;
    public static ForgeConfigSpec.IntValue fill_speed;
    public static ForgeConfigSpec.BooleanValue is_dirt_free;

    public static ForgeConfigSpec.BooleanValue smart_preserve;
    public static ForgeConfigSpec.EnumValue smart_preserve_fill_block;

    public static ForgeConfigSpec.IntValue max_water_diameter;
    public static ForgeConfigSpec.IntValue max_water_volume;

    public static ForgeConfigSpec.IntValue torch_places_n_light_sources;
    public static ForgeConfigSpec.DoubleValue torch_return_rate;

    public static ForgeConfigSpec.BooleanValue restricted_use;

    public static void Init(ForgeConfigSpec.Builder server)
    {
        server.comment("Hole Filler Config");

        server.comment("Maximum diameter that the hole filler will consider a hole. If hole is larger than this value, it will not fill on that axis.  Default = 12");
        // defineInRange takes key, default, minimum and maximum: here 12, limited to 3 through 32.
        max_hole_diameter = server.defineInRange("hole_filler.max_hole_diameter", 12, 3, 32);

        server.comment("Maximum number of blocks that can be placed per hole. Default = 500");
        // Caps the blocks placed per hole at 500 by default, limited to 1 through 5000;
        // ClientConfig copies this value along with the diameter, timer and speed values.
        max_hole_volume = server.defineInRange("hole_filler.max_hole_volume", 500, 1, 5000);

        server.comment("How long before 'Curing Blocks' are converted to dirt, in seconds. This is an approximation as some randomness is involved. Default = 15");
        // In seconds, 15 by default and 1 through 120.
        undo_timer = server.defineInRange("hole_filler.undo_timer", 15, 1, 120);

        server.comment("How many 'Curing Blocks' placed per tick. Default = 5");
        fill_speed = server.defineInRange("hole_filler.fill_speed", 5, 1, 120);

        server.comment("If true, dirt isn't required in the player's inventory");
        is_dirt_free = server.define("hole_filler.is_dirt_free", true);

        server.comment("If true, will fill majority of hole with dirt, leaving only surface blocks to match the environment");
        server.comment("Recommended to set 'is_dirt_free' to true");
        smart_preserve = server.define("hole_filler.smart_preserve", false);

        server.comment("The block the smart_preserve uses from your inventory");
        server.comment("This is ignored if 'is_dirt_free' is true");
        // The accepted values are the HoleUtil.FillBlock constants, with cobblestone as the
        // default; the field's raw EnumValue type leaves get() untyped.
        smart_preserve_fill_block = server.defineEnum("hole_filler.smart_preserve_fill_block", HoleUtil.FillBlock.cobblestone, HoleUtil.FillBlock.values());

        server.comment("Maximum diameter that the hole filler will consider a hole. If hole is larger than this value, it will not fill on that axis.  Default = 18");
        // The water counterpart of max_hole_diameter, with a larger default of 18 but the same 3
        // to 32 range.
        max_water_diameter = server.defineInRange("hole_filler.max_water_diameter", 18, 3, 32);

        server.comment("Maximum number of blocks that can be placed per hole. Default = 500");
        max_water_volume = server.defineInRange("hole_filler.max_water_volume", 500, 1, 5000);

        server.comment("If true, only players with OP permission can use");
        restricted_use = server.define("hole_filler.restricted_use", false);

        server.comment("How many light sources can the Light Hole Filler place per torch in the players inventory.  Default = 6");
        // A count per torch from 1 to 128, 6 by default.
        torch_places_n_light_sources = server.defineInRange("hole_filler.torch_places_n_light_sources", 6 , 1, 128);

        server.comment("What percentage of the light sources placed by the Light Hole Filler will the player get back.  Default = 70%");
        // Stored as a fraction from 0.0 to 1.0, so the 70% named in the comment is written 0.7.
        torch_return_rate = server.defineInRange("hole_filler.torch_return_rate", 0.7d , 0., 1.);
    }

}
