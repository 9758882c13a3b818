/*
 * Re-invocation callback for the filterSection composable. It keeps the title, item list,
 * selection callback, enabled flag and dismiss action, and when the composer calls it with a
 * context and an int, it runs filterSection again with them.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionCallback implements Function2 {
    public final String title;
    public final List items;
    public final Function2 onSelect;
    public final boolean enabled;
    public final Function0 onDismiss;

    public ComposeActionCallback(String title, List items, Function2 onSelect, boolean enabled, Function0 onDismiss, int i) {
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ComposeContext rx = (ComposeContext) p0;
        ((Integer) p1).getClass();
        // The incoming int is ignored; the flags always come from updateFlags(1).
        int i = BitFlagsKt.updateFlags(1);
        HomeSectionsKt.filterSection(this.title, this.items, this.onSelect, this.enabled, this.onDismiss, rx, i);
        return Unit.INSTANCE;
    }
}
