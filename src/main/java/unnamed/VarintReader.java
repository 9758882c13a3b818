/*
 * Reads variable-length integers in which the leading zeros of the first byte give the count of
 * following bytes. It uses an eight-byte scratch buffer and keeps a running total of consumed
 * bytes in bytesRead.
 */
package unnamed;

import java.io.IOException;

public final class VarintReader {
    public int bytesRead;
    public final BitReader scratch = new BitReader(8);

    public final long readVarint(ByteInput input) throws IOException {
        BitReader bitReader = this.scratch;
        int index = 0;
        input.readFully(bitReader.data, 0, 1, false);
        int i = bitReader.data[0] & 255;
        if (i == 0) {
            // A zero first byte returns Long.MIN_VALUE and, unlike a normal read, is not added to
            // bytesRead.
            return Long.MIN_VALUE;
        }
        // the leading zero bits of the first byte give the number of extra bytes
        int i2 = 128;
        int i3 = 0;
        while ((i & i2) == 0) {
            i2 >>= 1;
            i3++;
        }
        // Clears the marker bit: for the bytes 0x41 0x23, the marker is 0x40, one extra byte
        // follows, and the result is 0x123.
        long i4 = i & (~i2);
        input.readFully(bitReader.data, 1, i3, false);
        while (index < i3) {
            i4 = (bitReader.data[index + 1] & 255) + (i4 << 8);
            index++;
        }
        this.bytesRead += i3 + 1;
        return i4;
    }
}
