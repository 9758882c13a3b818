/*
 * A shared, stateless Function1 that accepts an Exception and returns Unit without acting on it; a
 * non-null argument of another type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoringErrorHandler implements Function1 {
    public static final IgnoringErrorHandler INSTANCE = new IgnoringErrorHandler();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Exception exc = (Exception) o;
        return Unit.INSTANCE;
    }
}
