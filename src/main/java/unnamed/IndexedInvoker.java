/*
 * Turns a (string, index) callback into a one-argument one by supplying the index fixed at
 * construction, e.g. index 3 and "a" call action("a", 3).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedInvoker implements Function1<String, Unit> {
    public final Function2<? super String, ? super Integer, Unit> action;
    public final int index;

    public IndexedInvoker(int index, Function2<? super String, ? super Integer, Unit> action) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Unit invoke(String str) {
        // A null string throws NullPointerException here, before action runs.
        str.getClass();
        this.action.invoke(str, Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
