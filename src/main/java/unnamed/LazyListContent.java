/*
 * Fills a lazy list scope with an optional pinned block followed by a titled run of regular items.
 * The pinned items are drawn together in a single list item by ChoiceSheetContent, using the item
 * content, key and placeholder callbacks, while each regular item gets its own list item built by
 * itemBuilder, with a content type from ItemContentTypeLambda.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListContent implements Function1 {
    public final Function1 $itemBuilder;
    public final Function1 $itemContent;
    public final Function1 $itemKey;
    public final List $items;
    public final List $pinnedItems;
    public final Function0 $placeholder;

    public LazyListContent(List list, List list2, Function1 function1, Function1 function12, Function0 function0, Function1 function13) {
        this.$pinnedItems = list;
        this.$items = list2;
        this.$itemContent = function1;
        this.$itemKey = function12;
        this.$placeholder = function0;
        this.$itemBuilder = function13;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // An empty list adds nothing for its section: two pinned and three regular items give 1 +
        // 1 + 3 = 5 entries, and with no regular items the title is left out too.
        if (!this.$pinnedItems.isEmpty()) {
            List pinnedItems = this.$pinnedItems;
            Function1 itemContent = this.$itemContent;
            Function1 itemKey = this.$itemKey;
            Function0 placeholder = this.$placeholder;
            ChoiceSheetContent content = new ChoiceSheetContent(pinnedItems, itemContent, itemKey, placeholder);
            LazyListScope.item$default(lazyListScope, null, new ComposableLambda(1204107377, true, content), 3);
        }
        if (!this.$items.isEmpty()) {
            LazyListScope.item$default(lazyListScope, null, ComposableLambdas.titleContent, 3);
            // The item count is read once, when the scope is filled.
            int size = this.$items.size();
            ItemContentTypeLambda contentType = new ItemContentTypeLambda(this.$items);
            ItemBuilderLambda content2 = new ItemBuilderLambda(this.$items, this.$itemBuilder);
            lazyListScope.items(size, null, contentType, new ComposableLambda(2039820996, true, content2));
        }
        return Unit.INSTANCE;
    }
}
