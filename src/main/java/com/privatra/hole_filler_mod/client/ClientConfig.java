/*
 * Keeps plain int copies of four hole-filler limits; they stay 0 until CopyConfig reads each
 * current value from its ConfigHoleFiller spec entry.
 */
package com.privatra.hole_filler_mod.client;

import com.privatra.hole_filler_mod.config.ConfigHoleFiller;

public class ClientConfig {
    public static int max_hole_diameter;
    public static int max_hole_volume;
    public static int fill_speed;
    public static int undo_timer;

    public static void CopyConfig() {

        undo_timer = ConfigHoleFiller.undo_timer.get();
        max_hole_diameter = ConfigHoleFiller.max_hole_diameter.get();
        max_hole_volume = ConfigHoleFiller.max_hole_volume.get();
        fill_speed = ConfigHoleFiller.fill_speed.get();
    }


}
