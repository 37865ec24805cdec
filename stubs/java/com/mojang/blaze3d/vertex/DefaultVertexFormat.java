// Plain stand-in of the Minecraft class com.mojang.blaze3d.vertex.DefaultVertexFormat for this
// project's example host (recording, not drawing).
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /** POSITION. */
    public static final VertexFormat f_85814_ = new VertexFormat("POSITION");
}
