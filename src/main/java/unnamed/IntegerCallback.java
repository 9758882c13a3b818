/*
 * Binds a fixed int to a one-argument callback so it can be called with no arguments. Each call
 * boxes the value and passes it on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final Function1 action;

    public final int value;

    public IntegerCallback(int value, Function1 action) {
        this.action = action;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
