/*
 * Produces a float property for an item stack: stacks holding an ItemPack pass their level, entity
 * and seed on to ItemPack.FillAmount, and any other item reports 0. The record has no state, so
 * one shared instance backs its unit codec.
 */
package com.privatra.hole_filler_mod.fabric.client;

import com.privatra.hole_filler_mod.items.ItemPack;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_11566;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_638;

public record FillerConditionalModel() implements class_1800
{
    public static final MapCodec<FillerConditionalModel> MAP_CODEC = MapCodec.unit(new FillerConditionalModel());

    public float method_65644(class_1799 itemStack, class_638 clientLevel, class_11566 livingEntity, int seed) {
        if (!(itemStack.method_7909() instanceof ItemPack))
            return 0f;

        return ItemPack.FillAmount(itemStack, clientLevel, livingEntity, seed);
    }

    public MapCodec<FillerConditionalModel> method_65643() {
        return MAP_CODEC;
    }
}
