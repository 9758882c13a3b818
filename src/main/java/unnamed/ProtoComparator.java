/*
 * Orders two ProtoValue objects of the same kind by their payload: booleans and flags by equality,
 * longs and doubles numerically, byte sequences lexicographically as unsigned bytes, and lists
 * element by element through recursive calls to compare. The switch value adds an offset computed
 * from a local key array to the kind, and values whose kinds differ are handed to
 * UnsupportedOperations.fail instead of being compared.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzao;

import java.util.Comparator;
import java.util.Iterator;

public final class ProtoComparator implements Comparator {
    public final boolean allowFlags;

    public ProtoComparator(boolean allowFlags) {
        this.allowFlags = allowFlags;
    }

    @Override
    public final int compare(Object first, Object second) {
        int[] keys = new int[8];
        int key0 = keys[0];
        int key1 = keys[1];
        int key2 = keys[2];
        int key3 = keys[3];
        int key4 = keys[4];
        int key5 = keys[5];
        int key6 = keys[6];
        int mixed = IntMath.addSubtract(((~key0) & key1) | key2, (key3 & key0) | key4, key5, key6);
        int salt = keys[7] % 247849492;
        ProtoValue left = (ProtoValue) first;
        ProtoValue right = (ProtoValue) second;
        int kind = left.kind;
        if (kind == right.kind) {
            int offset = salt ^ mixed;
            // Kind 0 is rejected with a NullPointerException before any payload is read.
            if (kind == 0) {
                throw new NullPointerException();
            }
            try {
                switch (offset + kind) {
                    case 1:
                        // Boolean comparison only reports equal (0) or different (1), and is
                        // refused with IllegalArgumentException unless the comparator was built
                        // with allowFlags.
                        if (this.allowFlags) {
                            return left.boolValue() == right.boolValue() ? 0 : 1;
                        }
                        throw new IllegalArgumentException();
                    case 2:
                        return Long.compare(left.longValue(), right.longValue());
                    case 3:
                        ByteSequence byteString = left.bytesValue();
                        ByteSequence byteString2 = right.bytesValue();
                        int leftIndex = 0;
                        int rightIndex = 0;
                        while (true) {
                            // Both indices advance together; once either sequence runs out, the
                            // shorter one sorts first, e.g. {1, 2} against {1, 2, 3} returns
                            // Integer.compare(2, 3) = -1.
                            if (leftIndex >= byteString.bytes.length || rightIndex >= byteString2.bytes.length) {
                                return Integer.compare(byteString.bytes.length, byteString2.bytes.length);
                            }
                            // Bytes are widened as unsigned, so 0x80 (128) sorts after 0x01 rather
                            // than before it as a signed byte would.
                            int compare = Integer.compare(ByteSequence.toUnsignedInt(byteString.byteAt(leftIndex)),
                                    ByteSequence.toUnsignedInt(byteString2.byteAt(rightIndex)));
                            if (compare != 0) {
                                return compare;
                            }
                            leftIndex++;
                            rightIndex++;
                        }
                    case 4:
                        Iterator it = left.listValue().iterator();
                        Iterator it2 = right.listValue().iterator();
                        while (it.hasNext()) {
                            // When every element matches, a longer list sorts after its prefix:
                            // extra left elements return 1, extra right elements return -1.
                            if (!it2.hasNext()) {
                                return 1;
                            }
                            int compare2 = compare(it.next(), it2.next());
                            if (compare2 != 0) {
                                return compare2;
                            }
                        }
                        return it2.hasNext() ? -1 : 0;
                    case 5:
                        if (this.allowFlags) {
                            return left.flagValue() == right.flagValue() ? 0 : 1;
                        }
                        throw new IllegalArgumentException();
                    case 6:
                        // Double.compare puts NaN above every other value and -0.0 below 0.0.
                        return Double.compare(left.doubleValue(), right.doubleValue());
                    default:
                        return 0;
                }
            } catch (zzao e) {
                // A zzao thrown by a payload accessor is rewrapped as an AssertionError carrying
                // it as the cause.
                throw new AssertionError(StringDecoder.decode(""), e);
            }
        } else {
            UnsupportedOperations.fail();
            return 0;
        }
    }
}
