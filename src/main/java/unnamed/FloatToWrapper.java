/*
 * Converts a one-dimensional vector back into a Dp2 holding its single value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatToWrapper implements Function1 {
    @Override
    public final Object invoke(Object vector) {
        float value = ((VectorValue1D) vector).value;
        return new Dp2(value);
    }
}
