/*
 * 64-bit hash value backed by a long, exposed as a long, a truncated int or eight bytes.
 */
package unnamed;

import java.io.Serializable;

public final class LongNumber extends HashValue implements Serializable {
    public final long value;

    public LongNumber(long j) {
        this.value = j;
    }

    @Override
    public final long toLong() {
        return this.value;
    }

    @Override
    public final int getBitSize() {
        return 64;
    }

    @Override
    public final int toInt() {
        return (int) this.value;
    }

    @Override
    public final byte[] toBytes() {
        long j = this.value;
        // Little-endian: byte 0 holds the lowest 8 bits, so 0x0102 gives {0x02, 0x01, 0, 0, 0, 0,
        // 0, 0}.
        return new byte[]{(byte) ((int) j), (byte) ((int) (j >> 8)), (byte) ((int) (j >> 16)), (byte) ((int) (j >> 24)), (byte) ((int) (j >> 32)), (byte) ((int) (j >> 40)), (byte) ((int) (j >> 48)), (byte) ((int) (j >> 56))};
    }

    @Override
    public final boolean hasSameBits(HashValue other) {
        // Compares only other.toLong() with this value; bit sizes are not checked.
        return this.value == other.toLong();
    }
}
