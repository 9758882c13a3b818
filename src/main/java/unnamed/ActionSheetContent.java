/*
 * Captures a paging list, selected and disabled key sets, sheet state and five callbacks. Each
 * time the composable lambda runs, it forwards them all, in field order, to
 * CouponListContent2.couponScreen with the current composer.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionSheetContent implements Function2 {
    public final LazyPagingItems items;
    public final Set selectedKeys;
    public final Set disabledKeys;
    public final MutableState sheetState;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onItemSelect;
    public final Function1 onItemToggle;
    public final Function1 onItemAction;

    public ActionSheetContent(LazyPagingItems source, Set set, Set set2, MutableState mutableState, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i11) {
        this.items = source;
        this.selectedKeys = set;
        this.disabledKeys = set2;
        this.sheetState = mutableState;
        this.onDismiss = function0;
        this.onItemClick = function1;
        this.onItemSelect = function12;
        this.onItemToggle = function13;
        this.onItemAction = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for null. The flags passed on come from a fixed
        // constant, not from the caller's value.
        int changed = BitFlagsKt.updateChangedFlags(100666377);
        CouponListContent2.couponScreen(this.items, this.selectedKeys, this.disabledKeys, this.sheetState, this.onDismiss, this.onItemClick, this.onItemSelect, this.onItemToggle, this.onItemAction, composer, changed);
        return Unit.INSTANCE;
    }
}
