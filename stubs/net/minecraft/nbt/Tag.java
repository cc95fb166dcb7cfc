// Stand-in for Minecraft's NBT tag (not the game): a typed value that copies itself and is written as binary.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    byte getId();

    Tag m_6426_();

    String getAsString();

    void write(DataOutput out) throws IOException;

    static Tag read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 8: return StringTag.m_129297_(in.readUTF());
            case 9: return ListTag.readList(in);
            case 10: return CompoundTag.readCompound(in);
            default: return NumericTag.readNumber(id, in);
        }
    }
}
