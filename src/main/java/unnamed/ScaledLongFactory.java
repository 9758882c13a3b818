/*
 * Ignores its argument beyond a getClass() null check and returns a new fa8 holding rs3.a(2).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaledLongFactory implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        long value = rs3.a(2);
        return new fa8(value);
    }
}
