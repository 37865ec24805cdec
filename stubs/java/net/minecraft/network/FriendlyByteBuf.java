// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/** Bytes written in order and read back in the same order. */
public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in;
    private int read;

    public FriendlyByteBuf() { }
    public FriendlyByteBuf(byte[] bytes) { in = bytes; }

    public FriendlyByteBuf writeInt(int v) {
        for (int s = 24; s >= 0; s -= 8) out.write(v >>> s);
        return this;
    }

    public int readInt() {
        int v = 0;
        for (int i = 0; i < 4; i++) v = v << 8 | (in[read++] & 0xff);
        return v;
    }

    public byte[] bytes() { return out.toByteArray(); }
}
