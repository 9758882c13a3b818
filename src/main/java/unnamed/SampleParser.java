/*
 * Decodes one binary splice section from a buffer into an AitPolicy holding at most one command.
 * Header fields are taken bit by bit, then the command body is read byte by byte from byte 14. The
 * command type selects a schedule (4), insert (5), time (6), private (255) or null (0) command;
 * any other type yields an empty policy. Times are resolved through a SparseEntry timeline that is
 * kept in a field between calls.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleParser extends BaseCodec {
    /**
     * Reads the command body byte by byte from the same bytes as bitReader.
     */
    public final BitReader byteReader = new BitReader();
    /**
     * Reads the header's bit fields; loaded from the same array as byteReader.
     */
    public final BitstreamReader bitReader = new BitstreamReader();
    /**
     * Kept between calls; reused while the incoming timing.start equals its base.
     */
    public SparseEntry timeline;

    public SampleParser() {
        super(16);
    }

    @Override
    public final AitPolicy decodeTo(SampleTiming timing, ByteBuffer buffer) {
        BitReader byteReader = this.byteReader;
        BitstreamReader bitReader = this.bitReader;
        SparseEntry timeline = this.timeline;
        // The base is read under the timeline's lock; a timing.start equal to it keeps the
        // existing timeline.
        boolean sameBase = false;
        if (timeline != null) {
            long base;
            synchronized (timeline) {
                base = timeline.base;
            }
            sameBase = timing.start == base;
        }
        // Otherwise a new timeline is built from timing.end and initialised with the span, e.g.
        // start 1000 and end 5000 give SparseEntry(5000) and init(4000).
        if (!sameBase) {
            timeline = new SparseEntry(timing.end);
            this.timeline = timeline;
            timeline.init(timing.end - timing.start);
        }
        // array() needs an array-backed buffer, and both readers are bounded by limit, not by the
        // array length.
        byte[] byte_array = buffer.array();
        int bufferLimit = buffer.limit();
        byteReader.load(bufferLimit, byte_array);
        bitReader.load(bufferLimit, byte_array);
        // Skip the header bits that precede the PTS adjustment
        bitReader.skipBits(39);
        // Joins a 1-bit high part and a 32-bit low part into a 33-bit value; the mask keeps the
        // low part unsigned, e.g. high 1 and low 16 give 4294967312.
        long ptsAdjustment = (long) bitReader.readBits(1) << 32 | (bitReader.readBits(32) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        int commandLength = bitReader.readBits(12);
        int spliceCommandType = bitReader.readBits(8);
        // The header bits read so far are 39+33+20+12+8 = 112, exactly 14 bytes, so this moves the
        // byte reader to the first byte of the command body.
        byteReader.skipBytes(14);
        SpliceCommand spliceCommand = null;
        switch (spliceCommandType) {
            case 4: {
                // For each event, the fields are read to advance the reader, but only the
                // per-component entries shape the result.
                int eventCount = byteReader.readUnsignedByte();
                ArrayList events = new ArrayList<>(eventCount);
                for (int i = 0; i < eventCount; i++) {
                    byteReader.readUnsignedInt();
                    boolean cancelled = (byteReader.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    // A cancelled event skips its body and keeps an empty component list.
                    if (!cancelled) {
                        int flags = byteReader.readUnsignedByte();
                        boolean programSplice = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        if (programSplice) {
                            byteReader.readUnsignedInt();
                        }
                        if (!programSplice) {
                            int componentCount = byteReader.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int j = 0; j < componentCount; j++) {
                                byteReader.readUnsignedByte();
                                byteReader.readUnsignedInt();
                                components.add(new BreakSchedule.Component());
                            }
                        }
                        // A duration takes 5 more bytes, one byte plus a 32-bit value.
                        if (hasDuration) {
                            byteReader.readUnsignedByte();
                            byteReader.readUnsignedInt();
                        }
                        byteReader.readUnsignedShort();
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedByte();
                    }
                    events.add(new BreakSchedule.Event(components));
                }
                spliceCommand = new BreakSchedule(events);
                break;
            }
            case 5: {
                byteReader.readUnsignedInt();
                boolean cancelled = (byteReader.readUnsignedByte() & 0x80) != 0;
                List components = Collections.EMPTY_LIST;
                long spliceTime;
                if (!cancelled) {
                    int flags = byteReader.readUnsignedByte();
                    boolean programSplice = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    boolean immediate = (flags & 0x10) != 0;
                    // A time is decoded only for a program splice that is not immediate; otherwise
                    // the marker value -9223372036854775807L is used, and the same marker is used
                    // when the event is cancelled.
                    spliceTime = programSplice && !immediate
                            ? SpliceTime.decode(ptsAdjustment, byteReader)
                            : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = byteReader.readUnsignedByte();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        for (int i = 0; i < componentCount; i++) {
                            byteReader.readUnsignedByte();
                            // Each component's time is decoded only when not immediate, which
                            // advances the reader; it is passed to timeline.resolve, but only an
                            // empty component object is kept.
                            timeline.resolve(!immediate
                                    ? SpliceTime.decode(ptsAdjustment, byteReader)
                                    : -9223372036854775807L);
                            componentList.add(new SpliceInsertCommand.Component());
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        byteReader.readUnsignedByte();
                        byteReader.readUnsignedInt();
                    }
                    byteReader.readUnsignedShort();
                    byteReader.readUnsignedByte();
                    byteReader.readUnsignedByte();
                } else {
                    spliceTime = -9223372036854775807L;
                }
                // The marker value is resolved as well when no time was decoded.
                long resolvedTime = timeline.resolve(spliceTime);
                spliceCommand = new SpliceInsertCommand(components, spliceTime, resolvedTime);
                break;
            }
            case 6: {
                long timestamp = SpliceTime.decode(ptsAdjustment, byteReader);
                spliceCommand = new SpliceTime(timestamp, timeline.resolve(timestamp));
                break;
            }
            case 255: {
                long identifier = byteReader.readUnsignedInt();
                // Skips the rest of the command after the 4-byte identifier, e.g. commandLength 10
                // reads 6 bytes; a length under 4 makes the array size negative and throws.
                int remaining = commandLength - 4;
                byteReader.readBytes(new byte[remaining], 0, remaining);
                spliceCommand = new PrivateSpliceCommand(identifier, ptsAdjustment);
                break;
            }
            case 0:
                spliceCommand = new SpliceNullCommand();
                break;
        }

        // Any unlisted command type leaves spliceCommand null and yields a policy with no entries.
        return spliceCommand != null
                ? new AitPolicy(new AitPolicy.Entry[]{spliceCommand})
                : new AitPolicy(new AitPolicy.Entry[0]);
    }
}
