// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Supplier<V> defaultValue;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new HashMap<>();

    ForgeRegistry(String name, Supplier<V> defaultValue) {
        key = ResourceKey.create(new ResourceLocation(name));
        this.defaultValue = defaultValue;
    }

    /** The vanilla blocks and items register as their classes load; any look-up loads them first. */
    private static void bootstrap() { Items.f_41852_.getClass(); }

    @Override public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /** A mod loaded again in the same JVM (the tests do that) replaces its earlier entries. */
    @Override public void register(ResourceLocation id, V value) {
        V old = byId.put(id, value);
        if (old != null) ids.remove(old);
        ids.put(value, id);
    }

    @Override public V getValue(ResourceLocation id) {
        bootstrap();
        V v = byId.get(id);
        return v != null ? v : defaultValue.get();
    }

    @Override public ResourceLocation getKey(V value) { bootstrap(); return ids.get(value); }
    @Override public boolean containsKey(ResourceLocation id) { bootstrap(); return byId.containsKey(id); }
    @Override public Collection<V> getValues() { return new ArrayList<>(byId.values()); }
}
