/*
 * Wraps a Function0: invoke runs the action, discards its result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitThunk implements Function0 {
    public final Function0 action;

    public UnitThunk(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
