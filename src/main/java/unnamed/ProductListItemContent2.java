/*
 * Composable item content for a paged product list. For each index it fetches the MyProductDisplay
 * from LazyPagingItems and renders a ProductDisplayItem wired to the six product callbacks, or
 * skips when the composer allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.product.MyProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductListItemContent2 implements Function4 {
    public final LazyPagingItems pagingItems;
    public final Function1 onProductClick;
    public final Function1 onProductEdit;
    public final Function1 onProductShare;
    public final Function1 onProductRemove;
    public final Function1 onProductStatus;
    public final Function1 onProductMenu;

    public ProductListItemContent2(LazyPagingItems lazyPagingItems, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16) {
        this.pagingItems = lazyPagingItems;
        this.onProductClick = function1;
        this.onProductEdit = function12;
        this.onProductShare = function13;
        this.onProductRemove = function14;
        this.onProductStatus = function15;
        this.onProductMenu = function16;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BadgeBinding items = (BadgeBinding) obj;
        int index = ((Integer) obj2).intValue();
        UiComposer composer = (UiComposer) obj3;
        int changed = ((Integer) obj4).intValue();
        // Calling getClass throws NullPointerException when items is null.
        items.getClass();
        // When neither bit 16 nor bit 32 is set, the index's change state is computed here: 32 if
        // the composer reports that it changed, 16 if not.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear. For
        // example, changed 144 gives 144 & 145 == 144 (false), while changed 32 gives 0 (true).
        if (composer.shouldCompose(changed & 1, (changed & 145) != 144)) {
            MyProductDisplay myProductDisplay = (MyProductDisplay) this.pagingItems.get(index);
            // A null entry, such as a placeholder not yet loaded, renders nothing for that index.
            if (myProductDisplay != null) {
                ProductDisplayItemKt.ProductDisplayItem(myProductDisplay, this.onProductClick, this.onProductEdit, this.onProductShare, this.onProductRemove, this.onProductStatus, this.onProductMenu, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
