/*
 * Encodes an int as 5 bytes: a marker byte 0 or 1, then the int in ByteBuffer's default big-endian
 * order. For example, encodeOnePrefixed(258) gives 1,0,0,1,2.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteStringPrefixes {
    public static final ByteSequence EMPTY_BYTES = ByteSequence.of(new byte[0]);

    public static final ByteSequence encodeZeroPrefixed(int n) {
        return ByteSequence.of(ByteBuffer.allocate(5).put((byte)0).putInt(n).array());
    }

    public static final ByteSequence encodeOnePrefixed(int n) {
        return ByteSequence.of(ByteBuffer.allocate(5).put((byte)1).putInt(n).array());
    }
}
