/*
 * Function2 wrapper that calls ListLayoutKt.ListLayout with the captured items, onBind and
 * onCreate, plus the composer it is given. It returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLayoutLambda implements Function2 {
    public final List items;
    public final Function1 onBind;
    public final Function1 onCreate;

    public ListLayoutLambda(List items, Function1 onBind, Function1 onCreate, int flags) {
        this.items = items;
        this.onBind = onBind;
        this.onCreate = onCreate;
    }

    @Override
    public final Object invoke(Object composerInput, Object flags) {
        rx3 composer = (rx3) composerInput;
        ((Integer) flags).getClass();
        // The changed-flags value passed on is derived from the constant 1 through
        // BitFlagsKt.updateChangedFlags.
        int changed = BitFlagsKt.updateChangedFlags(1);
        ListLayoutKt.ListLayout(items, onBind, onCreate, composer, changed);

        return Unit.INSTANCE;
    }
}
