/*
 * Accepts a ResultValue, ignores it and returns Unit; any other non-null argument type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResultLambda implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        ResultValue result = (ResultValue) arg;
        return Unit.INSTANCE;
    }
}
