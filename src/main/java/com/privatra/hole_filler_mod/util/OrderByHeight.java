/*
 * Comparator over Vec3i that orders by y alone, lowest first. For y values 3 and 5, dif is 2, so
 * compare returns -1 and 3 sorts first; equal heights return 0.
 */
package com.privatra.hole_filler_mod.util;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.phys.Vec3;

public class OrderByHeight implements Comparator {

    public Vec3 pos;

    public OrderByHeight(Vec3 spot) {
        pos = spot;
    }

    public int compare(Object o1, Object o2) {
        Vec3 first = Helper.Vec3d(new BlockPos((Vec3i)o1));
        Vec3 second = Helper.Vec3d(new BlockPos((Vec3i)o2));
        if (first instanceof Vec3 && second instanceof Vec3) {
            double dif = second.f_82480_ - first.f_82480_;
            return dif == 0 ? 0 : dif > 0 ? -1 : 1;
        }
        return 0;
    }

}
