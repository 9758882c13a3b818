/*
 * No-argument callback that sends HomeEvent.ScrollToTopDone to the stored onEvent handler each
 * time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryCallback implements Function0 {
    public final Function1 onEvent;

    public RetryCallback(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(HomeEvent.ScrollToTopDone.INSTANCE);
        return Unit.INSTANCE;
    }
}
