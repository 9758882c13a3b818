/*
 * Function that casts its input to PayloadSource and returns a new DefaultPayload; any other input
 * type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class DefaultPayloadMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        PayloadSource payloadSource = (PayloadSource) obj;
        return new DefaultPayload();
    }
}
