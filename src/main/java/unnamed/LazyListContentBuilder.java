/*
 * Fills a lazy-list scope of type fsa with up to three blocks, in a fixed order and each only when
 * its list is non-empty. First comes a section block built by SectionItemsBuilder, then a
 * selectable block built by SelectableItemsLambda, then a fixed header followed by one entry per
 * element of the third list. onItemClick is shared by the first two blocks, and itemCallback goes
 * only to the per-entry content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyListContentBuilder implements Function1 {
    public LazyListContentBuilder(List sections, List items, List stickyItems, Function1 onItemClick, Function1 onSectionClick, Function0 emptyContent, Function1 itemCallback) {
        this.sectionItems = sections;
        // The second constructor argument is stored as stickyItems and the third as itemList, so
        // callers must pass them in that order.
        this.stickyItems = items;
        this.itemList = stickyItems;
        this.onItemClick = onItemClick;
        this.onSectionClick = onSectionClick;
        this.emptyContent = emptyContent;
        this.itemCallback = itemCallback;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        fsa lazyScope = (fsa) scopeObj;


        List sections = this.sectionItems;
        Function1 onItemClick = this.onItemClick;
        if (!sections.isEmpty()) {
            Function1 onSectionClick = this.onSectionClick;
            Function0 emptyContent = this.emptyContent;
            SectionItemsBuilder sectionBuilder = new SectionItemsBuilder(sections, onItemClick, onSectionClick, emptyContent);


            di3 sectionContent = new di3(317637838, true, sectionBuilder);
            fsa.b(lazyScope, null, sectionContent, 3);
        }

        List stickyItems = this.stickyItems;
        if (!stickyItems.isEmpty()) {
            SelectableItemsLambda stickyBuilder = new SelectableItemsLambda(stickyItems, onItemClick);

            di3 stickyContent = new di3(-1626006075, true, stickyBuilder);
            fsa.b(lazyScope, null, stickyContent, 3);
        }

        List itemList = this.itemList;
        if (!itemList.isEmpty()) {
            // The fixed ComposableSingleton.lambda1 block is added once, ahead of the entries, so
            // an empty itemList adds neither the header nor the entries.
            fsa.b(lazyScope, null, ComposableSingleton.lambda1, 3);

            int itemCount = itemList.size();

            IndexedListAccessor accessor = new IndexedListAccessor(itemList);
            BrandItemContent itemContent = new BrandItemContent(itemList, itemCallback);

            // Adds itemCount entries in one call. IndexedListAccessor gets the list, and
            // BrandItemContent gets the list plus itemCallback to build each entry.
            lazyScope.d(itemCount, null, accessor, new di3(2039820996, true, itemContent));
        }

        return Unit.INSTANCE;
    }

    public final List sectionItems;
    public final List stickyItems;
    public final List itemList;
    public final Function1 onItemClick;
    public final Function1 onSectionClick;
    public final Function0 emptyContent;
    public final Function1 itemCallback;
}
