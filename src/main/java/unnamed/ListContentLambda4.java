/*
 * Row content callback that registers items.size() entries on the receiver, each drawn by a
 * ListItemsContent built from the item width, the shared state and the list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda4 implements Function1 {
    public final List items;
    public final float itemWidth;
    public final MutableState3 state;

    public ListContentLambda4(float itemWidth, MutableState3 state, List items) {
        this.items = items;
        this.itemWidth = itemWidth;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        fsa $this$LazyRow = (fsa) obj;
        $this$LazyRow.getClass();
        List items = this.items;
        ListItemsContent itemContent = new ListItemsContent(this.itemWidth, this.state, items);
        // The size is read each time invoke runs, so a list changed later affects the count only
        // on the next invocation. The di3 wrapper uses the fixed key 1908597372.
        fsa.f($this$LazyRow, items.size(), null, new di3(1908597372, true, itemContent), 6);
        return Unit.INSTANCE;
    }
}
