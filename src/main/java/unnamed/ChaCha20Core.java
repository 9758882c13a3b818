/*
 * Provides ChaCha quarter-round mixing over an int state array, plus a little-endian read that
 * turns four bytes into one 32-bit word. quarterRound chains four add-xor-rotate steps on state
 * indices a, b, c and d, and changes the array in place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ChaCha20Core {

    public static final int ZERO;

    static {
        ZERO = 0;
        Charset charset = StandardCharsets.UTF_16;
    }

    /**
     * Both branches return i XOR i2. The even branch keeps the bits set in only one operand. For
     * odd i, subtracting the shared bits from the union leaves the same value, e.g. i=5 (101),
     * i2=3 (011): 7 - 1 = 6 (110).
     */
    public static int selectBits(int i, int i2) {
        if (i % 2 == 0) {
            return (~i2 & i) | (~i & i2);
        }
        return (i2 | i) - (i & i2);
    }

    /**
     * Adds state[b] into state[a] with int wraparound, then sets state[d] to its XOR with the new
     * state[a], rotated left by shift.
     */
    public static final void quarterRoundStep(int a, int b, int d, int shift, int[] state) {
        int sum = state[a] + state[b];
        state[a] = sum;
        int mixed = selectBits(state[d], sum);
        // Rotates left by shift. This is only correct for shift from 1 to 31.
        state[d] = (mixed << shift) | (mixed >>> (32 - shift));
    }

    /**
     * Runs the four steps in a fixed order with rotations 16, 12, 8 and 7. Each step reads words
     * that the step before it wrote, so reordering the steps changes the output.
     */
    public static final void quarterRound(int a, int b, int c, int d, int[] state) {
        quarterRoundStep(a, b, d, 16, state);
        quarterRoundStep(c, d, b, 12, state);
        quarterRoundStep(a, b, d, 8, state);
        quarterRoundStep(c, d, b, 7, state);
    }

    /**
     * Little-endian read: bytes 01 02 03 04 give 0x04030201. Requires offset + 3 < bytes.length.
     */
    public static final int readLittleEndianInt(int offset, byte[] bytes) {
        byte b = bytes[offset];
        byte b2 = bytes[offset + 1];
        byte b3 = bytes[offset + 2];
        // The & 255 masks keep sign extension out of the upper bits, e.g. byte -1 becomes 0xFF
        // rather than 0xFFFFFFFF.
        return (b & 255) | ((b2 & 255) << 8) | ((b3 & 255) << 16) | ((bytes[offset + 3] & 255) << 24);
    }
}
