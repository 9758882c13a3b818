/*
 * Adapts two callbacks to one Function1 chosen by kind: a Boolean becomes a ToggleSetAsDefault
 * form event passed to the wrapped handler, or a row index becomes a string key over a
 * LazyPagingItems list.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final Object target;
    public final int kind;

    public ValueMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 forwards a toggle event; any other kind builds a row key.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Function1 onEvent = (Function1) target;
                boolean setAsDefault = ((Boolean) value).booleanValue();
                onEvent.invoke(new FormEvent2.ToggleSetAsDefault(setAsDefault));
                return Unit.INSTANCE;
            default:
                LazyPagingItems pagingItems = (LazyPagingItems) target;
                int row = ((Integer) value).intValue();
                // Each row covers two items and is keyed by the first, read with peek so no page
                // load is triggered: row 3 reads index 6 and gives "row_3_" plus its number, or
                // just "row_3" when peek returns null.
                UserProductDisplay firstItem = (UserProductDisplay) pagingItems.peek(row * 2);
                return firstItem != null ? "row_" + row + "_" + firstItem.getNo() : "row_" + row;
        }
    }
}
