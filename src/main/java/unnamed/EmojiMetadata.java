/*
 * Reads one emoji entry from a flatbuffer-style byte buffer. getMetadata returns the same
 * per-thread MetadataTable on every call and moves it to the index-th entry each time, so a result
 * is only valid until the next call on that thread. The codepoint and toString readers go through
 * that table: a two-byte field offset, a relative jump to a vector, a length int, then 4-byte
 * elements.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public static final ThreadLocal<MetadataTable> localMetadata = new ThreadLocal<>();
    public final androidx.emoji2.text.h buffer;
    public final int index;
    public volatile int c = 0;

    public EmojiMetadata(androidx.emoji2.text.h byteBuffer, int initialPosition) {
        this.buffer = byteBuffer;
        this.index = initialPosition;
    }

    public final int getCodepoint(int index) {
        RingBuffer ringBuffer = this.getMetadata();
        // A zero offset means the field is absent, and the codepoint is then reported as 0.
        int offset = ringBuffer.readShort(16);
        if (offset != 0) {
            int vectorOffset = offset + ringBuffer.head;
            ByteBuffer bb = (ByteBuffer)ringBuffer.elements;
            // Elements start 4 bytes after the vector's length int. For example, index 2 with the
            // vector at 100 reads the int at 100 + 4 + 8 = 112.
            return bb.getInt(bb.getInt(vectorOffset) + vectorOffset + 4 + 4 * index);
        } else {
            return 0;
        }
    }

    public final MetadataTable getMetadata() {
        ThreadLocal<MetadataTable> metadata3bSpace = localMetadata;
        // Creates one table per thread on first use and reuses it afterwards, so repeated lookups
        // do not allocate.
        MetadataTable metadata = metadata3bSpace.get();
        if (metadata == null) {
            metadata = new MetadataTable();
            metadata3bSpace.set(metadata);
        }

        RingBuffer ringBuffer = this.buffer.a;
        int offset = ringBuffer.readShort(6);
        if (offset != 0) {
            int vectorOffset = offset + ringBuffer.head;
            ByteBuffer bb = (ByteBuffer)ringBuffer.elements;
            int offsetPos = bb.getInt(vectorOffset) + vectorOffset;
            // Selects the slot for this entry's index in the list stored at field 6.
            vectorOffset = offsetPos + 4 + 4 * this.index;
            // That slot holds a relative offset, and adding it gives the absolute start of this
            // entry's table.
            vectorOffset = bb.getInt(vectorOffset) + vectorOffset;
            bb = (ByteBuffer)ringBuffer.elements;
            metadata.elements = bb;
            if (bb != null) {
                metadata.head = vectorOffset;
                // The table start minus the signed int stored there gives the start of its offset
                // table; the short there becomes tableSize.
                offsetPos = vectorOffset - bb.getInt(vectorOffset);
                metadata.tableStart = offsetPos;
                metadata.tableSize = ((ByteBuffer)metadata.elements).getShort(offsetPos);
            } else {
                metadata.head = 0;
                metadata.tableStart = 0;
                metadata.tableSize = 0;
            }
        }

        return metadata;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append(super.toString());
        b.append(", id:");
        RingBuffer buffer = this.getMetadata();
        int offset = buffer.readShort(4);
        // Field 4 is printed in hex, or 0 when it is absent.
        b.append(Integer.toHexString(offset == 0 ? 0 : ((ByteBuffer)buffer.elements).getInt(offset + buffer.head)));
        b.append(", codepoints:");
        RingBuffer ringBuffer = this.getMetadata();
        offset = ringBuffer.readShort(16);
        int len;
        if (offset != 0) {
            int offsetPos = offset + ringBuffer.head;
            offsetPos += ((ByteBuffer)ringBuffer.elements).getInt(offsetPos);
            // The vector's first int is its length, so an absent field gives len 0 and the loop
            // below prints no codepoints.
            len = ((ByteBuffer)ringBuffer.elements).getInt(offsetPos);
        } else {
            len = 0;
        }

        for(int i = 0; i < len; ++i) {
            b.append(Integer.toHexString(this.getCodepoint(i)));
            b.append(" ");
        }

        return b.toString();
    }
}
