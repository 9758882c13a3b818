/*
 * Function0 callback that sets the held MutableState3 to true on each call and returns Unit;
 * repeated calls leave it true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState3 flag;

    public SetTrueAction(MutableState3 mutableState3) {
        this.flag = mutableState3;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
