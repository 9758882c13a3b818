/*
 * Turns a two-argument action into a one-argument callback by pairing each incoming string with a
 * fixed int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function1 {
    public final Function2 action;
    public final int value;

    public PairInvoker(int value, Function2 action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A null string fails here with NullPointerException, before the action runs.
        text.getClass();
        this.action.invoke(text, Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
