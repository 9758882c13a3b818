/*
 * Holds the five arguments of HomeSectionsKt.TripleActionSection plus a flags value, and replays
 * that call each time invoke receives a composer, so the section can be drawn again later with the
 * same inputs.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFieldsLambda implements Function2 {
    public final String title;
    public final List items;
    public final Function1 onItemSelected;
    public final Function2 onItemAction;
    public final Function0 onDismiss;
    public final int changed;

    public ComposeFieldsLambda(String str, List list, Function1 function1, Function2 function2, Function0 function0, int i) {
        this.title = str;
        this.items = list;
        this.onItemSelected = function1;
        this.onItemAction = function2;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 forces the lowest bit on before conversion; a stored changed of 6 becomes 7,
        // while 7 stays 7.
        int flags = BitFlagsKt.a(this.changed | 1);
        HomeSectionsKt.TripleActionSection(this.title, this.items, this.onItemSelected, this.onItemAction, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
