/*
 * Adapts a two-argument callback into one NodeContentHost.NodeContent call. The first argument is
 * cast to rx3 and passed along with the stored modifier and content plus nr.a(49), and the call
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotFunction implements Function2 {
    public final boc modifier;
    public final di3 content;

    public ContentSlotFunction(boc modifier, di3 content, int i) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).getClass();
        int changed = nr.a(49);
        NodeContentHost.NodeContent(modifier, content, composer, changed);
        return Unit.INSTANCE;
    }
}
