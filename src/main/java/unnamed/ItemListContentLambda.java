/*
 * Holds the arguments of one TrackViewItemList call so the composer can invoke it again later with
 * the same item, list context, scope ids, callback and default flags.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.analysis.ItemListContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListContentLambda implements Function2 {
    public final Object item;
    public final ItemListContext itemListContext;
    public final ListScopeIds scopeIds;
    public final Function0 onTracked;
    public final int changedFlags;
    public final int defaultFlags;

    public ItemListContentLambda(Object obj, ItemListContext itemListContext, ListScopeIds listScopeIds, Function0 function0, int i, int i2) {
        this.item = obj;
        this.itemListContext = itemListContext;
        this.scopeIds = listScopeIds;
        this.onTracked = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is read and ignored. The stored changed flags get their lowest bit
        // set before BitFlagsKt.updateChangedFlags (6 becomes 7, for example), while the default
        // flags pass through unchanged.
        int updatedFlags = BitFlagsKt.updateChangedFlags(this.changedFlags | 1);
        ViewItemListKt.TrackViewItemList(this.item, this.itemListContext, this.scopeIds, this.onTracked, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
