/*
 * Reads and discards fields from a BitReader, so a parser can move past header flags and reference
 * blocks without keeping their values. readTruncatedValue decodes a count whose fields widen when
 * full, and skipRefBlocks uses that count to size its loop.
 */
package unnamed;

public final class BitstreamSkipper {

    public static final class ParseState {
        public int count;
        public long timestamp;
        public int index;
    }

    // Reads a value that escapes into wider fields when a field is all ones.
    public static int readTruncatedValue(BitReader reader, int totalBits, int groupBits1, int groupBits2) {
        // Widths above 31 are refused so that 1 << width still fits in a positive int.
        InternalChecks.check(Math.max(Math.max(totalBits, groupBits1), groupBits2) <= 31);
        int groupSize1 = (1 << totalBits) - 1;
        int groupSize2 = (1 << groupBits1) - 1;
        BitMasks.checkDisjoint(
                BitMasks.checkDisjoint(groupSize1, groupSize2),
                1 << groupBits2
        );

        // Each stage checks bitsAvailable first and returns -1 when the stream is too short.
        // Example with widths 5, 8, 16: a first read of 12 returns 12. A first read of 31 adds an
        // 8-bit read; if that read is 255, the value is 286 and a 16-bit read is added as well.
        if (reader.bitsAvailable() >= totalBits) {
            int value = reader.readBits(totalBits);
            if (value == groupSize1) {
                if (reader.bitsAvailable() >= groupBits1) {
                    int extra = reader.readBits(groupBits1);
                    value += extra;
                    if (extra == groupSize2) {
                        if (reader.bitsAvailable() >= groupBits2) {
                            value += reader.readBits(groupBits2);
                        } else {
                            return -1;
                        }
                    }
                } else {
                    return -1;
                }
            }
            return value;
        }
        return -1;
    }

    public static void skipHeaderFlags(BitReader reader) {
        reader.skipBits(3);
        reader.skipBits(8);
        // Both flags are read before either optional field; the 5-bit field and then the 6-bit
        // field follow in flag order.
        boolean flag1 = reader.readBoolean();
        boolean flag2 = reader.readBoolean();
        if (flag1) {
            reader.skipBits(5);
        }
        if (flag2) {
            reader.skipBits(6);
        }
    }

    public static void skipRefBlocks(BitReader reader) {
        int mode = reader.readBits(2);
        if (mode == 0) {
            reader.skipBits(6);
        } else {
            // If the count cannot be read, -1 + 1 gives 0, so mode 1 skips nothing and the mode 2
            // loop never runs.
            int readBits = readTruncatedValue(reader, 5, 8, 16) + 1;
            // Mode 1 entries take a fixed 7 bits each; mode 3 reads nothing beyond the count.
            if (mode == 1) {
                reader.skipBits(readBits * 7);
            } else if (mode == 2) {
                // The flag picks the unit and widths. When set: unit 1, with 7 and 8 bits. When
                // clear: unit 5, with 5 and 6 bits, so a clear-flag read of 36 yields 180.
                boolean flagTrue = reader.readBoolean();
                int angleUnit = flagTrue ? 1 : 5;
                int angleBits = flagTrue ? 7 : 5;
                int valBits = flagTrue ? 8 : 6;
                int i = 0;
                while (i < readBits) {
                    int angle;
                    boolean absentFlag = reader.readBoolean();
                    if (absentFlag) {
                        reader.skipBits(7);
                        angle = 0;
                    } else {
                        boolean skipFlag = reader.readBits(2) == 3;
                        // Because of &&, the angleBits field is read only when the 2-bit value is
                        // 3.
                        if (skipFlag && reader.readBits(angleBits) * angleUnit != 0) {
                            reader.skipBit();
                        }
                        angle = reader.readBits(valBits) * angleUnit;
                        boolean specialAngle = angle == 0 || angle == 180;
                        if (!specialAngle) {
                            reader.skipBit();
                        }
                        reader.skipBit();
                    }
                    // An entry whose angle is neither 0 nor 180 carries one more flag; when that
                    // flag is set, i advances twice, so the entry uses two of the count.
                    if (angle != 0 && angle != 180) {
                        boolean nextPresent = reader.readBoolean();
                        if (nextPresent) {
                            i++;
                        }
                    }
                    i++;
                }
            }
        }
    }
}
