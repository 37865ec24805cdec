// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads as empty when the item is null or air or the count is below one; m_41741_ gives 64 for
 * every item, unlike Minecraft, which uses each item's own limit.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int n) { count -= n; }
    public void m_41769_(int n) { count += n; }
    public int m_41741_() { return 64; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        s.tag = tag == null ? null : tag.copy();
        return s;
    }

    public boolean m_41782_() { return tag != null && !tag.keys().isEmpty(); }
    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(@Nullable CompoundTag tag) { this.tag = tag; }

    public Component m_41786_() { return m_41720_().getName(); }
    public Component m_41611_() { return Component.m_237113_("[" + m_41786_().getString() + "]"); }

    /** Same item and same tag, so the two can share one slot. */
    public boolean sameItemAndTag(ItemStack o) {
        return m_41720_() == o.m_41720_() && (m_41782_() ? tag.equals(o.tag) : !o.m_41782_());
    }

    @Override public String toString() { return m_41613_() + " x " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
