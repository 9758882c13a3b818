/*
 * Builds LazyColumn content from the list in a state holder and adds one item per element. Each
 * item gets its key from ItemKeyProvider and is drawn by DomainListContent with the given item
 * content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListContentLambda3 implements Function1 {
    public final ValueHolder6 $itemsState;
    public final Function1 $itemContent;

    public ListContentLambda3(ValueHolder6 $itemsState, Function1 $itemContent) {
        this.$itemsState = $itemsState;
        this.$itemContent = $itemContent;
    }

    @Override
    public final Object invoke(Object p0) {
        LazyListScope $this$LazyColumn = (LazyListScope) p0;
        $this$LazyColumn.getClass();
        List items = (List) this.$itemsState.getValue();
        // A null list is treated as empty, so the column then gets zero items.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        int size = items.size();
        // The count, the key provider and the content all capture the same list read above, so
        // they agree within one pass.
        ItemKeyProvider keyProvider = new ItemKeyProvider(items);
        DomainListContent content = new DomainListContent(items, this.$itemContent);
        $this$LazyColumn.items(size, null, keyProvider, new ComposableLambdaImpl(802480018, true, content));
        return Unit.INSTANCE;
    }
}
