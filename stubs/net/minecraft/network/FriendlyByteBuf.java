// Stand-in for Minecraft's FriendlyByteBuf (not the game): bytes written in order and read back in the same order.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private DataInputStream in() {
        // Bytes written after the first read can never be read here, unlike Minecraft's buffer,
        // where the reader follows the writer.
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }

    private interface Write { void run() throws IOException; }
    private interface Read<T> { T run() throws IOException; }

    private FriendlyByteBuf write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private <T> T read(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf writeInt(int value) { return write(() -> out.writeInt(value)); }
    public int readInt() { return read(() -> in().readInt()); }
    public FriendlyByteBuf writeBoolean(boolean value) { return write(() -> out.writeBoolean(value)); }
    public boolean readBoolean() { return read(() -> in().readBoolean()); }
    /**
     * Strings use DataOutput's two-byte length form here, not Minecraft's VarInt length with its
     * 32767 limit.
     */
    public FriendlyByteBuf m_130070_(String value) { return write(() -> out.writeUTF(value)); }
    public String m_130277_() { return read(() -> in().readUTF()); }

    public FriendlyByteBuf m_130130_(int value) {
        return write(() -> {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                out.writeByte((rest & 0x7F) | 0x80);
                rest >>>= 7;
            }
            out.writeByte(rest);
        });
    }

    /**
     * No five-byte limit is checked here, while Minecraft throws on a longer VarInt.
     */
    public int readVarInt() {
        return read(() -> {
            int value = 0;
            int shift = 0;
            byte b;
            do {
                b = in().readByte();
                value |= (b & 0x7F) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            return value;
        });
    }

    public FriendlyByteBuf m_130068_(Enum<?> value) { return m_130130_(value.ordinal()); }
    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readVarInt()]; }
}
