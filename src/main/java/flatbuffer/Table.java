/*
 * Reads a flat-buffer table from a ByteBuffer. init finds the table's vtable, fieldOffset reads a
 * field's slot from it, and indirect, vectorStart and vectorLength follow stored relative offsets.
 */
package flatbuffer;

import java.nio.ByteBuffer;

public abstract class Table {
    public ByteBuffer bb;
    public int pos;
    public Utf8Codec utf8;
    public int vtable;
    public int vtableLength;

    public Table() {
        utf8 = Utf8Codec.getInstance();
    }

    public int indirect(int pos) {
        return pos + bb.getInt(pos);
    }

    /**
     * A slot at or past the vtable's byte length yields 0.
     */
    public int fieldOffset(int vtableOffset) {
        if (vtableOffset < vtableLength) {
            return bb.getShort(vtable + vtableOffset);
        }

        return 0;
    }

    /**
     * The vtable lies at pos minus the signed int stored at pos. A null buffer resets every
     * position to 0.
     */
    public void init(int pos, ByteBuffer bb) {
        this.bb = bb;
        if (bb != null) {
            this.pos = pos;
            vtable = pos - bb.getInt(pos);
            vtableLength = bb.getShort(vtable);
        } else {
            this.pos = 0;
            vtable = 0;
            vtableLength = 0;
        }
    }

    /**
     * With the table at 100, field offset 8 and an int of 20 at 108, the vector sits at 128, its
     * length is read at 128, and its elements start at 132.
     */
    public int vectorStart(int pos) {
        pos += this.pos;
        pos += bb.getInt(pos) + 4;
        return pos;
    }

    public int vectorLength(int pos) {
        pos += this.pos;
        pos += bb.getInt(pos);
        return bb.getInt(pos);
    }
}
