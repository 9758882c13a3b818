/*
 * Decodes a metadata buffer as one entry: two null-terminated strings, two unsigned ints and the
 * remaining bytes as a payload. The entry is wrapped in an AitPolicy holding that single entry.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResultDecoder extends BaseCodec {
    public static EventMessageEntry readPayload(BitReader bitReader) {
        String firstString = bitReader.readNullTerminatedString();
        String secondString = bitReader.readNullTerminatedString();
        long firstNumber = bitReader.readUnsignedInt();
        long secondNumber = bitReader.readUnsignedInt();
        // The payload is copied from the reader's current position to its limit, so it holds every
        // byte after the four header fields.
        byte[] payload = Arrays.copyOfRange(bitReader.data, bitReader.position, bitReader.limit);
        return new EventMessageEntry(firstString, secondString, firstNumber, secondNumber, payload);
    }

    @Override
    public final AitPolicy decodeTo(MetadataBuffer metadataBuffer, ByteBuffer byteBuffer) {
        Object emptyReader = BitReader.EMPTY;
        // array() needs an accessible backing array; on a read-only or direct buffer it throws.
        byte[] bytes = byteBuffer.array();
        int limit = byteBuffer.limit();
        AitHandler[] entries = {readPayload(new BitReader(limit, bytes))};
        return new AitPolicy(entries);
    }

    public ResultDecoder(int i) {
        super(i);
    }
}
