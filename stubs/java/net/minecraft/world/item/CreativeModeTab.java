// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * Runs the builder's generator anew, with empty parameters, on each getDisplayItems call;
 * m_257815_ ignores its row and column, unlike Minecraft, whose builder keeps them to place the
 * tab.
 */
public class CreativeModeTab {
    private final Builder builder;

    public CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder m_257815_(Row row, int column) { return new Builder(); }

    public Component m_40786_() { return builder.title; }
    public ItemStack m_40787_() { return builder.icon.get(); }

    /** The items the tab shows, in the order its generator gives them. */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        builder.generator.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public enum Row { TOP, BOTTOM }

    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        Component title = Component.m_237113_("");
        Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        DisplayItemsGenerator generator = (p, o) -> { };

        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        public CreativeModeTab build() { return new CreativeModeTab(this); }
    }
}
