package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Quarter-round helpers that work in place on an int state array.
 */
public final class ChaCha20Core {

    public static final int ZERO;

    static {
        ZERO = 0;
        Charset charset = StandardCharsets.UTF_16;
    }

    /**
     * Both branches compute i XOR i2. For example, 6 and 3 give 5, and 5 and 3 give 6.
     */
    public static int selectBits(int i, int i2) {
        if (i % 2 == 0) {
            return (~i2 & i) | (~i & i2);
        }
        return (i2 | i) - (i & i2);
    }

    public static final void quarterRoundStep(int i, int i2, int i3, int i4, int[] p) {
        int i5 = p[i] + p[i2];
        p[i] = i5;
        int iSelectBits = selectBits(p[i3], i5);
        // Rotates left by i4. This is only correct for i4 from 1 to 31.
        p[i3] = (iSelectBits << i4) | (iSelectBits >>> (32 - i4));
    }

    public static final void quarterRound(int i, int i2, int i3, int i4, int[] p3) {
        quarterRoundStep(i, i2, i4, 16, p3);
        quarterRoundStep(i3, i4, i2, 12, p3);
        quarterRoundStep(i, i2, i4, 8, p3);
        quarterRoundStep(i3, i4, i2, 7, p3);
    }

    /**
     * Little-endian read: bytes 01 02 03 04 give 0x04030201. Requires i + 3 < p.length.
     */
    public static final int readLittleEndianInt(int i, byte[] p) {
        byte b = p[i];
        int i2 = i + 1;
        byte b2 = p[i2];
        byte b3 = p[i + 2];
        return (b & 255) | ((b2 & 255) << 8) | ((b3 & 255) << 16) | ((p[i + 3] & 255) << 24);
    }
}
