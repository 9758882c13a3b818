/*
 * Shared stateless callback that accepts an exception, does nothing with it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionIgnoringFunction implements Function1 {

    public static final ExceptionIgnoringFunction INSTANCE = new ExceptionIgnoringFunction();

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not an Exception throws ClassCastException here.
        Exception exception = (Exception) obj;
        return Unit.INSTANCE;
    }
}
