// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.resources;

/**
 * Splits ids at the first colon; unlike Minecraft, which rejects invalid characters with an
 * exception, this stub accepts any namespace or path.
 */
public class ResourceLocation {
    private final String namespace, path;

    public ResourceLocation(String id) {
        int i = id.indexOf(':');
        namespace = i < 0 ? "minecraft" : id.substring(0, i);
        path = i < 0 ? id : id.substring(i + 1);
    }
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    public String getNamespace() { return namespace; }
    public String getPath() { return path; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
