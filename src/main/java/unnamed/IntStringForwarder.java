/*
 * Callback that turns an Integer into its decimal string, passes the string to the wrapped
 * function, and then raises the held counter by one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStringForwarder implements Function1 {
    public final Function1 delegate;
    public final IntStateHolder counter;

    public IntStringForwarder(Function1 function1, IntStateHolder intStateHolder) {
        this.delegate = function1;
        this.counter = intStateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer. For example, 42 is passed on as "42", and the counter
        // goes from 3 to 4.
        String valueOf = String.valueOf(((Integer) obj).intValue());
        this.delegate.invoke(valueOf);
        IntStateHolder intStateHolder = this.counter;
        intStateHolder.setRawValue(intStateHolder.getRawValue() + 1);
        return Unit.INSTANCE;
    }
}
