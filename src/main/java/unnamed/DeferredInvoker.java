/*
 * Each time it is invoked, sends the single RatingClick event to the stored handler and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final Function1 onEvent;

    public DeferredInvoker(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ScreenEvent.RatingClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
