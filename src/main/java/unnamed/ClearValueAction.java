/*
 * Zero-argument callback that clears the held state by setting its value to null, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearValueAction implements Function0 {
    public final MutableState3 state;

    public ClearValueAction(MutableState3 mutableState3) {
        this.state = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
