// Plain stand-in of the Forge class net.minecraftforge.client.model.data.ModelData for this
// project's example host (recording, not drawing): only the empty model data.
package net.minecraftforge.client.model.data;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData();

    private ModelData() {}
}
