/*
 * When invoked with a Composer and a non-null Integer, calls DiscountFormKt.showDurationPicker
 * with the stored key, callback and composer. It passes changedFlags(1) as the flags, whatever the
 * Integer's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyedCallback implements Function2 {
    public final String key;
    public final Function1 callback;

    public KeyedCallback(String str, Function1 function1, int i) {
        this.key = str;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        int i = BitFlagsKt.changedFlags(1);
        DiscountFormKt.showDurationPicker(key, callback, composer, i);
        return Unit.INSTANCE;
    }
}
