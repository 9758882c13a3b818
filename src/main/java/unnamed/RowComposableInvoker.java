/*
 * Restart lambda that calls DetailRow again with its captured title, value, modifier and click
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowComposableInvoker implements Function2 {
    public final String title;
    public final String value;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final int changed;

    public RowComposableInvoker(String str, String str2, Modifier2 modifier2, Function0 function0, int i) {
        this.title = str;
        this.value = str2;
        this.modifier = modifier2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The integer argument is only null-checked; changed | 1 sets the low bit before
        // updateChangedFlags, e.g. changed 4 becomes 5.
        DetailRowKt.DetailRow(this.title, this.value, this.modifier, this.onClick, composer, BitFlagsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
