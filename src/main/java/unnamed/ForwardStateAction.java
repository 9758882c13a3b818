/*
 * No-argument action that sends ScreenEvent.ForwardState to the captured event handler and returns
 * Unit, so it can be used wherever a Function0 click handler is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardStateAction implements Function0 {
    public final Function1 onEvent;

    public ForwardStateAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(ScreenEvent.ForwardState.INSTANCE);
        return Unit.INSTANCE;
    }
}
