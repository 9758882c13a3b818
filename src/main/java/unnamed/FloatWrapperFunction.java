/*
 * Unboxes a Float argument and wraps it in a new ot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatWrapperFunction implements Function1 {
    @Override public final Object invoke(Object value) {
        float val = (Float) value;
        return new ot(val);
    }
}
