/*
 * Adapts a two-argument action to a one-argument one by fixing the int: with number 3,
 * invoke("tab") calls action("tab", 3), discards its result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringWithIntInvoker implements Function1 {
    public final Function2 action;
    public final int number;

    public StringWithIntInvoker(int i, Function2 function2) {
        this.action = function2;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        this.action.invoke(str, Integer.valueOf(this.number));
        return Unit.INSTANCE;
    }
}
