// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Writes and reads the stand-in's tags (binary, one root compound per file). */
public class NbtIo {
    /**
     * Writes the root compound as bare payload, without the type byte and empty name that
     * Minecraft's NbtIo puts first, so the two file formats don't match.
     */
    public static void write(CompoundTag tag, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) { write(tag, out); }
    }

    public static CompoundTag read(Path file) throws IOException {
        try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) { return (CompoundTag) read((byte) 10, in); }
    }

    private static void write(Tag tag, DataOutput out) throws IOException {
        switch (tag.getId()) {
            case 1 -> out.writeByte(((NumericTag) tag).value().byteValue());
            case 3 -> out.writeInt(((NumericTag) tag).value().intValue());
            case 5 -> out.writeFloat(((NumericTag) tag).value().floatValue());
            case 8 -> out.writeUTF(((StringTag) tag).value());
            case 11 -> {
                int[] a = ((IntArrayTag) tag).value();
                out.writeInt(a.length);
                for (int v : a) out.writeInt(v);
            }
            case 9 -> {
                ListTag l = (ListTag) tag;
                out.writeByte(l.elementType());
                out.writeInt(l.size());
                for (Tag t : l) write(t, out);
            }
            default -> {
                CompoundTag c = (CompoundTag) tag;
                for (String k : c.keys()) {
                    out.writeByte(c.get(k).getId());
                    out.writeUTF(k);
                    write(c.get(k), out);
                }
                out.writeByte(0);
            }
        }
    }

    private static Tag read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NumericTag(id, in.readByte());
            case 3: return new NumericTag(id, in.readInt());
            case 5: return new NumericTag(id, in.readFloat());
            case 8: return new StringTag(in.readUTF());
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new IntArrayTag(a);
            }
            case 9: {
                byte type = in.readByte();
                ListTag l = new ListTag();
                for (int i = in.readInt(); i > 0; i--) l.add(read(type, in));
                return l;
            }
            // Any other id is read as a compound; Minecraft also reads short, long, double and
            // array tags.
            default: {
                CompoundTag c = new CompoundTag();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String k = in.readUTF();
                    c.m_128365_(k, read(t, in));
                }
                return c;
            }
        }
    }
}
