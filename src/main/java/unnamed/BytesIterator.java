/*
 * Reads the bytes of a ByteSequence as one stream, chunk by chunk. The ChunkIterator yields
 * chunks, and each chunk's own iterator is drained before moving on. currentChunk being null marks
 * the end of the stream.
 */
package unnamed;

public final class BytesIterator extends ByteIterator {
    public final ChunkIterator chunkIterator;
    public ByteIterator currentChunk;

    public BytesIterator(ByteSequence sequence) {
        super(1);
        chunkIterator = new ChunkIterator(sequence);
        // The first chunk is fetched eagerly, so hasNext is correct before any byte is read.
        currentChunk = nextChunk();
    }

    public final ByteIterator nextChunk() {
        ChunkIterator chunkIterator = this.chunkIterator;
        if (chunkIterator.hasNext()) {
            return chunkIterator.next().iterator();
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.currentChunk != null;
    }

    @Override
    public final byte nextByte() {
        ByteIterator byteIterator = this.currentChunk;
        if (byteIterator != null) {
            byte b = byteIterator.nextByte();
            // Moves to the next chunk right after the last byte of this one is taken, so a null
            // currentChunk at once means no bytes remain.
            if (!this.currentChunk.hasNext()) {
                this.currentChunk = nextChunk();
            }
            return b;
        }
        ExceptionThrower5.throwNoSuchElement();
        return 0;
    }
}
