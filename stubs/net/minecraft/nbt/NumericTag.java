// Stand-in for Minecraft's numeric NBT tags (not the game): byte (1), int (3), long (4), float (5) and double (6) values.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NumericTag implements Tag {
    private final byte id;
    private final Number value;

    public NumericTag(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    public Number getAsNumber() { return value; }
    @Override public byte getId() { return id; }
    @Override public Tag m_6426_() { return this; }
    @Override public String getAsString() { return value.toString(); }

    @Override
    public void write(DataOutput out) throws IOException {
        // Any id but 1, 3, 4 or 5 is written as a double here, where Minecraft writes each tag
        // type in its own format.
        switch (id) {
            case 1: out.writeByte(value.byteValue()); break;
            case 3: out.writeInt(value.intValue()); break;
            case 4: out.writeLong(value.longValue()); break;
            case 5: out.writeFloat(value.floatValue()); break;
            default: out.writeDouble(value.doubleValue());
        }
    }

    /**
     * Short tags (id 2) and the array tags throw here, though Minecraft reads them.
     */
    static NumericTag readNumber(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return new NumericTag(id, in.readByte());
            case 3: return new NumericTag(id, in.readInt());
            case 4: return new NumericTag(id, in.readLong());
            case 5: return new NumericTag(id, in.readFloat());
            case 6: return new NumericTag(id, in.readDouble());
            default: throw new IOException("Unknown tag type " + id);
        }
    }

    @Override public boolean equals(Object o) { return o instanceof NumericTag n && n.id == id && n.value.equals(value); }
    @Override public int hashCode() { return value.hashCode(); }
    @Override public String toString() { return getAsString(); }
}
