/*
 * Zero-argument function over a held state, picked by kind. Kind 0 sets the state, which must be a
 * MutableState3, to false and returns Unit. Other kinds read the held TextOffset and return a new
 * TextOffset with the same packed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetLambda implements Function0 {
    public final int kind;
    public final ValueHolder6 state;

    public StateResetLambda(ValueHolder6 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ValueHolder6 state = this.state;
        switch (kind) {
            case 0:
                ((MutableState3) state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                long packed = ((TextOffset) state.getValue()).packedValue;
                return new TextOffset(packed);
            }
        }
    }
}
