/*
 * Zero-argument adapter that calls the wrapped callback once with CallbackEvent.Default.INSTANCE
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackRunner implements Function0 {
    public final Function1 callback;

    public ResultCallbackRunner(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(CallbackEvent.Default.INSTANCE);
        return Unit.INSTANCE;
    }
}
