package unnamed;

import androidx.paging.compose.LazyPagingItems;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to a UserProductDisplay, reading from the paging items when present and from
 * the plain list otherwise. Out-of-range or negative indexes yield null.
 */
public final class ProductAtIndexFunction implements Function1 {
    public final LazyPagingItems pagingItems;
    public final List fallbackList;

    public ProductAtIndexFunction(LazyPagingItems pagingItems, List fallbackList) {
        this.pagingItems = pagingItems;
        this.fallbackList = fallbackList;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Integer) obj).intValue();
        LazyPagingItems pagingItems = this.pagingItems;
        // The fallback list is consulted only when pagingItems is null. With 5 paged items, index
        // 5 returns null even if the list is longer. With null paging items and a 3-element list,
        // index 2 returns the third element.
        if (intValue >= 0) {
            if (pagingItems != null) {
                if (intValue < pagingItems.getItemCount()) {
                    // peek reads the loaded item without triggering a page load, unlike get.
                    return (UserProductDisplay) pagingItems.peek(intValue);
                }
            } else {
                List list = this.fallbackList;
                if (list != null) {
                    return (UserProductDisplay) CollectionsKt.getOrNull(list, intValue);
                }
            }
        }
        return null;
    }
}
