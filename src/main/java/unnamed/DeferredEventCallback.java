/*
 * Adapts a one-argument event callback to a no-argument function: each call sends the shared
 * ScreenEvent.Clicked.instance to onEvent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredEventCallback implements Function0 {

    public final Function1 onEvent;

    public DeferredEventCallback(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ScreenEvent.Clicked.instance);
        return Unit.INSTANCE;
    }
}
