/*
 * Function2 that captures all arguments of a product display composable and, when it is invoked
 * with a composer, calls ProductDisplayViews.productDisplay again with them.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductDisplayLambda implements Function2 {
    public final UserProductDisplay product;
    public final Modifier2 modifier;
    public final boolean isSelected;
    public final boolean isFavorite;
    public final boolean isEditable;
    public final Function0 onClick;
    public final Function1 onSelect;
    /**
     * Passed through ChangedFlags.update with bit 0 forced on; changedFlags2 is passed on
     * unchanged.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ProductDisplayLambda(UserProductDisplay product, Modifier2 modifier, boolean isSelected,
                                boolean isFavorite, boolean isEditable, Function0 onClick,
                                Function1 onSelect, int changedFlags, int changedFlags2) {
        this.product = product;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.isFavorite = isFavorite;
        this.isEditable = isEditable;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The second argument is unboxed, but its value is never used.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // OR-ing with 1 sets bit 0 before the update, so for example 6 becomes 7 and 7 stays 7.
        int updatedFlags = ChangedFlags.update(changedFlags | 1);
        ProductDisplayViews.productDisplay(this.product, modifier, this.isSelected, isFavorite, isEditable, onClick, onSelect, composer, updatedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
