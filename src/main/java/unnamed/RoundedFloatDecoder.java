/*
 * FIXED and BOUNDED are two instances of the same stateless decoder. parse rounds the scaled float
 * with Math.round, so 1.25 at scale 2 gives 3; construct delegates to KeySerializationParser and
 * rethrows any failure unchecked.
 */
package unnamed;

import java.io.IOException;

public final class RoundedFloatDecoder implements StreamParser, KeyManager {
    static public final RoundedFloatDecoder FIXED = new RoundedFloatDecoder();
    static public final RoundedFloatDecoder BOUNDED = new RoundedFloatDecoder();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return Integer.valueOf(Math.round(JsonUtils.readFloat(reader) * scale));
    }

    @Override
    public Object construct(BaseCodec reader) {
        try {
            return KeySerializationParser.parse((KeySerialization) reader);
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
