/*
 * Supplies a client-side number for item models: a stack whose item is an ItemPack gets its value
 * from ItemPack.FillAmount, and any other stack gets 0. The record holds no fields, so one shared
 * instance serves as its codec value.
 */
package com.privatra.hole_filler_mod.client;

import com.privatra.hole_filler_mod.items.ItemPack;
import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record FillerConditionalModel() implements class_1800 {
    /**
     * With no state to store, MapCodec.unit encodes nothing and decodes to this instance.
     */
    public static final MapCodec<FillerConditionalModel> MAP_CODEC = MapCodec.unit(new FillerConditionalModel());


    @Override
    public float method_65644(class_1799 stack, @Nullable class_638 level, @Nullable class_1309 entity, int seed) {
        if(!(stack.method_7909() instanceof ItemPack)) {
            return 0f;
        }
        // The level and entity may be null and are passed through unchanged.
        return ItemPack.FillAmount(stack, level, entity, seed);
    }

    @Override
    public MapCodec<FillerConditionalModel> method_65643() {
        return MAP_CODEC;
    }
}
