/*
 * Parses an AVC decoder configuration record (the avcC body) from a BitReader into an immutable
 * value. parse skips the 4 header bytes and reads the NAL length-field size. It then copies each
 * SPS and each PPS into its own array with a start code in front, and hands the first SPS to
 * SpsParser for the stream properties. A read past the end of the buffer shows up as
 * ArrayIndexOutOfBoundsException, which is rethrown as ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.util.ArrayList;

/**
 * AVC decoder configuration: the parameter set NAL units it carries and the values read from its
 * first SPS.
 */
public final class AvcDecoderConfig {
    /**
     * Holds byte[] entries, all SPS units first and then all PPS units, each beginning with the
     * 4-byte NalUnitUtil.START_CODE.
     */
    public final ArrayList initializationData;
    /**
     * Size in bytes of the length prefix on each NAL unit; parse only produces 1, 2 or 4.
     */
    public final int nalUnitLengthFieldLength;
    public final int profile;
    public final int level;
    public final int width;
    public final int height;
    public final int lumaBitDepth;
    public final int chromaBitDepth;
    public final int maxRefFrames;
    public final int chromaFormat;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    /**
     * Arguments follow the field order and are stored as given, with no checks.
     */
    public AvcDecoderConfig(
            ArrayList arrayList,
            int i,
            int i2,
            int i3,
            int i4,
            int i5,
            int i6,
            int i7,
            int i8,
            int i9,
            float f,
            String str
    ) {
        this.initializationData = arrayList;
        this.nalUnitLengthFieldLength = i;
        this.profile = i2;
        this.level = i3;
        this.width = i4;
        this.height = i5;
        this.lumaBitDepth = i6;
        this.chromaBitDepth = i7;
        this.maxRefFrames = i8;
        this.chromaFormat = i9;
        this.pixelWidthHeightRatio = f;
        this.codecs = str;
    }

    public static AvcDecoderConfig parse(BitReader bitReader) throws ParserException {
        try {
            // Skips configurationVersion, AVCProfileIndication, profile_compatibility and
            // AVCLevelIndication.
            bitReader.skipBytes(4);
            // The low 2 bits hold lengthSizeMinusOne, so a byte of 0xFF gives 3 + 1 = 4. A 3-byte
            // length is rejected with IllegalStateException, which the ArrayIndexOutOfBounds catch
            // does not turn into a ParserException.
            int unsignedByte = (bitReader.readUnsignedByte() & 3) + 1;
            if (unsignedByte == 3) {
                throw new IllegalStateException();
            }

            ArrayList arrayList = new ArrayList();
            // The low 5 bits give the SPS count; the upper 3 bits are reserved.
            int unsignedByte2 = bitReader.readUnsignedByte() & 31;

            int i = 0;
            while (i < unsignedByte2) {
                int unsignedShort = bitReader.readUnsignedShort();
                // The start offset is taken before skipping, so the copy below can still read the
                // unit after the reader has moved past it.
                int i2 = bitReader.position;

                bitReader.skipBytes(unsignedShort);
                byte[] bArr = bitReader.data;

                byte[] bArr2 = NalUnitUtil.START_CODE;
                // Start code plus payload; for example, a 25-byte SPS becomes a 29-byte array.
                int length = unsignedShort + 4;
                byte[] bArr3 = new byte[length];
                System.arraycopy(bArr2, 0, bArr3, 0, 4);
                System.arraycopy(bArr, i2, bArr3, 4, unsignedShort);
                arrayList.add(bArr3);
                i++;
            }

            // The PPS count uses the whole byte, unlike the 5-bit SPS count.
            int unsignedByte3 = bitReader.readUnsignedByte();
            int i3 = 0;
            while (i3 < unsignedByte3) {
                int unsignedShort2 = bitReader.readUnsignedShort();
                int i4 = bitReader.position;

                bitReader.skipBytes(unsignedShort2);
                byte[] bArr4 = bitReader.data;

                byte[] bArr5 = NalUnitUtil.START_CODE;
                int length2 = unsignedShort2 + 4;
                byte[] bArr6 = new byte[length2];
                System.arraycopy(bArr5, 0, bArr6, 0, 4);
                System.arraycopy(bArr4, i4, bArr6, 4, unsignedShort2);
                arrayList.add(bArr6);
                i3++;
            }

            // With no SPS these stay -1, codecs stays null and the aspect ratio stays 1.0.
            int i5 = -1;
            int i6 = -1;
            int i7 = -1;
            String str = null;
            int i8 = -1;
            int i9 = -1;
            int i10 = -1;
            int i11 = -1;

            float f = 1.0F;
            // chromaFormat falls back to 16 only when there is no SPS.
            int i12 = 16;

            if (unsignedByte2 > 0) {
                byte[] bArr7 = (byte[]) arrayList.get(0);
                // Parsing starts at offset 4 to skip the start code. Only the first SPS is read,
                // even when several are present.
                SpsParser.SpsData spsData = SpsParser.parseSpsNalUnit((byte[]) arrayList.get(0), 4, bArr7.length);
                i5 = spsData.profile;
                i6 = spsData.level;
                // SpsData stores these values minus 8, so 8 is added back here.
                int i14 = spsData.frameWidthMinus8 + 8;
                int i15 = spsData.frameHeightMinus8 + 8;
                int i16 = spsData.bitDepthLumaMinus8 + 8;
                int i17 = spsData.bitDepthChromaMinus8 + 8;
                int i18 = spsData.maxNumRefFrames;
                int i19 = spsData.chromaFormatIdc;
                f = spsData.pixelWidthHeightRatio;

                int i20 = spsData.profileIdc;
                int i21 = spsData.constraintsFlags;
                int i22 = spsData.levelIdc;
                byte[] bArr = NalUnitUtil.START_CODE;

                // RFC 6381 codec string built from profile_idc, the constraint flags and
                // level_idc, each as two uppercase hex digits; for example 100, 0 and 40 give
                // "avc1.640028".
                str = String.format("avc1.%02X%02X%02X", new Object[]{Integer.valueOf(i20), Integer.valueOf(i21), Integer.valueOf(i22)});
                i9 = i14;
                i7 = i15;
                i11 = i16;
                i10 = i17;
                i8 = i18;
                i12 = i19;
            }
            // The locals are passed out of declaration order: i9 is the width, i7 the height, i11
            // the luma depth and i10 the chroma depth.
            return new AvcDecoderConfig(arrayList, unsignedByte, i5, i6, i9, i7, i11, i10, i8, i12, f, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing AVC config");
        }
    }
}
