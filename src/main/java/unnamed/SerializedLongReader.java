/*
 * Decodes the bytes stored under one fixed key as a big-endian long, or returns -1 when nothing is
 * stored there.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface SerializedLongReader {
    public static long readLong(SerializedLongReader serializedLongReader) {
        byte[] bArr = ((SerializedValueHolder) serializedLongReader).values.get("");
        if (bArr != null) {
            return ByteBuffer.wrap(bArr).getLong();
        }
        return -1L;
    }
}
