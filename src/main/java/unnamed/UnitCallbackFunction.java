/*
 * Adapts a no-argument UnitAction to a one-argument callback. The argument is cast to
 * PagerMeasuredItem and then ignored, and the action runs on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitCallbackFunction implements Function1 {
    public final UnitAction action;

    public UnitCallbackFunction(UnitAction action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PagerMeasuredItem item = (PagerMeasuredItem) obj;
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
