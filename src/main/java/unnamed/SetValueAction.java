/*
 * Writes each received value into the held mutable state; an argument that isn't a StateValue
 * throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetValueAction implements Function1 {
    public final MutableState3 $onApprove;

    public SetValueAction(MutableState3 mutableState) {
        this.$onApprove = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        this.$onApprove.setValue((StateValue)obj);
        return Unit.INSTANCE;
    }
}
