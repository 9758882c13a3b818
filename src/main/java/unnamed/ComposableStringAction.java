/*
 * Recomposition callback that redraws a labeled action: invoke casts its first argument to the
 * Composer, only unboxes the int second argument, and calls HomeScreens.labeledAction with the
 * captured text and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStringAction implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public ComposableStringAction(String str, Function0 function0, int i) {
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in the low bit before conversion, so a captured value of 4 reaches
        // updateChangedFlags as 5.
        int a = BitFlagsKt.updateChangedFlags(this.changed | 1);
        HomeScreens.labeledAction(this.text, this.onClick, composer, a);
        return Unit.INSTANCE;
    }
}
