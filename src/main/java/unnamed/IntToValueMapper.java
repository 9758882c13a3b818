/*
 * Boxes an Integer into ValueHolder.OfInt; a null input throws on unboxing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntToValueMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        int intValue = (Integer) value;
        return new ValueHolder.OfInt(intValue);
    }
}
