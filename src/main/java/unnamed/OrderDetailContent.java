/*
 * Paged list item callback that draws one OrderCard for each index from LazyPagingItems. It passes
 * the selectable and highlighted flags and the fragment callback through unchanged, and the index
 * drives both the change flags and the lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.order.list.Order;

import kotlin.Unit;

public final class OrderDetailContent implements Function4 {
    public final LazyPagingItems pagingItems;
    public final boolean isSelectable;
    public final boolean isHighlighted;
    public final FragmentCallback4 callback;

    public OrderDetailContent(LazyPagingItems pagingItems, boolean isSelectable, boolean isHighlighted, FragmentCallback4 callback) {
        this.pagingItems = pagingItems;
        this.isSelectable = isSelectable;
        this.isHighlighted = isHighlighted;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BadgeBinding $this$items = (BadgeBinding) obj;
        int index = ((Integer) obj2).intValue();
        rx3 composer = (rx3) obj3;
        int changed = ((Integer) obj4).intValue();
        $this$items.getClass();
        // The bits in mask 48 carry the index's change state. When they are clear, 32 or 16 is
        // added based on composer.d(index); for example, changed 0 with d true gives 32.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Mask 145 keeps the bits 1, 16 and 128. Exactly 144 (16 plus 128, with bit 1 clear) makes
        // the second argument false.
        if (!composer.o(changed & 1, (changed & 145) != 144)) {
            composer.D();
        } else {
            // Reading from LazyPagingItems through get also reports the access to the paging
            // library, which can start a load. A null entry is a placeholder and draws nothing.
            Order it = (Order) this.pagingItems.get(index);
            if (it == null) {
                return Unit.INSTANCE;
            }
            OrderComposablesKt.OrderCard(
                    it,
                    this.isSelectable,
                    this.isHighlighted,
                    this.callback,
                    null,
                    composer,
                    0);
        }
        return Unit.INSTANCE;
    }
}
