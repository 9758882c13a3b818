/*
 * Helpers for a JSON serialization layer and for fixed-width integer encoding. The two checks
 * confirm an encoder or decoder is of the JSON kind, and otherwise report the actual class through
 * CoroutineErrors.fail. toFixedLengthBytes renders a nonnegative BigInteger as exactly i
 * big-endian bytes.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class JsonCodecs {
    public static final void ensureJsonEncoder(JsonWriter2 jsonWriter2) {
        if (jsonWriter2 instanceof JsonWriter2) {
            return;
        }
        StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        Class type = jsonWriter2.getClass();
        CoroutineErrors.fail(ClassMessages.append(ClassReflection.INSTANCE, type, builder));
    }

    /**
     * Returns the argument cast to ItemSource2. Any other type fails with a message naming its
     * actual class.
     */
    public static final ItemSource2 asJsonDecoder(ItemProviderBase kotlinTypeMapper) {
        ItemSource2 itemSource2 = null;
        if (kotlinTypeMapper instanceof ItemSource2) {
            itemSource2 = (ItemSource2) kotlinTypeMapper;
        }
        if (itemSource2 != null) {
            return itemSource2;
        }
        StringBuilder builder = new StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        Class type = kotlinTypeMapper.getClass();
        CoroutineErrors.fail(ClassMessages.append(ClassReflection.INSTANCE, type, builder));
        return null;
    }

    public static byte[] toFixedLengthBytes(BigInteger bigInteger, int i) throws GeneralSecurityException {
        if (bigInteger.signum() == -1) {
            Preconditions2.fail("integer must be nonnegative");
            return null;
        }
        // toByteArray gives a minimal two's-complement form, so a nonnegative value whose top bit
        // is set gains a leading zero byte. That is why a length of i + 1 is accepted when the
        // first byte is zero.
        byte[] byteArrayRaw = bigInteger.toByteArray();
        int length = byteArrayRaw.length;
        if (length == i) {
            return byteArrayRaw;
        }
        if (length > i + 1) {
            ProviderNames.throwUnchecked("integer too large");
            return null;
        }
        // With i = 2, the value 65535 gives 00 FF FF (length 3), and dropping the zero yields FF
        // FF. The value 65536 gives 01 00 00 and is rejected.
        if (length == i + 1) {
            if (byteArrayRaw[0] == 0) {
                return Arrays.copyOfRange(byteArrayRaw, 1, length);
            }
            ProviderNames.throwUnchecked("integer too large");
            return null;
        }
        // Shorter values are left-padded with zeros. With i = 4, the value 255 gives 00 FF, which
        // is copied to offset 2 to produce 00 00 00 FF.
        byte[] bArr = new byte[i];
        System.arraycopy(byteArrayRaw, 0, bArr, i - length, length);
        return bArr;
    }
}
