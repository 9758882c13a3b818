/*
 * Rebuilds length-prefixed sections from a stream of packet payloads and passes each finished
 * section to a PacketConsumer. state carries progress across calls: values 0 to 2 count the header
 * bytes stored, and larger values count the bytes of the whole section, whose length comes from
 * the header. needsResync drops input until a packet flagged by bit 0 of flags arrives, then
 * resumes at that packet's pointer offset. It is set at start, when a section begins with byte
 * 255, and on a failed CRC.
 */
package unnamed;

public final class PacketReader implements PacketSource {
    public final PacketConsumer consumer;
    /**
     * Holds the section being built and is reused for every section, so the consumer receives the
     * same object each time.
     */
    public final BitReader buffer = new BitReader(32);
    public boolean needsResync;
    public int state = 0;
    public int chunkLength;
    public boolean hasCrc;

    public PacketReader(PacketConsumer packetConsumer) {
        this.consumer = packetConsumer;
    }

    @Override // unnamed.PacketSource
    public final void consume(int flags, BitReader data) {
        int payloadUnitStart;
        int payloadStart;
        if ((flags & 1) != 0) {
            payloadUnitStart = 1;
        } else {
            payloadUnitStart = 0;
        }
        if (payloadUnitStart != 0) {
            int pointerField = data.readUnsignedByte();
            // data.position is already past the pointer byte, so a pointer of 10 read at offset 4
            // gives payloadStart 15.
            payloadStart = data.position + pointerField;
        } else {
            payloadStart = -1;
        }
        if (this.needsResync) {
            if (payloadUnitStart == 0) {
                return;
            }
            this.needsResync = false;
            data.setPosition(payloadStart);
            this.state = 0;
        }
        while (data.remaining() > 0) {
            int currentState = this.state;
            BitReader sectionBuffer = this.buffer;
            if (currentState < 3) {
                if (currentState == 0) {
                    // Peeks at the first byte by reading it and stepping back one, so the header
                    // copy below still starts with it.
                    int tableId = data.readUnsignedByte();
                    data.setPosition(data.position - 1);
                    if (tableId == 255) {
                        this.needsResync = true;
                        return;
                    }
                }
                int headerBytes = Math.min(data.remaining(), 3 - this.state);
                data.readBytes(sectionBuffer.bytes, this.state, headerBytes);
                int headerRead = this.state + headerBytes;
                this.state = headerRead;
                if (headerRead == 3) {
                    sectionBuffer.setPosition(0);
                    sectionBuffer.setLimit(3);
                    sectionBuffer.skip(1);
                    int lengthHigh = sectionBuffer.readUnsignedByte();
                    int lengthLow = sectionBuffer.readUnsignedByte();
                    this.hasCrc = (lengthHigh & 128) != 0;
                    // The length is the low 4 bits of the second byte joined with the third byte,
                    // plus the 3 header bytes: 0xB0 0x0D gives 13 + 3 = 16, with hasCrc true.
                    int totalLength = (((lengthHigh & 15) << 8) | lengthLow) + 3;
                    this.chunkLength = totalLength;
                    byte[] bytes = sectionBuffer.bytes;
                    if (bytes.length < totalLength) {
                        // Grows the buffer to at least totalLength, or to double its size when
                        // that is larger, capped at 4098, the most that 12 bits plus 3 can reach.
                        sectionBuffer.ensureCapacity(Math.min(4098, Math.max(totalLength, bytes.length * 2)));
                    }
                }
            } else {
                int bodyBytes = Math.min(data.remaining(), this.chunkLength - this.state);
                data.readBytes(sectionBuffer.bytes, this.state, bodyBytes);
                int bodyRead = this.state + bodyBytes;
                this.state = bodyRead;
                if (bodyRead == this.chunkLength) {
                    if (this.hasCrc) {
                        // The CRC over the whole section, including its last 4 bytes, must come
                        // out as 0; otherwise the section is dropped and input is ignored until
                        // the next flagged packet.
                        if (MathUtils.crcCheck(0, sectionBuffer.bytes, this.chunkLength, -1) != 0) {
                            this.needsResync = true;
                            return;
                        } else {
                            // The limit keeps the trailing 4 CRC bytes out of what the consumer
                            // reads.
                            sectionBuffer.setLimit(this.chunkLength - 4);
                        }
                    } else {
                        sectionBuffer.setLimit(this.chunkLength);
                    }
                    sectionBuffer.setPosition(0);
                    this.consumer.accept(sectionBuffer);
                    // Returning to state 0 makes any bytes left in this packet read as the next
                    // section's header.
                    this.state = 0;
                }
            }
        }
    }

    @Override // unnamed.PacketSource
    public final void markResync() {
        this.needsResync = true;
    }

    @Override // unnamed.PacketSource
    public final void start(SparseEntry sparseEntry, ViewCallbacks viewCallbacks, PacketSource.StartInfo startInfo) {
        this.consumer.start(sparseEntry, viewCallbacks, startInfo);
        this.needsResync = true;
    }
}
