/*
 * Adds one lazy-list item per entry of the captured list, each rendered by an ItemRowContent
 * sharing the same item spacing, state and list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemsContentLambda implements Function1 {
    public final float itemSpacing;
    public final MutableState3 state;
    public final List items;

    public ItemsContentLambda(float f, MutableState3 state, List list) {
        this.itemSpacing = f;
        this.state = state;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder builder = (LazyListBuilder) obj;
        List items = this.items;
        int size = items.size();
        ItemRowContent content = new ItemRowContent(this.itemSpacing, this.state, items);
        // Items get no keys (null), and the count comes from the list's size at the time of this
        // call.
        LazyListBuilder.addItems(builder, size, null, new ComposableBlock(686557340, true, content), 6);
        return Unit.INSTANCE;
    }
}
