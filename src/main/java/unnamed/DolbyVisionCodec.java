/*
 * Reads a Dolby Vision profile and level through a BitReader and formats them as a codec string,
 * or returns null.
 */
package unnamed;

public final class DolbyVisionCodec {
    public final String codecs;

    public DolbyVisionCodec(String str) {
        this.codecs = str;
    }

    public static DolbyVisionCodec parse(BitReader bitReader) {
        String str;
        // Two bytes are passed over first, so the profile byte must follow them.
        bitReader.skipBytes(2);
        // The first byte holds the profile; its low bit and the upper bits of the next byte form the level.
        int firstByte = bitReader.readUnsignedByte();
        int profile = firstByte >> 1;
        int levelLowBits = (bitReader.readUnsignedByte() >> 3) & 31;
        int level = ((firstByte & 1) << 5) | levelLowBits;
        // Profiles 4, 5, 7 and 8 give dvhe, 9 gives dvav, 10 gives dav1; any other profile returns
        // null.
        if (profile == 4 || profile == 5 || profile == 7 || profile == 8) {
            str = "dvhe";
        } else if (profile != 9) {
            if (profile != 10) {
                return null;
            }
            str = "dav1";
        } else {
            str = "dvav";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // Values below 10 get a zero pad: bytes 0x10 and 0x30 give profile 8, level 6, so
        // dvhe.08.06.
        sb.append(profile < 10 ? ".0" : ".");
        sb.append(profile);
        sb.append(level < 10 ? ".0" : ".");
        sb.append(level);
        return new DolbyVisionCodec(sb.toString());
    }
}
